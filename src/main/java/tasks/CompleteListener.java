/*
 * Callback that a PendingTask runs, passing itself, once it completes with either a result or an
 * exception.
 */
package tasks;

public interface CompleteListener {
    void onComplete(PendingTask task);
}
