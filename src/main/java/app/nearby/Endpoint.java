/*
 * Parcelable record of three strings, written in the SafeParcelWriter layout. writeToParcel opens
 * an object header, writes id, name and detail as fields 2, 3 and 4, and closes the header.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelBase;
import app.parcel2.SafeParcelWriter;

public final class Endpoint extends ParcelBase {
    public static final Parcelable.Creator<Endpoint> CREATOR = new ParcelCreatorDispatcher(1);
    public final String id;
    public final String name;
    public final String detail;

    public Endpoint(String id, String name, String detail) {
        this.id = id;
        this.name = name;
        this.detail = detail;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ids 2 to 4 must match ParcelCreatorDispatcher type 1; PeerRecord nests it as its field 3.
        int header = SafeParcelWriter.writeHeader(dest, 20293);
        SafeParcelWriter.writeString(dest, 2, id);
        SafeParcelWriter.writeString(dest, 3, name);
        SafeParcelWriter.writeString(dest, 4, detail);
        // finishHeader must come after every field, because the object's length covers all that
        // was written since writeHeader.
        SafeParcelWriter.finishHeader(dest, header);
    }
}
