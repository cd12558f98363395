/*
 * Lets code read any call's outcome without knowing the result's concrete type.
 */
package api;

import com.google.android.gms.common.api.Status;

// A call's result, which always carries its Status.
public interface ApiResult {
    Status getStatus();
}
