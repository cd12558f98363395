/*
 * Holds a raw list of names and a flag; unlike its siblings, its CREATOR is a ParcelCreator of
 * type 15, not the dispatcher.
 */
package app.nearby;

import android.os.Parcelable;

import java.util.ArrayList;

import parcel.ParcelBase;

public final class ListFlagRecord extends ParcelBase {
    public static final Parcelable.Creator<ListFlagRecord> CREATOR = new ParcelCreator(15);
    public final ArrayList names;
    public final boolean flag;

    public ListFlagRecord(ArrayList names, boolean flag) {
        this.names = names;
        this.flag = flag;
    }
}
