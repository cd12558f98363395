/*
 * Tests NearbyClient against services installed through WearableServiceStandIn, whose nodes are
 * given an id, name, hop count and nearby flag. Client calls return a PendingTask whose completion
 * work is posted to the main looper, so run idles that looper before asserting completion. The
 * last test drives PendingStatusResult and TaskBridge directly, to check that a failure is set
 * once and reaches listeners added both before and after it.
 */
package app.nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.common.api.Status;

import host.WearableServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import api.ApiSettings;
import api.StatusException;
import tasks.PendingTask;
import tasks.TaskSource;
import util.TaskBridge;

@RunWith(RobolectricTestRunner.class)
public class NearbyClientTest {
    private static NearbyClient client() {
        return new NearbyClient(RuntimeEnvironment.getApplication(), ApiSettings.DEFAULT);
    }

    private static PendingTask run(PendingTask task) {
        // Runs everything queued on the main looper; the task must be complete once the queue is
        // empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(task.isComplete());
        return task;
    }

    @Test
    public void sendPayloadReachesNearbyNode() {
        // far is 3 hops away and not nearby, while n1 is 1 hop and nearby, so n1 is the node the
        // payload must reach.
        WearableServiceStandIn service = WearableServiceStandIn.install().node("far", "Far", 3, false).node("n1", "Watch", 1, true);
        PendingTask task = run(client().sendPayload("hello"));
        StatusMessage reply = (StatusMessage) task.getResult();
        assertEquals(0, reply.getStatus().statusCode);
        // The reply's message carries the id of the node that received the payload.
        assertEquals("n1", reply.message);
        // received maps each node id to the payloads it got, in arrival order.
        assertEquals(Arrays.asList("hello"), service.received.get("n1"));
    }

    @Test
    public void sendPayloadFailsWithoutNearbyNodeOrService() {
        // Nothing is installed yet, so the call fails with a StatusException.
        PendingTask noService = run(client().sendPayload("hello"));
        assertTrue(noService.getException() instanceof StatusException);

        WearableServiceStandIn.install().node("far", "Far", 3, false);
        PendingTask noNode = run(client().sendPayload("hello"));
        // With only a node that is not nearby, the failure carries status code 4000.
        assertEquals(4000, ((StatusException) noNode.getException()).status.statusCode);
    }

    @Test
    public void nodeQueryReturnsEveryNode() {
        WearableServiceStandIn.install().node("n1", "Watch", 1, true).node("far", "Far", 3, false);
        ArrayList nodes = (ArrayList) run(client().getConnectedNodes()).getResult();
        // Every node comes back in install order, nearby or not. The expected nodes have blank
        // names and zero hops, so this equality does not compare those fields.
        assertEquals(Arrays.asList(new NearbyNode("n1", "", 0, false), new NearbyNode("far", "", 0, false)), nodes);
        // The first node still has nearby set although its expected twin had false, so equality
        // ignores that flag as well.
        assertTrue(((NearbyNode) nodes.get(0)).nearby);
    }

    @Test
    public void failedResultReachesEveryListenerOnce() {
        PendingStatusResult result = new PendingStatusResult(client().apiClient);
        TaskSource early = new TaskSource();
        // Registered before any result exists, so it must be served when the failure arrives.
        result.addStatusListener(new TaskBridge(result, early));
        try {
            // Code 0 is a success status, so setFailedResult rejects it with
            // IllegalArgumentException.
            result.setFailedResult(new Status(0, null, null, null));
            fail("a succeeding status is no failure");
        } catch (IllegalArgumentException expected) {
        }
        Status failure = new Status(8, null, null, null);
        result.setFailedResult(failure);
        // This second failure is ignored, so both listeners must still see the status with code 8.
        result.setFailedResult(new Status(13, null, null, null));
        TaskSource late = new TaskSource();
        // Added after completion, so it is served from the stored result at once.
        result.addStatusListener(new TaskBridge(result, late));
        // assertSame requires the very Status object that was passed, not an equal copy.
        assertSame(failure, ((StatusException) early.task.getException()).status);
        assertSame(failure, ((StatusException) late.task.getException()).status);
        assertFalse(late.task.isSuccessful());
    }
}
