/*
 * Immutable pair of two ints, first and second.
 */
package app.nearby;

import parcel.ParcelBase;

public final class IntPair extends ParcelBase {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
