/*
 * Stand-in for Google Play services' BasePendingResult, with the members this app uses: a result
 * that arrives once (setResult) and the listeners told of it (addStatusListener).
 */
package com.google.android.gms.common.api.internal;

import api.ApiResult;

import java.util.ArrayList;

public abstract class BasePendingResult {
    // Whether results are delivered on the calling thread; starts false.
    public static final ThreadLocal<Boolean> p = new ThreadLocal<Boolean>() {
        @Override
        protected Boolean initialValue() {
            return Boolean.FALSE;
        }
    };

    public boolean o;
    private final ArrayList<StatusListener> listeners = new ArrayList<>();
    private ApiResult result;

    public interface StatusListener {
        void onComplete(ApiResult result);
    }

    /**
     * The client is ignored, unlike Play services, which takes its looper for delivering results.
     */
    protected BasePendingResult(Object apiClient) {
    }

    // Keeps the first result and tells each listener once.
    public final void setResult(ApiResult value) {
        ArrayList<StatusListener> told;
        synchronized (this) {
            // A second result is dropped silently here, unlike Play services, which throws an
            // IllegalStateException.
            if (result != null) {
                return;
            }
            result = value;
            told = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (StatusListener listener : told) {
            listener.onComplete(value);
        }
    }

    // A listener added after the result is told at once.
    public final void addStatusListener(StatusListener listener) {
        synchronized (this) {
            if (result == null) {
                listeners.add(listener);
                return;
            }
        }
        listener.onComplete(result);
    }
}
