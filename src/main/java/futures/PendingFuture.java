/*
 * All state lives under the object's monitor: set and setException both go through complete, which
 * fills the fields once and calls notifyAll, and get waits on that same monitor until done is
 * true.
 */
package futures;

import java.util.concurrent.ExecutionException;

// A result set once, by set or setException (later calls are ignored); get() waits for it.
public class PendingFuture {
    private boolean done;
    private Object value;
    private Exception exception;

    public final synchronized void set(Object result) {
        complete(result, null);
    }

    public final synchronized void setException(Exception e) {
        complete(null, e);
    }

    public final synchronized Object get() throws InterruptedException, ExecutionException {
        // A loop rather than a single wait, so a spurious wakeup goes back to waiting until done
        // is set.
        while (!done) {
            wait();
        }
        if (exception != null) {
            // The stored exception becomes the cause, so callers catch ExecutionException and read
            // getCause.
            throw new ExecutionException(exception);
        }
        return value;
    }

    private void complete(Object result, Exception e) {
        if (!done) {
            done = true;
            value = result;
            exception = e;
            notifyAll();
        }
    }
}
