/*
 * Holds four views of one layout, all final and given at construction: the root coordinator, the
 * floating action button, the toolbar and the collapsing title layout. Screens can reach them
 * without looking them up again. Nothing here inflates or checks the views, so a null passed in
 * stays null.
 */
package bindings;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** The help screen's views. */
public final class LayoutBinding {
    public final CoordinatorLayout root;
    public final FloatingActionButton actionButton;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout titleLayout;

    public LayoutBinding(CoordinatorLayout root, FloatingActionButton actionButton, Toolbar toolbar,
            CollapsingToolbarLayout titleLayout) {
        this.root = root;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        this.titleLayout = titleLayout;
    }
}
