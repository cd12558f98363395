/*
 * Pairs an int index with an Endpoint and writes them as fields 2 and 3, which ParcelCreator kind
 * 4 reads back; the Endpoint goes through writeParcelable with the caller's flags.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelBase;
import app.parcel2.SafeParcelWriter;

public final class PeerRecord extends ParcelBase {
    public static final Parcelable.Creator<PeerRecord> CREATOR = new ParcelCreator(4);
    public final int index;
    public final Endpoint target;

    public PeerRecord(int index, Endpoint target) {
        this.index = index;
        this.target = target;
    }

    @Override // parcel.ParcelBase
    public final void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.writeHeader(dest, 20293);
        SafeParcelWriter.writeIntPair(dest, 2, 4);
        dest.writeInt(this.index);
        SafeParcelWriter.writeParcelable(dest, 3, this.target, flags);
        SafeParcelWriter.finishHeader(dest, header);
    }
}
