/*
 * Holds an int value and two boolean flags, all final and set at construction.
 */
package app.nearby;

import parcel.ParcelBase;

public final class IntTwoFlags extends ParcelBase {
    public final int value;
    public final boolean flag;
    public final boolean flag2;

    public IntTwoFlags(int value, boolean flag, boolean flag2) {
        this.value = value;
        this.flag = flag;
        this.flag2 = flag2;
    }
}
