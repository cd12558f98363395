/*
 * Listens on a task whose success value must be a List of NearbyNode; onSuccess casts both without
 * checking, so any other type throws ClassCastException. Every TaskRunnable it posts gets the same
 * drawable and icon, unchanged, and differs only in its last argument.
 */
package app.ui;

import app.nearby.NearbyNode;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import com.dorderix.neolunar.MainActivity;

import java.util.Iterator;
import java.util.List;

import tasks.FailureListener;
import tasks.SuccessListener;

/**
 * On failure, the disconnected state is posted after 1500 ms. On success, the enabled state is
 * posted only if some node is nearby.
 */
public final class WatchStatusListener implements SuccessListener, FailureListener {
    public final MainActivity activity;
    public final Drawable drawable;
    public final Icon icon;

    public WatchStatusListener(
        MainActivity mA,
        Drawable drawable,
        Icon icon
    ) {
        this.activity = mA;
        this.drawable = drawable;
        this.icon = icon;
    }

    @Override
    public void onFailure(Exception ex) {
        MainActivity mA = this.activity;
        // Posted with 0 as its last argument. The delay holds the change back for 1500 ms even
        // when the failure arrives at once.
        mA.handler.postDelayed(new TaskRunnable(mA, drawable, icon, 0), 1500L);
    }

    @Override
    public void onSuccess(Object obj) {
        List list = (List) obj;

        MainActivity mA = this.activity;

        Iterator it = list.iterator();
        // An empty list, or one with no nearby node, posts nothing and leaves the status as it
        // was.
        while (it.hasNext()) {
            // Example: for nodes [far, near, near], one runnable is posted, for the second node,
            // with 1 as its last argument.
            if (((NearbyNode) it.next()).nearby) {
                mA.handler.postDelayed(
                    new TaskRunnable(mA, drawable, icon, 1),
                    1500L
                );
                // One nearby node is enough; stopping here avoids posting the update more than
                // once.
                break;
            }
        }
    }
}
