/*
 * Supplies both Parcelable methods for the app's parcel records: they report no special contents,
 * and writeToParcel throws until a subclass overrides it.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the app's parcel records. Records that are only ever read keep this writeToParcel;
 * those that something sends override it with the field ids their creator reads.
 */
public abstract class ParcelBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The concrete class name in the message shows which record was sent without an override.
        throw new UnsupportedOperationException(getClass().getName() + " is only read from parcels");
    }
}
