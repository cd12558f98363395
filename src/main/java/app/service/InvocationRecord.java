/*
 * Nine fields set once: three int codes, start and end times as longs, module and entry point
 * strings, a service id and a latency. The MultiTypeCreator of type 6 rebuilds it from a parcel.
 */
package app.service;

import android.os.Parcelable;

import parcel.ParcelBase;
import app.parcel.MultiTypeCreator;

public final class InvocationRecord extends ParcelBase {
    public static final Parcelable.Creator<InvocationRecord> CREATOR = new MultiTypeCreator(6);
    public final int key;
    public final int status;
    public final int outcome;
    public final long startTime;
    public final long endTime;
    public final String module;
    public final String entryPoint;
    public final int serviceId;
    /**
     * Stored as given. Nothing here derives it from endTime minus startTime, so the two can
     * disagree.
     */
    public final int latency;

    public InvocationRecord(int key, int status, int outcome, long startTime, long endTime, String module, String entryPoint, int serviceId, int latency) {
        this.key = key;
        this.status = status;
        this.outcome = outcome;
        this.startTime = startTime;
        this.endTime = endTime;
        this.module = module;
        this.entryPoint = entryPoint;
        this.serviceId = serviceId;
        this.latency = latency;
    }
}
