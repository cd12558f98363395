/*
 * Pairs an int with a ConfigRecord, kept by reference.
 */
package app.nearby;

import parcel.ParcelBase;

public final class IntWithBundle extends ParcelBase {
    public final int value;
    public final ConfigRecord record;

    public IntWithBundle(int value, ConfigRecord record) {
        this.value = value;
        this.record = record;
    }
}
