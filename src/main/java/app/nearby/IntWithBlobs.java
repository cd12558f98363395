/*
 * Holds an int with a raw ArrayList of blobs, stored as given.
 */
package app.nearby;

import java.util.ArrayList;

import parcel.ParcelBase;

public final class IntWithBlobs extends ParcelBase {
    public final int value;
    public final ArrayList blobs;

    public IntWithBlobs(int value, ArrayList blobs) {
        this.value = value;
        this.blobs = blobs;
    }
}
