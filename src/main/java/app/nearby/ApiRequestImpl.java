/*
 * Queues ResultAdapter calls until the wearable service binds. run executes a call at once when a
 * service is held; otherwise it adds the call to waiting and starts a single bind.
 * onServiceConnected then runs, or fails, every waiting call in arrival order. A bind that cannot
 * start calls onServiceConnected with nulls, so the waiting calls fail at once with status 16.
 */
package app.nearby;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.api.Status;

import api.ServiceClient;
import dispatch.ResultAdapter;
import nearbyapi.NearbyApis;

import java.util.ArrayList;

/**
 * The connection to the wearable service: bound once on the first call and reused; calls that
 * arrive before it is connected wait for it, and fail when no service answers.
 */
public final class ApiRequestImpl implements ServiceClient, ServiceConnection {
    public final Context context;
    public final ArrayList<ResultAdapter> waiting = new ArrayList<>();
    public ApiService service;
    public boolean binding;

    public ApiRequestImpl(Context context) {
        this.context = context;
    }

    @Override
    public Object getService() {
        return service;
    }

    public void run(ResultAdapter adapter) {
        if (service != null) {
            adapter.run(this);
            return;
        }
        waiting.add(adapter);
        // The binding flag stops a second bindService while one is pending; later calls just join
        // waiting.
        if (!binding) {
            Intent intent = new Intent(NearbyApis.API).setPackage("com.google.android.gms");
            binding = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
            if (!binding) {
                onServiceConnected(null, null);
            }
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        binding = false;
        service = binder == null ? null : new ApiService(binder);
        // Waiting is copied and cleared before the loop, so calls that arrive while adapters run
        // form a fresh queue instead of changing the list being walked.
        ArrayList<ResultAdapter> calls = new ArrayList<>(waiting);
        waiting.clear();
        for (ResultAdapter adapter : calls) {
            if (service != null) {
                adapter.run(this);
            } else {
                adapter.fail(new Status(16, "Wearable service not available", null, null));
            }
        }
        // name is null only on the path where the bind never started, where there is nothing to
        // unbind.
        if (service == null && name != null) {
            context.unbindService(this);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // With service cleared and binding false, the next run queues its call and starts a new
        // bind.
        service = null;
    }
}
