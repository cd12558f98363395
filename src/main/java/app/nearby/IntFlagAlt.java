/*
 * Holds an int value and a boolean flag, both final.
 */
package app.nearby;

import parcel.ParcelBase;

public final class IntFlagAlt extends ParcelBase {
    public final int value;
    public final boolean flag;

    public IntFlagAlt(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
