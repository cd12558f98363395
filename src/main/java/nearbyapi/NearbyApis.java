/*
 * Constants shared by the code that binds to the wearable API and declares the feature for payload
 * calls.
 */
package nearbyapi;

import app.parcel.ApiFeature;

public final class NearbyApis {
    // The wearable API, named by the action its service is bound with.
    public static final String API = "com.google.android.gms.wearable.BIND";
    // The feature a payload call declares.
    public static final ApiFeature FEATURE = new ApiFeature("wearable_send_payload", 1, -1);
}
