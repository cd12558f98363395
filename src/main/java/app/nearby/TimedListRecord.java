/*
 * An index, a timestamp and an untyped list, all final. The list is stored by reference, so later
 * changes to it show through this record.
 */
package app.nearby;

import java.util.ArrayList;

import parcel.ParcelBase;

public final class TimedListRecord extends ParcelBase {
    public final int index;
    public final long timestamp;
    public final ArrayList records;

    public TimedListRecord(int index, long timestamp, ArrayList records) {
        this.index = index;
        this.timestamp = timestamp;
        this.records = records;
    }
}
