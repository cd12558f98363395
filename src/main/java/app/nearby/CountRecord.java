/*
 * Immutable holder of a single int count given to the constructor.
 */
package app.nearby;

import parcel.ParcelBase;

public final class CountRecord extends ParcelBase {
    public final int count;

    public CountRecord(int count) {
        this.count = count;
    }
}
