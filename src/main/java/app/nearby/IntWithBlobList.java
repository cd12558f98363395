/*
 * Pairs an int with a raw ArrayList of items, kept by reference.
 */
package app.nearby;

import java.util.ArrayList;

import parcel.ParcelBase;

public final class IntWithBlobList extends ParcelBase {
    public final int value;
    public final ArrayList items;

    public IntWithBlobList(int value, ArrayList items) {
        this.value = value;
        this.items = items;
    }
}
