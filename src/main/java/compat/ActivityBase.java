/*
 * Each activity creates its own ActivityDelegate at construction, with itself as host, and
 * getActivityDelegate always returns that same instance.
 */
package compat;

import android.app.Activity;

/** Base of the app's activities: a plain Activity that keeps the delegate holding its action bar. */
public class ActivityBase extends Activity {
    private final ActivityDelegate delegate = new ActivityDelegate(this);

    public final ActivityDelegate getActivityDelegate() {
        return delegate;
    }
}
