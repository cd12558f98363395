/*
 * A version and an untyped list kept by reference; no CREATOR is declared here.
 */
package app.service;

import java.util.ArrayList;

import parcel.ParcelBase;

public final class InvocationReport extends ParcelBase {
    public final int version;
    public final ArrayList invocations;

    public InvocationReport(int version, ArrayList invocations) {
        this.version = version;
        this.invocations = invocations;
    }
}
