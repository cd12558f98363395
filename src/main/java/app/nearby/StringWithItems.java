/*
 * A name and an untyped list kept by reference. CREATOR, the ParcelCreatorDispatcher of type 0,
 * rebuilds instances from a parcel.
 */
package app.nearby;

import android.os.Parcelable;

import java.util.ArrayList;

import parcel.ParcelBase;

public final class StringWithItems extends ParcelBase {
    public static final Parcelable.Creator<StringWithItems> CREATOR = new ParcelCreatorDispatcher(0);
    public final String name;
    public final ArrayList nodes;

    public StringWithItems(String name, ArrayList nodes) {
        this.name = name;
        this.nodes = nodes;
    }
}
