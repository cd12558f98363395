/*
 * Holds one of two things, chosen by the constructor: a ReviewClient with a handler on the main
 * looper, or a ServiceConnector with a kind and a source. As a CompleteListener it removes its
 * source from the connector's pendingSources once that source's task completes, under the
 * connector's lock.
 */
package support;

import android.os.Handler;
import android.os.Looper;

import connection.ServiceConnector;

import review.ReviewClient;

import tasks.CompleteListener;
import tasks.PendingTask;
import tasks.TaskSource;

/**
 * (ReviewClient) holds the client of one review request and a main-looper handler for its replies;
 * (ServiceConnector, 25, TaskSource) drops the source from the connector's pending sources once
 * its task completes.
 */
public final class ValueHolder implements CompleteListener {
    public final Object value;
    public final Handler handler;
    public final int kind;
    public final TaskSource source;

    public ValueHolder(ReviewClient client) {
        this.value = client;
        // Tied to the main looper, so anything posted through this handler runs on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.kind = 0;
        this.source = null;
    }

    public ValueHolder(ServiceConnector service, int kind, TaskSource source) {
        this.value = service;
        this.handler = null;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void onComplete(PendingTask task) {
        ServiceConnector service = (ServiceConnector) value;
        // Taking the connector's lock means this removal cannot interleave with other code that
        // changes pendingSources while holding the same lock.
        synchronized (service.lock) {
            service.pendingSources.remove(source);
        }
    }
}
