/*
 * Immutable pair of an int value and a boolean flag.
 */
package app.nearby;

import parcel.ParcelBase;

public final class IntFlag extends ParcelBase {
    public final int value;
    public final boolean flag;

    public IntFlag(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
