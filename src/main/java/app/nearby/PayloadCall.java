/*
 * Writes one binder transaction to the connected service: the interface token first, then a
 * callback tied to the task source, then the payload string, sent as transaction code 12.
 * ResultAdapter.run reaches send through a TaskCall's CallBuilder.runner.
 */
package app.nearby;

import android.os.Parcel;

import tasks.TaskSource;

// Sends a payload and the callback that completes the call's task.
public final class PayloadCall {
    public final NearbyClient client;
    public final String payload;

    public PayloadCall(NearbyClient client, String payload) {
        this.client = client;
        this.payload = payload;
    }

    public void send(ApiRequestImpl connection, TaskSource source) {
        ApiService service = (ApiService) connection.getService();
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(service.descriptor);
        // The callback must come before the payload, because the receiving side reads the fields
        // back in the order they were written.
        parcel.writeStrongBinder(new ApiCallback(source, 0));
        parcel.writeString(payload);
        service.transact(parcel, 12);
    }
}
