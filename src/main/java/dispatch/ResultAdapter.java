/*
 * Exactly one of status and call is non-null, depending on which public constructor was used. run
 * and fail both branch on status, so an adapter built from a TaskCall needs a non-null source for
 * fail to work.
 */
package dispatch;

import com.google.android.gms.common.api.Status;

import api.StatusException;
import app.nearby.ApiRequestImpl;
import app.nearby.PendingStatusResult;
import calls.TaskCall;
import tasks.TaskSource;

// A queued call: the node query's PendingStatusResult, or a TaskCall with the source it completes.
public final class ResultAdapter {
    public final PendingStatusResult status;
    public final TaskCall call;
    public final TaskSource source;

    public ResultAdapter(PendingStatusResult status) {
        this(status, null, null);
    }

    public ResultAdapter(TaskCall call, TaskSource source) {
        this(null, call, source);
    }

    private ResultAdapter(PendingStatusResult status, TaskCall call, TaskSource source) {
        this.status = status;
        this.call = call;
        this.source = source;
    }

    // Sends the call to the connected service; a failed transaction fails the call instead.
    public void run(ApiRequestImpl client) {
        try {
            if (status != null) {
                status.executeRemote(client);
            } else {
                call.builder.runner.send(client, source);
            }
        } catch (IllegalStateException e) {
            // Code 8 carries the exception's message, and fail routes it to whichever side this
            // adapter holds.
            fail(new Status(8, e.getMessage(), null, null));
        }
    }

    public void fail(Status failure) {
        if (status != null) {
            status.setFailedResult(failure);
        } else {
            // The Status is wrapped in a StatusException, so the task's listeners see the failure
            // as an exception.
            source.task.setException(new StatusException(failure));
        }
    }
}
