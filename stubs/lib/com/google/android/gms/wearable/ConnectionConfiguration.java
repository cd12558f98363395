/*
 * Small stand-in for Google Play services' ConnectionConfiguration, with the member this app uses:
 * a CREATOR that reads a wearable connection configuration from a parcel. None of its fields is
 * used, so they are skipped.
 */
package com.google.android.gms.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.emoji2.text.k_2;

public final class ConnectionConfiguration {
    public static final Parcelable.Creator<ConnectionConfiguration> CREATOR = new Parcelable.Creator<ConnectionConfiguration>() {
        @Override
        public ConnectionConfiguration createFromParcel(Parcel parcel) {
            k_2.skipObject(parcel);
            // Returns a configuration with no fields, unlike Play services, which reads its name,
            // address and type.
            return new ConnectionConfiguration();
        }

        @Override
        public ConnectionConfiguration[] newArray(int size) {
            return new ConnectionConfiguration[size];
        }
    };
}
