/*
 * Describes one service request: caller and service identifiers, an account-access binder, scopes,
 * extras, an account, two ApiFeature arrays, two flags, a throttle reason and an attribution tag.
 * The constructor stores every argument exactly as given, with arrays and the Bundle kept by
 * reference. A request built directly with null arrays therefore keeps those nulls; the shared
 * empty defaults come in through the reading path, not through this constructor.
 */
package app.service;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import parcel.ParcelBase;
import app.parcel.ApiFeature;

// Written by MultiTypeCreator.writeToParcel and read back by its default branch.
public final class ServiceRequest extends ParcelBase {
    // What a request read without fields 6, 10 or 11 holds instead of null.
    public static final Scope[] defaultScopes = new Scope[0];
    /**
     * One zero-length array shared by every request that falls back to it. Because it has no
     * elements, sharing it cannot carry values from one request to another.
     */
    public static final ApiFeature[] defaultFeatures = new ApiFeature[0];
    public final int version;
    public final int serviceId;
    public final int clientVersion;
    public final String packageName;
    public final IBinder accountAccessor;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final ApiFeature[] features;
    public final ApiFeature[] apiFeatures;
    public final boolean requestsConnectionInfo;
    public final int throttleReason;
    public final boolean privileged;
    public final String attributionTag;

    public ServiceRequest(int version, int serviceId, int clientVersion, String packageName, IBinder accountAccessor,
            Scope[] scopes, Bundle extras, Account account, ApiFeature[] features, ApiFeature[] apiFeatures,
            boolean requestsConnectionInfo, int throttleReason, boolean privileged, String attributionTag) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.packageName = packageName;
        this.accountAccessor = accountAccessor;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.features = features;
        this.apiFeatures = apiFeatures;
        this.requestsConnectionInfo = requestsConnectionInfo;
        this.throttleReason = throttleReason;
        this.privileged = privileged;
        this.attributionTag = attributionTag;
    }
}
