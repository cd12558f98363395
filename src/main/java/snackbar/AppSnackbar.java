/*
 * Builds a short Snackbar for a view and records the container it shows in, found by walking up
 * the parents from that view. show and setAnchorView pass straight through to the Snackbar. view
 * exposes the Snackbar's own layout and parent exposes that container.
 */
package snackbar;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

/** A short material Snackbar, with the view it shows in. */
public final class AppSnackbar {
    private final Snackbar snackbar;
    public final ViewGroup view;
    public final ViewGroup parent;
    public boolean hasAction;

    private AppSnackbar(Snackbar snackbar, ViewGroup parent) {
        this.snackbar = snackbar;
        this.view = (ViewGroup) snackbar.getView();
        this.parent = parent;
    }

    public static AppSnackbar make(View v, CharSequence text) {
        Snackbar snackbar = Snackbar.make(v, text, Snackbar.LENGTH_SHORT);
        // The parent Snackbar picks: the nearest CoordinatorLayout, else the content view.
        View p = v;
        // The walk stops at the first CoordinatorLayout or content-id view above v and has no
        // other stop, so v must lie under one of them.
        while (!(p instanceof CoordinatorLayout) && p.getId() != android.R.id.content) {
            p = (View) p.getParent();
        }
        return new AppSnackbar(snackbar, (ViewGroup) p);
    }

    public void setAnchorView(View anchor) {
        snackbar.setAnchorView(anchor);
    }

    public void show() {
        snackbar.show();
    }
}
