/*
 * Implements ApiResult by returning the stored Status. The node list is kept by reference with no
 * element type, so callers must cast what they take from it.
 */
package app.nearby;

import com.google.android.gms.common.api.Status;

import api.ApiResult;

import java.util.ArrayList;

// The node query's result: its Status and the connected nodes.
public final class ResultHolder implements ApiResult {
    public final Status status;
    public final ArrayList nodes;

    public ResultHolder(Status status, ArrayList nodes) {
        this.status = status;
        this.nodes = nodes;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
