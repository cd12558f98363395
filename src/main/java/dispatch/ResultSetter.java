/*
 * Its single method receives a failure Status in place of a real result.
 */
package dispatch;

import com.google.android.gms.common.api.Status;

// A call that can be failed before it reaches the service.
public interface ResultSetter {
    void setFailedResult(Status status);
}
