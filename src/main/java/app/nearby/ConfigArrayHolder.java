/*
 * Pairs an int with an array of ConnectionConfiguration; the array reference is stored as given,
 * so later changes to it show here.
 */
package app.nearby;

import com.google.android.gms.wearable.ConnectionConfiguration;

import parcel.ParcelBase;

public final class ConfigArrayHolder extends ParcelBase {
    public final int value;
    public final ConnectionConfiguration[] configurations;

    public ConfigArrayHolder(int value, ConnectionConfiguration[] configurations) {
        this.value = value;
        this.configurations = configurations;
    }
}
