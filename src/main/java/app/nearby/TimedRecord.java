/*
 * Two strings and a long timestamp, fixed at construction. The ParcelCreator of type 5 in CREATOR
 * rebuilds instances when they are read from a parcel.
 */
package app.nearby;

import android.os.Parcelable;

import parcel.ParcelBase;

public final class TimedRecord extends ParcelBase {
    public static final Parcelable.Creator<TimedRecord> CREATOR = new ParcelCreator(5);
    public final String first;
    public final String second;
    public final long timestamp;

    public TimedRecord(String first, String second, long timestamp) {
        this.first = first;
        this.second = second;
        this.timestamp = timestamp;
    }
}
