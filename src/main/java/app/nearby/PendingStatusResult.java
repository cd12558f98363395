package app.nearby;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import api.ServiceClient;
import dispatch.ApiClient;
import dispatch.ResultSetter;

import java.util.ArrayList;

public final class PendingStatusResult extends BasePendingResult implements ResultSetter {
    // Sends transaction 15 to the service with a callback bound to this result.
    public final void executeRemote(ServiceClient client) {
        ApiService service = (ApiService) client.getService();
        ApiCallback callback = new ApiCallback(this, 1);
        Parcel parcel = Parcel.obtain();
        // The interface token goes first and the callback binder second, the order in which the
        // receiving side reads them.
        parcel.writeInterfaceToken(service.descriptor);
        parcel.writeStrongBinder(callback);
        service.transact(parcel, 15);
    }

    public final void setFailedResult(Status status) {
        // Only a status code greater than 0 passes; 0 or below throws before setResult is reached,
        // and setResult gets an empty list.
        boolean failed = status.statusCode > 0;
        if (!failed) {
            throw new IllegalArgumentException("Failed result must not be success");
        }
        setResult(new ResultHolder(status, new ArrayList()));
    }

    public PendingStatusResult(ApiClient apiClient) {
        super(apiClient);
    }
}
