/*
 * Pairs an int with a NearbyNode reference, fixed at construction.
 */
package app.nearby;

import parcel.ParcelBase;

public final class IntWithItemRef extends ParcelBase {
    public final int value;
    public final NearbyNode node;

    public IntWithItemRef(int value, NearbyNode node) {
        this.value = value;
        this.node = node;
    }
}
