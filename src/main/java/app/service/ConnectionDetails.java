/*
 * Its fields are mutable and start as null or zero, so an instance that is only partly filled has
 * gaps.
 */
package app.service;

import android.os.Bundle;

import parcel.ParcelBase;
import app.parcel.ApiFeature;

// MultiTypeCreator fills the fields one by one after reading them.
public final class ConnectionDetails extends ParcelBase {
    public Bundle extras;
    public ApiFeature[] features;
    public int connectionCount;
    public ConnectionSettings settings;
}
