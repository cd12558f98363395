/*
 * Receives the wearable service's replies. Code 1 is decoded as an IntWithItems and given to
 * onStatus, and code 2 as a ResultData and given to onResult. target must be a PendingStatusResult
 * when code 1 arrives and a TaskSource when code 2 arrives, since each method casts it directly;
 * kind is stored but not read here.
 */
package app.nearby;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import api.StatusException;
import app.binder.BinderStub;
import tasks.TaskSource;

/**
 * The binder the wearable service answers through. kind 1 hands the node list to a
 * PendingStatusResult; kind 0 completes a payload call's task.
 */
public final class ApiCallback extends BinderStub implements ResultCallbacks {
    public static final String DESCRIPTOR = "com.google.android.gms.wearable.internal.IWearableCallbacks";
    public final Object target;
    public final int kind;

    public ApiCallback(Object target, int kind) {
        super(DESCRIPTOR);
        this.target = target;
        this.kind = kind;
    }

    // Codes 1, 2 and 3 carry onStatus, onResult and onConnected; no reply is written.
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            onStatus(IntWithItems.CREATOR.createFromParcel(data));
        } else if (code == 2) {
            onResult(ResultData.CREATOR.createFromParcel(data));
        } else if (code == 3) {
            onConnected();
        } else {
            // Returning false tells Binder this code was not handled.
            return false;
        }
        return true;
    }

    @Override
    public void onStatus(IntWithItems result) {
        ((PendingStatusResult) target).setResult(new ResultHolder(new Status(result.statusCode, null, null, null), result.nodes));
    }

    @Override
    public void onResult(ResultData result) {
        Status status = new Status(result.statusCode, null, null, null);
        // A code of 0 or below completes the task with a StatusMessage; for example, code 16
        // instead fails it with a StatusException reading "16: null".
        if (status.statusCode <= 0) {
            ((TaskSource) target).task.setResult(new StatusMessage(status, result.message));
        } else {
            ((TaskSource) target).task.setException(new StatusException(status));
        }
    }

    // Neither call waits for a connection notice.
    @Override
    public void onConnected() {
    }

    @Override
    public IBinder asBinder() {
        // Returning itself lets this object be written into a parcel as the binder the service
        // calls back on.
        return this;
    }
}
