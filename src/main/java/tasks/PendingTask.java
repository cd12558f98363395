/*
 * whenComplete wraps every listener in a Runnable that is queued in pending before completion and
 * run at once after it. complete records the outcome under the lock, copies and clears pending,
 * and then runs the copy with the lock released. Success and failure wrappers check exception and
 * forward to their executor only on the matching outcome, and complete listeners always go to the
 * main looper.
 */
package tasks;

import java.util.ArrayList;

/**
 * The result of asynchronous work, completed once with a result or an exception. Each listener
 * runs once on its executor, also when it is added after completion; a second completion is
 * ignored.
 */
public class PendingTask {
    private final ArrayList<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public final PendingTask addSuccessListener(ListenerExecutor executor, SuccessListener listener) {
        return whenComplete(() -> {
            // A null exception means success, so a task finished by setResult(null) still calls
            // its success listeners, with null.
            if (exception == null) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
    }

    public final PendingTask addFailureListener(ListenerExecutor executor, FailureListener listener) {
        return whenComplete(() -> {
            if (exception != null) {
                executor.execute(() -> listener.onFailure(exception));
            }
        });
    }

    public final PendingTask addCompleteListener(CompleteListener listener) {
        // Complete listeners take no executor; they always run through ListenerExecutors.DEFAULT.
        return whenComplete(() -> ListenerExecutors.DEFAULT.execute(() -> listener.onComplete(this)));
    }

    public final synchronized boolean isComplete() {
        return complete;
    }

    public final synchronized boolean isSuccessful() {
        // Both conditions are needed, because exception is also null before completion.
        return complete && exception == null;
    }

    public final synchronized Object getResult() {
        return result;
    }

    public final synchronized Exception getException() {
        return exception;
    }

    public final void setResult(Object value) {
        complete(value, null);
    }

    public final void setException(Exception value) {
        complete(null, value);
    }

    private void complete(Object value, Exception error) {
        ArrayList<Runnable> listeners;
        synchronized (this) {
            // A second setResult or setException returns here, so the first outcome stays and no
            // listener runs twice.
            if (complete) {
                return;
            }
            complete = true;
            result = value;
            exception = error;
            // Copying and then clearing makes each queued listener run exactly once, and the task
            // no longer holds them afterwards.
            listeners = new ArrayList<>(pending);
            pending.clear();
        }
        // Runs on the completing thread without the lock; each wrapper then hands off to its
        // executor.
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    private PendingTask whenComplete(Runnable listener) {
        synchronized (this) {
            // Checking complete under the same lock as complete() means a listener is either
            // queued before the copy is taken or sees completion and runs below, never missed.
            if (!complete) {
                pending.add(listener);
                return this;
            }
        }
        // Already complete, so the wrapper runs now on the caller's thread, outside the lock.
        listener.run();
        return this;
    }
}
