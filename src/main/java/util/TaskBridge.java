/*
 * Adapts a pending API result to a task. When the result arrives, onComplete reads its Status and
 * completes source's task, with the node list on success or a StatusException wrapping that Status
 * on failure.
 */
package util;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import api.ApiResult;
import api.StatusException;
import app.nearby.PendingStatusResult;
import app.nearby.ResultHolder;
import tasks.TaskSource;

// Completes the task with the nodes of a succeeding result, or fails it with the failing Status.
public final class TaskBridge implements BasePendingResult.StatusListener {
    public final PendingStatusResult status;
    public final TaskSource source;

    public TaskBridge(PendingStatusResult status, TaskSource source) {
        this.status = status;
        this.source = source;
    }

    @Override
    public void onComplete(ApiResult result) {
        Status status = result.getStatus();
        // Codes of zero and below count as success: 0 yields the nodes, while 8 fails the task
        // with that same Status object.
        if (status.statusCode <= 0) {
            // A successful result is cast to ResultHolder, and its nodes list becomes the task's
            // result.
            source.task.setResult(((ResultHolder) result).nodes);
        } else {
            source.task.setException(new StatusException(status));
        }
    }
}
