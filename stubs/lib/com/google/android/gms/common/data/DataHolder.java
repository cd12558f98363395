/*
 * Small stand-in for Google Play services' DataHolder, with the members this app uses: column
 * names, the column map, the cursor windows and their first-row offsets, which MultiTypeCreator
 * type 4 fills after reading.
 */
package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;

/**
 * Has no close method, unlike Play services' DataHolder, which closes its cursor windows.
 */
public final class DataHolder {
    public final int version;
    public final String[] columns;
    public Bundle columnBundle;
    public final CursorWindow[] windows;
    public final int statusCode;
    public final Bundle metadata;
    public int[] windowRowOffsets;

    public DataHolder(int version, String[] columns, CursorWindow[] windows, int statusCode, Bundle metadata) {
        this.version = version;
        this.columns = columns;
        this.windows = windows;
        this.statusCode = statusCode;
        this.metadata = metadata;
    }
}
