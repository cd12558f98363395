/*
 * Sends one call to the bound service: the transaction runs synchronously with flags 0,
 * readException rethrows any exception the service wrote, and a RemoteException becomes an
 * IllegalStateException. Both parcels are recycled in finally, so callers must not use data after
 * transact returns.
 */
package app.nearby;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// The bound wearable service: sends a transaction and checks the reply for an exception.
public final class ApiService {
    public final String descriptor = "com.google.android.gms.wearable.internal.IWearableService";
    public final IBinder binder;

    public ApiService(IBinder binder) {
        this.binder = binder;
    }

    public void transact(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
