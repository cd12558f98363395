/*
 * Each callback has one fixed action. A pull-to-refresh, a completed task or a navigation item
 * other than help runs MainClickListener kind 2 with a null view. A successful task asks the
 * activity for a review. Help runs MainClickListener kind 1.
 */
package app.ui;

import android.view.MenuItem;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorderix.neolunar.MainActivity;
import com.dorderix.neolunar.R;
import com.google.android.material.navigation.NavigationBarView;

import tasks.CompleteListener;
import tasks.PendingTask;
import tasks.SuccessListener;

/**
 * kind 0 is pull-to-refresh, 1 follows the review flow, 2 starts the review flow once the main
 * action's node query succeeds, and 4 is the bottom navigation. Each refresh does what the refresh
 * button does.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener, CompleteListener,
        SuccessListener, NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;
    public final int kind;

    public RefreshListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        new MainClickListener(activity, 2).onClick(null);
    }

    @Override
    public void onComplete(PendingTask task) {
        // The task's outcome is not inspected, so success and failure both lead to the same
        // refresh.
        onRefresh();
    }

    @Override
    public void onSuccess(Object nodes) {
        activity.requestReview();
    }

    // The status item re-checks the watch and stays selected; help opens the help screen.
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning false leaves help unselected in the bar, so the item that was selected before
        // stays highlighted.
        if (item.getItemId() == R.id.nav_help) {
            new MainClickListener(activity, 1).onClick(null);
            return false;
        }
        // Any item other than help, not only the status item, triggers the refresh and is shown as
        // selected.
        onRefresh();
        return true;
    }
}
