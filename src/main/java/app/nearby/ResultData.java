/*
 * Holds a message and a status code. writeToParcel wraps both fields in one header frame, using
 * the position that writeHeader returns when it calls finishHeader. CREATOR, the
 * ParcelCreatorDispatcher of type 20, rebuilds instances from a parcel.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelBase;
import app.parcel2.SafeParcelWriter;

// The wearable service's answer to a payload: a status code and a message.
public final class ResultData extends ParcelBase {
    public static final Parcelable.Creator<ResultData> CREATOR = new ParcelCreatorDispatcher(20);
    public final String message;
    public final int statusCode;

    public ResultData(String message, int statusCode) {
        this.message = message;
        this.statusCode = statusCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ids 2 and 3 must match ParcelCreatorDispatcher type 20.
        int header = SafeParcelWriter.writeHeader(dest, 20293);
        // The 4 is the byte width of the int written on the next line, so nothing may be written
        // between the two calls.
        SafeParcelWriter.writeIntPair(dest, 2, 4);
        dest.writeInt(statusCode);
        SafeParcelWriter.writeString(dest, 3, message);
        SafeParcelWriter.finishHeader(dest, header);
    }
}
