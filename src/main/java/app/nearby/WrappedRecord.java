/*
 * An index paired with a ConfigRecord, both final and set in the constructor.
 */
package app.nearby;

import parcel.ParcelBase;

public final class WrappedRecord extends ParcelBase {
    public final int index;
    public final ConfigRecord config;

    public WrappedRecord(int index, ConfigRecord config) {
        this.index = index;
        this.config = config;
    }
}
