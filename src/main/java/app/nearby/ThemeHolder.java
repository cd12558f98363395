/*
 * An int paired with an AppTheme, both final and set once in the constructor.
 */
package app.nearby;

import com.google.android.gms.wearable.AppTheme;

import parcel.ParcelBase;

public final class ThemeHolder extends ParcelBase {
    public final int value;
    public final AppTheme theme;

    public ThemeHolder(int value, AppTheme theme) {
        this.value = value;
        this.theme = theme;
    }
}
