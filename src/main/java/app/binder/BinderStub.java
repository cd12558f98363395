/*
 * Base of the app's incoming binders. Transaction codes up to LAST_CALL_TRANSACTION pass an
 * interface-token check against descriptor, then go to the subclass's three-argument onTransact,
 * whose boolean is returned unchanged; false marks a code it does not handle.
 */
package app.binder;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/** A Binder that checks the caller's interface token before handing a call to onTransact(3). */
public abstract class BinderStub extends Binder {
    public final String descriptor;

    public BinderStub(String descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the call range (ping, dump, interface queries) stay with Binder.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // enforceInterface throws SecurityException when the token the caller wrote does not match
        // descriptor, so a subclass only sees matching calls.
        data.enforceInterface(descriptor);
        return onTransact(code, data, reply);
    }

    public abstract boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException;
}
