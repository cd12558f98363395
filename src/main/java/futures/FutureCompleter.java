/*
 * set and setException both write to future.delegate, so future must be assigned before either
 * call, and only the first outcome is kept.
 */
package futures;

// Completes future; tag says what is producing the result (for debugging).
public final class FutureCompleter {
    public PendingFuture cancellationFuture;
    public CompleterFuture future;
    public Object tag;

    public final void set(Object result) {
        future.delegate.set(result);
    }

    public final void setException(Exception e) {
        future.delegate.setException(e);
    }
}
