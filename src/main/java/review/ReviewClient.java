/*
 * Gathers what a review request needs from a Context: the app's package name, which is sent to the
 * review service, and a ServiceConnector. The connector is created only when the store package is
 * installed and enabled.
 */
package review;

import android.content.Context;
import android.content.pm.PackageManager;

import app.nearby.PlayCoreLogger;

import connection.ServiceConnector;

// Asks the Play Store's in-app review service for a review flow for this app.
public final class ReviewClient {
    public static final PlayCoreLogger logger = new PlayCoreLogger("ReviewClient");
    public final String packageName;
    // Null when the Play Store is not installed or is disabled.
    public final ServiceConnector service;

    public ReviewClient(Context context) {
        this.packageName = context.getPackageName();
        // storeEnabled is checked only here, so a store enabled later still leaves service null
        // for this client.
        this.service = storeEnabled(context) ? new ServiceConnector(context) : null;
    }

    private static boolean storeEnabled(Context context) {
        try {
            // Flags of 0 request no extra data; only the enabled bit of the returned
            // ApplicationInfo is read.
            return context.getPackageManager().getApplicationInfo("com.android.vending", 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not installed counts the same as a disabled one.
            return false;
        }
    }
}
