/*
 * Tests sending an intent to a watch. A tap on the main action broadcasts a REMOTE_INTENT to the
 * wearable companion app, addressed to one node and carrying the store page. RemoteLauncher on its
 * own fails its future when the watch reports failure and refuses non-browsable intents before
 * anything is sent. remoteIntents filters the broadcasts recorded by Robolectric's application
 * shadow down to that action.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.os.ResultReceiver;

import com.android.internal.os.IResultReceiver;
import com.dorderix.neolunar.MainActivity;
import com.dorderix.neolunar.R;

import futures.CompleterFuture;
import futures.FutureCompleter;

import host.WearableServiceStandIn;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import remote.RemoteLauncher;

@RunWith(RobolectricTestRunner.class)
public class OpenOnWatchTest {
    /**
     * Common prefix of the companion app's action and extra names.
     */
    private static final String WEAR = "com.google.android.wearable.intent.";

    /**
     * The recorded broadcasts build up over the whole test, so the list holds every remote intent
     * sent so far.
     */
    private static List<Intent> remoteIntents() {
        List<Intent> sent = new ArrayList<>();
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ((WEAR + "action.REMOTE_INTENT").equals(intent.getAction())) {
                sent.add(intent);
            }
        }
        return sent;
    }

    @Test
    public void mainButtonOpensStorePageOnNearbyWatchAndStartsReview() {
        // node-1 is flagged true and node-2 false; the asserts below expect exactly one intent,
        // sent to node-1.
        WearableServiceStandIn.install().node("node-1", "Watch", 1, true).node("node-2", "Far watch", 3, false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.mainAction).performClick();
        // The node lookup and the send are queued on the main looper, so nothing is broadcast
        // until the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> sent = remoteIntents();
        assertEquals(1, sent.size());
        assertEquals("com.google.android.wearable.app", sent.get(0).getPackage());
        assertEquals("node-1", sent.get(0).getStringExtra(WEAR + "extra.NODE_ID"));
        // The store page travels inside the broadcast as a nested Intent under the INTENT extra.
        Intent store = sent.get(0).getParcelableExtra(WEAR + "extra.INTENT");
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        // No Play Store here: the review flow fails at once and asks by toast.
        assertEquals("Please rate us on Google Play", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void watchFailureFailsFutureAndOnlyBrowsableIntentsGo() throws Exception {
        // The helper is built from the application context with a null second argument.
        RemoteLauncher helper = new RemoteLauncher(RuntimeEnvironment.getApplication(), null);
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=x")).addCategory(Intent.CATEGORY_BROWSABLE);
        // The completer and its future point at each other before resolve is called.
        FutureCompleter completer = new FutureCompleter();
        completer.future = new CompleterFuture(completer);
        // resolve broadcasts the intent and leaves the future pending until the result receiver
        // answers.
        new RemoteLauncher(store, helper, "node-1").resolve(completer);
        ResultReceiver receiver = remoteIntents().get(0).getParcelableExtra(WEAR + "extra.RESULT_RECEIVER");
        // As the companion does: through the binder the plain receiver carries.
        Parcel parcel = Parcel.obtain();
        receiver.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Result code 1 with no data makes the future fail, so get throws ExecutionException.
        IResultReceiver.Stub.asInterface(parcel.readStrongBinder()).send(1, null);
        assertThrows(ExecutionException.class, completer.future.delegate::get);

        store.removeCategory(Intent.CATEGORY_BROWSABLE);
        // Without the BROWSABLE category the launcher throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new RemoteLauncher(store, helper, "node-1").resolve(completer));
        // The count is still 1, so the refused intent was never broadcast.
        assertEquals(1, remoteIntents().size());
    }
}
