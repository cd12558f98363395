/*
 * Tests the in-app review flow against ReviewServiceStandIn. requestReview asks the service. A
 * confirmation answer starts PlayCoreDialogWrapperActivity with that PendingIntent, a no-op answer
 * ends the flow at once, and a dead service ends it with a toast. When the flow ends after the
 * service has answered, the screen checks the watch again, which shows as swipeRefresh refreshing.
 * await polls because the answer arrives off the main thread.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import com.dorderix.neolunar.MainActivity;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import host.ReviewServiceStandIn;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReviewFlowTest {
    /**
     * Set by start() and used by each test.
     */
    private MainActivity activity;

    // Installs the review service and starts the screen, past its first refresh.
    private ReviewServiceStandIn start() {
        ReviewServiceStandIn service = ReviewServiceStandIn.install();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling two seconds of looper time lets the start-up check finish, so isRefreshing is
        // false before the review begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return service;
    }

    // The request runs on the connector's own thread; its answer comes back on the main looper.
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Tries up to 1000 times at 10 ms each, about ten seconds, idling the main looper each
        // round so the posted answer can run; the assert then fails the test if the condition
        // never held.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void confirmationStartsDialogWhoseResultEndsFlow() throws Exception {
        start();
        activity.requestReview();
        // peek leaves the started intent in the queue, so getNextStartedActivity below can still
        // take it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent dialog = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), dialog.getComponent().getClassName());
        PendingIntent confirmation = dialog.getParcelableExtra("confirmation_intent");
        // The service copied the requesting package name into the dialog intent, so this proves
        // the request carried the app's own package.
        assertEquals(activity.getPackageName(), shadowOf(confirmation).getSavedIntent().getStringExtra("package"));
        assertTrue(dialog.hasExtra("window_flags"));
        // While the dialog is open the flow has not ended, so no watch refresh has started yet.
        assertFalse(activity.swipeRefresh.isRefreshing());
        Activity wrapper = Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, dialog).create().get();
        // Returning RESULT_OK from the wrapper stands for the dialog closing, which ends the flow
        // and should start the refresh.
        shadowOf(wrapper).callOnActivityResult(0, Activity.RESULT_OK, null);
        await(() -> activity.swipeRefresh.isRefreshing());
    }

    @Test
    public void noOpReplyEndsFlowAndRechecksWatch() throws Exception {
        start().noOp = true;
        activity.requestReview();
        await(() -> activity.swipeRefresh.isRefreshing());
        // A no-op answer ends the flow without starting any dialog.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void deadServiceFailsRequestWithToast() throws Exception {
        start().broken = true;
        activity.requestReview();
        await(() -> "Please rate us on Google Play".equals(ShadowToast.getTextOfLatestToast()));
        // When the service fails, the flow ends with the toast and does not start a refresh.
        assertFalse(activity.swipeRefresh.isRefreshing());
    }
}
