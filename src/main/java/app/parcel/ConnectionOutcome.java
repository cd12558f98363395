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
            int end = k_2.N0(parcel);
            while (parcel.dataPosition() < end) {
                k_2.I0(parcel, parcel.readInt());
            }
            k_2.y(parcel, end);
            return new ConnectionOutcome();
        }

        @Override
        public ConnectionOutcome[] newArray(int size) {
            return new ConnectionOutcome[size];
        }
    };
}
