/*
 * A version, two booleans, a value and a count, all final, with no ranges checked. The
 * MultiTypeCreator of type 9 rebuilds it, and ConnectionSettings holds one as rootSettings.
 */
package app.service;

import android.os.Parcelable;

import parcel.ParcelBase;
import app.parcel.MultiTypeCreator;

public final class RootSettings extends ParcelBase {
    public static final Parcelable.Creator<RootSettings> CREATOR = new MultiTypeCreator(9);
    public final int version;
    public final boolean flag;
    public final boolean flag2;
    public final int value;
    public final int count;

    public RootSettings(int version, boolean flag, boolean flag2, int value, int count) {
        this.version = version;
        this.flag = flag;
        this.flag2 = flag2;
        this.value = value;
        this.count = count;
    }
}
