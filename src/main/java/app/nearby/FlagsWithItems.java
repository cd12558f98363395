/*
 * Holds an int, four booleans and a raw ArrayList of items; the list is untyped, so its elements
 * come out as Object.
 */
package app.nearby;

import java.util.ArrayList;

import parcel.ParcelBase;

public final class FlagsWithItems extends ParcelBase {
    public final int value;
    public final boolean flag;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    public final ArrayList items;

    public FlagsWithItems(int value, boolean flag, boolean flag2, boolean flag3, boolean flag4, ArrayList items) {
        this.value = value;
        this.flag = flag;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.items = items;
    }
}
