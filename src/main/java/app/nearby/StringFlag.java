/*
 * A name and one boolean, fixed at construction. CREATOR is the ParcelCreatorDispatcher of type 2,
 * which is a different creator from the ParcelCreator of type 2 in NamedEntry.
 */
package app.nearby;

import android.os.Parcelable;

import parcel.ParcelBase;

public final class StringFlag extends ParcelBase {
    public static final Parcelable.Creator<StringFlag> CREATOR = new ParcelCreatorDispatcher(2);
    public final String name;
    public final boolean flag;

    public StringFlag(String name, boolean flag) {
        this.name = name;
        this.flag = flag;
    }
}
