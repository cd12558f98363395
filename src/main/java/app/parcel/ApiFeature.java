/*
 * A feature name, an int version and a long version code, all set once. writeToParcel writes them
 * as fields 1, 2 and 3 inside one header frame, and the MultiTypeCreator of type 0 reads them
 * back. TaskCall and ServiceRequest carry arrays of these.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelBase;
import app.parcel2.SafeParcelWriter;

// A named API feature and its version, as a request declares it.
public final class ApiFeature extends ParcelBase {
    public static final Parcelable.Creator<ApiFeature> CREATOR = new MultiTypeCreator(0);
    public final String name;
    public final int version;
    public final long versionCode;

    public ApiFeature(String name, int version, long versionCode) {
        this.name = name;
        this.version = version;
        this.versionCode = versionCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ids 1 to 3 must match MultiTypeCreator type 0.
        int header = SafeParcelWriter.writeHeader(dest, 20293);
        SafeParcelWriter.writeString(dest, 1, name);
        SafeParcelWriter.writeIntPair(dest, 2, 4);
        dest.writeInt(version);
        // 8 is the byte width of the long that follows, just as 4 was the width of the int written
        // above.
        SafeParcelWriter.writeIntPair(dest, 3, 8);
        dest.writeLong(versionCode);
        SafeParcelWriter.finishHeader(dest, header);
    }
}
