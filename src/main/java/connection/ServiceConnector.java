/*
 * Requests wait in waiting until the binding delivers a binder. connect calls bindService only
 * while bound is false, and onServiceConnected, posted to the handler thread, stores the binder
 * and runs the queued requests in order. A failed bind or a disconnection fails every source in
 * pendingSources with error -100. pendingSources is guarded by lock, while waiting, bound and
 * binder are touched only on the handler thread.
 */
package connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import app.nearby.PlayCoreLogger;

import errors.ReviewErrors;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.TaskSource;

/**
 * Connection to the Play Store's in-app review service. Requests run on the connector's own
 * handler thread; the service is bound on the first request and stays bound.
 */
public final class ServiceConnector implements ServiceConnection {
    public final Object lock = new Object();
    // Sources of the requests still unanswered: they fail when the service cannot be reached.
    public final ArrayList pendingSources = new ArrayList();
    public final AtomicInteger connectionCount = new AtomicInteger();
    public final PlayCoreLogger logger = new PlayCoreLogger("ServiceConnector");
    // The service once connected; used on the handler thread only.
    public IBinder binder;
    private final Context context;
    private final ArrayList<Runnable> waiting = new ArrayList<>();
    private boolean bound;
    private Handler handler;

    public ServiceConnector(Context context) {
        this.context = context;
    }

    /**
     * Starts one HandlerThread named ReviewService on first use; synchronized so that concurrent
     * first calls create only one thread and one handler.
     */
    public final synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("ReviewService");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    // Runs request once the service is connected; called on the handler thread.
    public final void connect(Runnable request) {
        // Once connected, requests run at once and are not queued.
        if (binder != null) {
            request.run();
            return;
        }
        waiting.add(request);
        // A second request that arrives before the connection is only queued; bindService is not
        // called again.
        if (!bound) {
            Intent intent = new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE").setPackage("com.android.vending");
            bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
            // Clearing waiting drops the queued requests without running them. The sources held in
            // pendingSources then fail through failPending.
            if (!bound) {
                waiting.clear();
                failPending();
            }
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // Posted rather than run inline, so binder and waiting are touched only on the handler
        // thread.
        getHandler().post(() -> {
            binder = service;
            for (Runnable request : waiting) {
                request.run();
            }
            // Cleared after the loop, so each queued request runs exactly once.
            waiting.clear();
        });
    }

    // The system binds again when the service restarts; requests sent before get no answer.
    @Override
    public final void onServiceDisconnected(ComponentName name) {
        getHandler().post(() -> {
            // With binder null, the next connect queues again. bound stays true, so the request
            // waits for the system to rebind instead of calling bindService.
            binder = null;
            failPending();
        });
    }

    private void failPending() {
        ArrayList sources;
        synchronized (lock) {
            // Copied under the lock and completed outside it, so listener code that setException
            // triggers does not run while the lock is held.
            sources = new ArrayList(pendingSources);
        }
        for (Object source : sources) {
            ((TaskSource) source).task.setException(ReviewErrors.exception(-100));
        }
    }
}
