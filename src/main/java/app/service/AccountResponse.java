/*
 * A version, a binder for account access, a ConnectionOutcome and two booleans, all set once. The
 * ConnectionOutcome creator keeps no data, so an outcome read through it is always an empty
 * object.
 */
package app.service;

import android.os.IBinder;

import parcel.ParcelBase;
import app.parcel.ConnectionOutcome;

public final class AccountResponse extends ParcelBase {
    public final int version;
    public final IBinder accountAccessor;
    public final ConnectionOutcome outcome;
    public final boolean flag;
    public final boolean flag2;

    public AccountResponse(int version, IBinder accountAccessor, ConnectionOutcome outcome, boolean flag, boolean flag2) {
        this.version = version;
        this.accountAccessor = accountAccessor;
        this.outcome = outcome;
        this.flag = flag;
        this.flag2 = flag2;
    }
}
