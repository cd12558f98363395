/*
 * Pairs a Status with a message string; ApiResult.getStatus returns the Status, and the message is
 * only held.
 */
package app.nearby;

import api.ApiResult;

import com.google.android.gms.common.api.Status;

public final class StatusMessage implements ApiResult {
    public final Status status;
    public final String message;

    public StatusMessage(Status status, String message) {
        this.status = status;
        this.message = message;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
