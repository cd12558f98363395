/*
 * Pairs an int with a StringWithItems holder, fixed at construction.
 */
package app.nearby;

import parcel.ParcelBase;

public final class IntWithHolder extends ParcelBase {
    public final int value;
    public final StringWithItems holder;

    public IntWithHolder(int value, StringWithItems holder) {
        this.value = value;
        this.holder = holder;
    }
}
