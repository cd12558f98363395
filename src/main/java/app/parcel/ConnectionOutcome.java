/*
 * Holds no fields, and AccountResponse carries one as its outcome. The anonymous creator calls
 * k_2.skipObject on the parcel and always returns a new empty instance. newArray returns an array
 * of the requested size filled with nulls.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.emoji2.text.k_2;

import parcel.ParcelBase;

// The outcome of a connection attempt attached to a Status; none of its fields is used, so its
// creator reads the object and skips them.
public final class ConnectionOutcome extends ParcelBase {
    public static final Parcelable.Creator<ConnectionOutcome> CREATOR = new Parcelable.Creator<ConnectionOutcome>() {
        @Override
        public ConnectionOutcome createFromParcel(Parcel parcel) {
            k_2.skipObject(parcel);
            return new ConnectionOutcome();
        }

        @Override
        public ConnectionOutcome[] newArray(int size) {
            return new ConnectionOutcome[size];
        }
    };
}
