/*
 * Carries one int and writes it to a Parcel as field 2 inside a header; ParcelCreator kind 11
 * reads field 2 back and leaves value at 0 when that field is absent.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelBase;
import app.parcel2.SafeParcelWriter;

public final class IdParcel extends ParcelBase {
    public static final Parcelable.Creator<IdParcel> CREATOR = new ParcelCreator(11);
    public final int value;

    public IdParcel(int value) {
        this.value = value;
    }

    @Override // parcel.ParcelBase
    public final void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.writeHeader(dest, 20293);
        SafeParcelWriter.writeIntPair(dest, 2, 4);
        dest.writeInt(this.value);
        SafeParcelWriter.finishHeader(dest, header);
    }
}
