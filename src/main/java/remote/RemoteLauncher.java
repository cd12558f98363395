/*
 * Checks that an intent is a browsable view of a data Uri, then asks the companion app by
 * broadcast to start it on node nodeId, and completes the caller's FutureCompleter from the result
 * code that comes back. The helper form holds only context and executor. The launch form copies
 * both from a helper and adds intent and nodeId, and resolve needs that form because it reads
 * intent. The receiver has no handler, so the future is completed on whichever thread delivers the
 * result.
 */
package remote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;

import futures.FutureCompleter;

import java.util.concurrent.ExecutorService;

/**
 * Starts a browsable intent on a watch: the Wear OS companion app takes the request as a
 * broadcast (the public remote-intent protocol) and reports back through a ResultReceiver.
 * Built either as the helper (context, executor) or as one launch (intent, helper, node).
 */
public final class RemoteLauncher {
    public final Context context;
    public final ExecutorService executor;
    public final Intent intent;
    public final String nodeId;

    public RemoteLauncher(Context context, ExecutorService executor) {
        this.context = context;
        this.executor = executor;
        this.intent = null;
        this.nodeId = null;
    }

    public RemoteLauncher(Intent intent, RemoteLauncher helper, String nodeId) {
        this.context = helper.context;
        this.executor = helper.executor;
        this.intent = intent;
        this.nodeId = nodeId;
    }

    public final void resolve(FutureCompleter completer) {
        // All three checks throw before anything is sent, so an unusable intent fails the caller
        // directly and the future stays incomplete.
        if (!Intent.ACTION_VIEW.equals(intent.getAction())) {
            throw new IllegalArgumentException("Only ACTION_VIEW intents can be started on a watch");
        }
        if (!intent.hasCategory(Intent.CATEGORY_BROWSABLE)) {
            throw new IllegalArgumentException("The intent must have the category BROWSABLE");
        }
        if (intent.getData() == null) {
            throw new IllegalArgumentException("The intent must have a data Uri");
        }
        // A null handler makes onReceiveResult run directly on the delivering thread instead of
        // being posted to a looper.
        ResultReceiver receiver = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                // 0 is RESULT_OK, anything else RESULT_FAILED.
                if (resultCode == 0) {
                    completer.set(null);
                } else {
                    // Every nonzero code fails the future, and the exception names the Uri that
                    // was not started.
                    completer.setException(new IllegalStateException("The watch could not start " + intent.getData()));
                }
            }
        };
        // The companion runs in another process, which cannot load this subclass: send a plain
        // ResultReceiver that carries the same binder.
        Parcel parcel = Parcel.obtain();
        // A ResultReceiver writes only its binder, so reading it back through CREATOR gives a
        // base-class receiver whose results still reach onReceiveResult above.
        receiver.writeToParcel(parcel, 0);
        // Rewind before reading; otherwise createFromParcel would start at the end of the written
        // data.
        parcel.setDataPosition(0);
        ResultReceiver plain = ResultReceiver.CREATOR.createFromParcel(parcel);
        // The copy keeps the binder, not the parcel, so the parcel can go back to the pool right
        // after the read.
        parcel.recycle();
        // setPackage limits the broadcast to the companion app; the three extras carry the intent
        // to start, the target node and the receiver for the answer.
        context.sendBroadcast(new Intent("com.google.android.wearable.intent.action.REMOTE_INTENT")
                .setPackage("com.google.android.wearable.app")
                .putExtra("com.google.android.wearable.intent.extra.INTENT", intent)
                .putExtra("com.google.android.wearable.intent.extra.NODE_ID", nodeId)
                .putExtra("com.google.android.wearable.intent.extra.RESULT_RECEIVER", plain));
    }
}
