/*
 * Client for the nearby API built on ApiBase. sendPayload wraps a PayloadCall in a TaskCall and
 * submits it. getConnectedNodes builds a PendingStatusResult, queues it on the call manager's
 * handler as message 4 inside a CallEnvelope, and turns its status callback into a PendingTask.
 * Both methods return a task right away rather than a result.
 */
package app.nearby;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.api.internal.BasePendingResult;

import api.ApiBase;
import api.ApiSettings;
import builder.CallBuilder;
import calls.TaskCall;
import app.parcel.ApiFeature;
import dispatch.ApiClient;
import dispatch.CallEnvelope;
import dispatch.CallManager;
import dispatch.ResultAdapter;
import nearbyapi.NearbyApis;
import nearbyapi.NearbyOptions;
import tasks.PendingTask;
import tasks.TaskSource;
import util.Checks;
import util.TaskBridge;

public final class NearbyClient extends ApiBase {
    public NearbyClient(Context context, ApiSettings settings) {
        super(context, NearbyApis.API, NearbyOptions.DEFAULT, settings);
    }

    public final PendingTask sendPayload(final String payload) {
        CallBuilder builder = new CallBuilder();
        builder.runner = new PayloadCall(this, payload);
        // NearbyApis.FEATURE is the only entry in the feature pool given to the TaskCall, along
        // with true and 24023.
        ApiFeature[] pool = {NearbyApis.FEATURE};
        TaskCall task = new TaskCall(builder, pool, true, 24023);
        return submit(0, task);
    }

    // Queues a PendingStatusResult on the call manager and exposes it as a task.
    public final PendingTask getConnectedNodes() {
        ApiClient client = this.apiClient;
        Checks.notNull(client, "GoogleApiClient must not be null");
        PendingStatusResult status = new PendingStatusResult(client);
        Checks.notNull(NearbyApis.API, "Api must not be null");
        ApiBase shim = client.api;
        // getClass() throws NullPointerException when client.api is null, so a missing shim fails
        // here before the manager or handler is touched.
        shim.getClass();
        status.o = status.o || (Boolean) BasePendingResult.p.get();
        ResultAdapter adapter = new ResultAdapter(status);
        CallManager manager = shim.manager;
        CallEnvelope envelope = new CallEnvelope(adapter, manager.nextId.get(), shim);
        Handler handler = manager.handler;
        handler.sendMessage(handler.obtainMessage(4, envelope));
        TaskSource task = new TaskSource();
        // TaskBridge is registered as the listener of status and also holds task, which is what
        // links the returned task.task to this result.
        status.addStatusListener(new TaskBridge(status, task));
        return task.task;
    }
}
