/*
 * The message joins code and text: a Status of code 8 with a null message gives "8: null".
 */
package api;

import com.google.android.gms.common.api.Status;

// Fails a task with the Status of a call that did not succeed.
public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(status.statusCode + ": " + status.message);
        this.status = status;
    }
}
