/*
 * Unchecked, so creators can throw it from createFromParcel, which declares no checked exceptions.
 */
package tasks;

import android.os.Parcel;

/** A parcel that does not hold the field layout its reader expects. */
public class ParcelFormatException extends RuntimeException {
    public ParcelFormatException(String message, Parcel parcel) {
        super(message);
    }
}
