/*
 * Shows a snackbar with a fixed message and no action button, anchored to the container view. The
 * action view is hidden, its listener cleared and hasAction set to false before showing.
 */
package app.ui;

import android.view.View;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.dorderix.neolunar.R;

import snackbar.AppSnackbar;

public final class SnackbarActionListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        AppSnackbar bar = AppSnackbar.make(v, "Replace with your own action");
        View actionView = ((SnackbarContentLayout) bar.view.getChildAt(0)).getActionView();
        actionView.setVisibility(View.GONE);
        actionView.setOnClickListener(null);
        bar.hasAction = false;
        // The anchor is looked up from the snackbar's parent. If it is missing, the exception is
        // thrown before show, so no snackbar appears.
        View viewById = bar.parent.findViewById(R.id.container_view);
        if (viewById == null) {
            throw new IllegalArgumentException("Unable to find anchor view with id: " + R.id.container_view);
        }
        bar.setAnchorView(viewById);
        bar.show();
    }
}
