/*
 * Tests how MainActivity shows the watch's state after its check. A node flagged true gives the
 * enabled text and an enabled button. A node flagged false alone leaves the layout's checking text
 * and shows no toast. With no service at all the screen shows disconnected, dims the button to
 * half alpha and shows a toast. The floating button and the pull-to-refresh listener both start a
 * new check. start and idle are package-visible so MainControlsTest can reuse them.
 */
package com.dorderix.neolunar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import host.WearableServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WatchStatusTest {
    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first check answers through the main looper, so start idles before returning.
        idle();
        return activity;
    }

    /**
     * Runs every main-looper task due within the next two seconds of looper time.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static String status(MainActivity activity) {
        return activity.statusText.getText().toString();
    }

    @Test
    public void startShowsConnectedWatch() {
        WearableServiceStandIn.install().node("n1", "Watch", 1, true).node("n2", "Far", 3, false);
        MainActivity activity = start();
        assertEquals(activity.getString(R.string.status_enabled), status(activity));
        assertTrue(activity.actionButton.isEnabled());
        assertFalse(activity.swipeRefresh.isRefreshing());
    }

    @Test
    public void startWithoutNearbyWatchKeepsLayoutState() {
        WearableServiceStandIn.install().node("n2", "Far", 3, false);
        MainActivity activity = start();
        // The checking text is what the screen shows before any answer, and it stays when no node
        // is flagged true.
        assertEquals(activity.getString(R.string.status_checking), status(activity));
        assertEquals(null, ShadowToast.getLatestToast());
    }

    @Test
    public void startWithoutServiceShowsDisconnected() {
        MainActivity activity = start();
        assertEquals(activity.getString(R.string.status_disconnected), status(activity));
        assertFalse(activity.actionButton.isEnabled());
        // A disabled button is also drawn at exactly half alpha.
        assertEquals(0.5f, activity.actionButton.getAlpha(), 0f);
        assertEquals(activity.getString(R.string.disabled_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refreshButtonAndPullCheckAgain() throws Exception {
        WearableServiceStandIn service = WearableServiceStandIn.install().node("n2", "Far", 3, false);
        MainActivity activity = start();
        // Added after start, so only a new check can find this node.
        service.node("n1", "Watch", 1, true);
        activity.fab.performClick();
        // The refresh indicator turns on at once on click, before the looper idles.
        assertTrue(activity.swipeRefresh.isRefreshing());
        idle();
        assertEquals(activity.getString(R.string.status_enabled), status(activity));
        assertFalse(activity.swipeRefresh.isRefreshing());

        // Clearing the text ensures the next assert proves a new check wrote the enabled status.
        activity.statusText.setText("");
        activity.swipeRefresh.setRefreshing(true);
        // mListener is private in SwipeRefreshLayout; reading it by reflection lets the test call
        // the activity's own listener as a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.swipeRefresh)).onRefresh();
        idle();
        assertEquals(activity.getString(R.string.status_enabled), status(activity));
        assertFalse(activity.swipeRefresh.isRefreshing());
    }
}
