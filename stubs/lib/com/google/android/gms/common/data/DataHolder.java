/*
 * Small stand-in for Google Play services' DataHolder, with the members this app uses: column
 * names (b), the column map (c), the cursor windows (d) and their first-row offsets (g), which
 * MultiTypeCreator type 4 fills after reading.
 */
package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;

public final class DataHolder {
    public final int version;
    public final String[] b;
    public Bundle c;
    public final CursorWindow[] d;
    public final int statusCode;
    public final Bundle metadata;
    public int[] g;

    public DataHolder(int version, String[] columns, CursorWindow[] windows, int statusCode, Bundle metadata) {
        this.version = version;
        this.b = columns;
        this.d = windows;
        this.statusCode = statusCode;
        this.metadata = metadata;
    }
}
