/*
 * Small stand-in for Google Play services' GoogleSignInAccount, with the member this app uses: a
 * CREATOR that reads a signed-in account from a parcel. None of its fields is used, so they are
 * skipped.
 */
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.emoji2.text.k_2;

public final class GoogleSignInAccount {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel parcel) {
            k_2.skipObject(parcel);
            // Returns an account with no fields, unlike Play services, which reads the account's
            // parcelled fields.
            return new GoogleSignInAccount();
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}
