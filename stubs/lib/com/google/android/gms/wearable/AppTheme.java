/*
 * Small stand-in for Google Play services' AppTheme, with the member this app uses: a CREATOR that
 * reads a wearable app theme from a parcel. None of its fields is used, so they are skipped.
 */
package com.google.android.gms.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.emoji2.text.k_2;

public final class AppTheme {
    public static final Parcelable.Creator<AppTheme> CREATOR = new Parcelable.Creator<AppTheme>() {
        @Override
        public AppTheme createFromParcel(Parcel parcel) {
            k_2.skipObject(parcel);
            // Returns a theme with no fields, unlike Play services, which reads the theme's
            // fields.
            return new AppTheme();
        }

        @Override
        public AppTheme[] newArray(int size) {
            return new AppTheme[size];
        }
    };
}
