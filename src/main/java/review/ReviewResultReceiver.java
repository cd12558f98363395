/*
 * Turns the result code reported by the dialog activity into a task outcome. Only code 3 fails the
 * task, with the same error as a failed service call; every other code, cancellation included,
 * completes it with a null result.
 */
package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import errors.ReviewErrors;

import tasks.TaskSource;

// Completes source when PlayCoreDialogWrapperActivity reports back: 1 done, 2 cancelled, 3 the
// dialog could not be started.
public final class ReviewResultReceiver extends ResultReceiver {
    public final TaskSource source;

    public ReviewResultReceiver(Handler handler, TaskSource source) {
        // The handler given here decides which thread onReceiveResult runs on.
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (resultCode == 3) {
            source.task.setException(ReviewErrors.exception(-100));
        } else {
            source.task.setResult(null);
        }
    }
}
