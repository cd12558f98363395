/*
 * Groups two ids, a NamedEntry, two strings, a boxed Float and a ListFlagRecord, all fixed at
 * construction. The ParcelCreator of type 13 held in CREATOR rebuilds instances from a parcel.
 */
package app.nearby;

import android.os.Parcelable;

import parcel.ParcelBase;

public final class ServiceDescriptor extends ParcelBase {
    public static final Parcelable.Creator<ServiceDescriptor> CREATOR = new ParcelCreator(13);
    public final String deviceId;
    public final String serviceId;
    public final NamedEntry peerInfo;
    public final String instanceName;
    public final String serviceInfo;
    /**
     * Boxed rather than a primitive float, so null can stand for no value.
     */
    public final Float txPower;
    public final ListFlagRecord flags;

    public ServiceDescriptor(String deviceId, String serviceId, NamedEntry peerInfo, String instanceName, String serviceInfo, Float txPower, ListFlagRecord flags) {
        this.deviceId = deviceId;
        this.serviceId = serviceId;
        this.peerInfo = peerInfo;
        this.instanceName = instanceName;
        this.serviceInfo = serviceInfo;
        this.txPower = txPower;
        this.flags = flags;
    }
}
