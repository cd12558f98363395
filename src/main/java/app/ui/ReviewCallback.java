/*
 * Bridges task results to UI actions for the review and store-page flows. As a success listener it
 * receives a node list and, for each node marked nearby, builds a RemoteLauncher for the stored
 * Intent and resolves it through a fresh FutureCompleter. As a complete listener it receives
 * review data. It then either finishes at once or launches the Play dialog wrapper activity with a
 * result receiver. Either way, a RefreshListener with code 1 is attached to the resulting task. A
 * failed task only shows a toast.
 */
package app.ui;

import support.ValueHolder;

import app.nearby.NearbyNode;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.dorderix.neolunar.MainActivity;

import java.util.Iterator;
import java.util.List;

import futures.CompleterFuture;
import futures.FutureCompleter;
import futures.PendingFuture;

import lang.NoValue;

import remote.RemoteLauncher;

import review.ReviewDataImpl;
import review.ReviewResultReceiver;

import tasks.CompleteListener;
import tasks.PendingTask;
import tasks.SuccessListener;
import tasks.TaskSource;

/**
 * One class serves two roles. As a success listener, owner is a RemoteLauncher and payload an
 * Intent. As a complete listener, owner is a MainActivity and payload the ValueHolder of its
 * ReviewClient. Other combinations fail on the casts.
 */
public final class ReviewCallback implements SuccessListener, CompleteListener {
    public final Object owner;
    public final Object payload;

    public ReviewCallback(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    // Starts the target intent on every nearby node
    @Override
    public void onSuccess(Object obj) {
        // The result must be a List of NearbyNode; nodes whose nearby flag is false are skipped.
        List list = (List) obj;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            NearbyNode node = (NearbyNode) it.next();
            if (node.nearby) {
                RemoteLauncher manager = (RemoteLauncher) this.owner;

                Intent intent = (Intent) this.payload;

                // Each nearby node gets its own RemoteLauncher built from the shared manager, the
                // same Intent and that node's id.
                RemoteLauncher launch = new RemoteLauncher(
                    intent,
                    manager,
                    node.nodeId
                );

                FutureCompleter completer = new FutureCompleter();
                completer.cancellationFuture = new PendingFuture();
                CompleterFuture future = completer.future = new CompleterFuture(completer);
                // The tag holds RemoteLauncher.class while resolve runs and becomes
                // NoValue.INSTANCE only if resolve returns normally.
                completer.tag = RemoteLauncher.class;

                // An exception from resolve is stored in the future instead of being thrown, so
                // the loop goes on to the remaining nodes.
                try {
                    launch.resolve(completer);
                    completer.tag = NoValue.INSTANCE;
                } catch (Exception e) {
                    future.delegate.setException(e);
                }
            }
        }
    }

    @Override
    public void onComplete(PendingTask task) {
        MainActivity mainActivity = (MainActivity) this.owner;

        if (task.isSuccessful()) {
            ReviewDataImpl reviewData = (ReviewDataImpl) task.getResult();
            ValueHolder helper = (ValueHolder) this.payload;
            PendingTask flowTask;
            // When confirmation is skipped, an already-completed task with a null result stands in
            // for the dialog flow, so the same listener path runs.
            if (reviewData.skipConfirmation) {
                flowTask = new PendingTask();
                flowTask.setResult(null);
            } else {
                Intent intent = new Intent(mainActivity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewData.confirmationIntent);
                // The wrapper activity receives the confirmation intent, the decor view's current
                // system UI visibility flags, and a receiver tied to the ValueHolder's handler.
                intent.putExtra("window_flags", mainActivity.getWindow().getDecorView().getWindowSystemUiVisibility());

                TaskSource source = new TaskSource();
                ReviewResultReceiver receiver = new ReviewResultReceiver(helper.handler, source);
                intent.putExtra("result_receiver", receiver);
                mainActivity.startActivity(intent);
                // This task is the TaskSource's, and that source is handed to the
                // ReviewResultReceiver passed to the dialog.
                flowTask = source.task;
            }
            flowTask.addCompleteListener(new RefreshListener(mainActivity, 1));
        } else {
            // No RefreshListener is attached on failure; only the toast appears.
            Toast.makeText(mainActivity, "Please rate us on Google Play", Toast.LENGTH_SHORT).show();
        }
    }
}
