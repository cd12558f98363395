/*
 * Base for clients of a Play services API. The constructor ties the client to the shared
 * CallManager. submit wraps a call and a fresh TaskSource in a ResultAdapter, posts it as message
 * 4 to the manager's handler and returns the task at once; the adapter completes that task later.
 */
package api;

import android.content.Context;

import calls.TaskCall;
import dispatch.ApiClient;
import dispatch.CallEnvelope;
import dispatch.CallManager;
import dispatch.ResultAdapter;
import tasks.TaskSource;
import tasks.PendingTask;

/**
 * Base of a client of one Play services API: its calls are queued on the process-wide CallManager,
 * which runs them once the service is connected.
 */
public class ApiBase {
    public final Context context;
    public final Object api;
    public final ApiClient apiClient;
    public final CallManager manager;

    public ApiBase(Context context, Object api, Object options, ApiSettings settings) {
        // Keeping the application context means the client never holds an Activity, and
        // CallManager.get receives the same context for every client.
        this.context = context.getApplicationContext();
        this.api = api;
        this.apiClient = new ApiClient(this);
        this.manager = CallManager.get(this.context);
    }

    // Queues the call as message 4, as getConnectedNodes does, and returns the task it completes.
    public final PendingTask submit(int priority, TaskCall call) {
        TaskSource source = new TaskSource();
        CallEnvelope envelope = new CallEnvelope(new ResultAdapter(call, source), manager.nextId.get(), this);
        // The message is handled later on the handler's thread, so submit returns before the call
        // has run.
        manager.handler.sendMessage(manager.handler.obtainMessage(4, envelope));
        return source.task;
    }
}
