/*
 * Runnable that turns off the activity's swipe-refresh indicator when run; run never reads kind,
 * so every instance does the same thing.
 */
package actions;

import com.dorderix.neolunar.MainActivity;

// kind 11 stops the refresh indicator once a refresh has had time to run.
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public ActionRunnable(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.swipeRefresh.setRefreshing(false);
    }
}
