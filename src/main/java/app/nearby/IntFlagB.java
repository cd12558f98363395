/*
 * Stores an int value with a boolean flag, fixed at construction.
 */
package app.nearby;

import parcel.ParcelBase;

public final class IntFlagB extends ParcelBase {
    public final int value;
    public final boolean flag;

    public IntFlagB(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
