/*
 * Stores a single int value, fixed at construction.
 */
package app.nearby;

import parcel.ParcelBase;

public final class IntValueAlt extends ParcelBase {
    public final int value;

    public IntValueAlt(int value) {
        this.value = value;
    }
}
