/*
 * Two ints, lo and hi, fixed at construction; nothing checks that lo is at most hi.
 */
package app.nearby;

import parcel.ParcelBase;

public final class RangeRecord extends ParcelBase {
    public final int lo;
    public final int hi;

    public RangeRecord(int lo, int hi) {
        this.lo = lo;
        this.hi = hi;
    }
}
