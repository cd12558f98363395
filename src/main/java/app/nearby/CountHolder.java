/*
 * Holds one int count, set at construction and never changed.
 */
package app.nearby;

import parcel.ParcelBase;

public final class CountHolder extends ParcelBase {
    public final int count;

    public CountHolder(int count) {
        this.count = count;
    }
}
