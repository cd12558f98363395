/*
 * A name and two ints, all fixed at construction; the ParcelCreator of type 2 held in CREATOR
 * rebuilds instances from a parcel, and ServiceDescriptor carries one as peerInfo.
 */
package app.nearby;

import android.os.Parcelable;

import parcel.ParcelBase;

public final class NamedEntry extends ParcelBase {
    public static final Parcelable.Creator<NamedEntry> CREATOR = new ParcelCreator(2);
    public final String name;
    public final int first;
    public final int second;

    public NamedEntry(String name, int first, int second) {
        this.name = name;
        this.first = first;
        this.second = second;
    }
}
