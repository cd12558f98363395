/*
 * Parcelable wrapper of one byte array; CREATOR is dispatcher type 10.
 */
package app.nearby;

import android.os.Parcelable;

import parcel.ParcelBase;

public final class ByteBlob extends ParcelBase {
    public static final Parcelable.Creator<ByteBlob> CREATOR = new ParcelCreatorDispatcher(10);
    public final byte[] bytes;

    public ByteBlob(byte[] bytes) {
        this.bytes = bytes;
    }
}
