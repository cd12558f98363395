/*
 * Small stand-in for Google Play services' Scope, with the members this app uses: an access scope
 * name and its version, parcelled in the fields MultiTypeCreator type 1 reads.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;
import app.parcel2.SafeParcelWriter;
import parcel.ParcelBase;

public final class Scope extends ParcelBase {
    public static final Parcelable.Creator<Scope> CREATOR = new MultiTypeCreator(1);
    public final String name;
    public final int version;

    public Scope(String name, int version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.writeHeader(dest, 20293);
        SafeParcelWriter.writeIntPair(dest, 1, 4);
        dest.writeInt(version);
        SafeParcelWriter.writeString(dest, 2, name);
        SafeParcelWriter.finishHeader(dest, header);
    }
}
