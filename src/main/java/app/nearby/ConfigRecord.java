/*
 * Carries a Uri, a Bundle of extras and a byte array; CREATOR is dispatcher type 8, and
 * IntWithBundle nests one as its record.
 */
package app.nearby;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import parcel.ParcelBase;

public final class ConfigRecord extends ParcelBase {
    public static final Parcelable.Creator<ConfigRecord> CREATOR = new ParcelCreatorDispatcher(8);
    public final Uri uri;
    public final Bundle extras;
    public final byte[] data;

    public ConfigRecord(Uri uri, Bundle extras, byte[] data) {
        this.uri = uri;
        this.extras = extras;
        this.data = data;
    }
}
