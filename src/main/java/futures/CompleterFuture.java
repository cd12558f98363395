/*
 * Links a completer to its own PendingFuture; delegate is created with the object and never
 * replaced, so readers can wait on it before any result exists.
 */
package futures;

// The future a FutureCompleter completes; its outcome is kept in delegate.
public final class CompleterFuture {
    public final FutureCompleter completer;
    public final PendingFuture delegate = new PendingFuture();

    public CompleterFuture(FutureCompleter completer) {
        this.completer = completer;
    }
}
