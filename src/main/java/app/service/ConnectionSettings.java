/*
 * A RootSettings, two booleans, two int arrays and a count, all set once; the MultiTypeCreator of
 * type 11 rebuilds it. The arrays are stored by reference, so their contents can still change
 * after construction. No check ties count to the length of either array.
 */
package app.service;

import android.os.Parcelable;

import parcel.ParcelBase;
import app.parcel.MultiTypeCreator;

public final class ConnectionSettings extends ParcelBase {
    public static final Parcelable.Creator<ConnectionSettings> CREATOR = new MultiTypeCreator(11);
    public final RootSettings rootSettings;
    public final boolean flag;
    public final boolean flag2;
    public final int[] keys;
    public final int count;
    public final int[] excludedKeys;

    public ConnectionSettings(RootSettings rootSettings, boolean flag, boolean flag2, int[] keys, int count, int[] excludedKeys) {
        this.rootSettings = rootSettings;
        this.flag = flag;
        this.flag2 = flag2;
        this.keys = keys;
        this.count = count;
        this.excludedKeys = excludedKeys;
    }
}
