/*
 * Holds an int code and a boolean flag and writes them to a Parcel as fields 1 and 2, which
 * ParcelCreator kind 1 reads back into a new instance.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelBase;
import app.parcel2.SafeParcelWriter;

public final class ConnectionFlags extends ParcelBase {
    public static final Parcelable.Creator<ConnectionFlags> CREATOR = new ParcelCreator(1);
    public final int code;
    public final boolean flag;

    public ConnectionFlags(int code, boolean flag) {
        this.code = code;
        this.flag = flag;
    }

    @Override // parcel.ParcelBase
    public final void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.writeHeader(dest, 20293);
        SafeParcelWriter.writeIntPair(dest, 1, 4);
        dest.writeInt(this.code);
        SafeParcelWriter.writeIntPair(dest, 2, 4);
        // The boolean travels as an int, 1 for true and 0 for false.
        dest.writeInt(this.flag ? 1 : 0);
        SafeParcelWriter.finishHeader(dest, header);
    }
}
