/*
 * Holds one final int value.
 */
package app.nearby;

import parcel.ParcelBase;

public final class IntValue extends ParcelBase {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
