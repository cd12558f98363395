/*
 * Pairs an int with one ConnectionConfiguration; the configuration is shared by reference, not
 * copied.
 */
package app.nearby;

import com.google.android.gms.wearable.ConnectionConfiguration;

import parcel.ParcelBase;

public final class ConfigHolder extends ParcelBase {
    public final int value;
    public final ConnectionConfiguration configuration;

    public ConfigHolder(int value, ConnectionConfiguration configuration) {
        this.value = value;
        this.configuration = configuration;
    }
}
