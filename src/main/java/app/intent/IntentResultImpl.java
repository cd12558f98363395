/*
 * Plain holder of the pending intent and flag that IntentResult describes, both set once at
 * construction.
 */
package app.intent;

import android.app.PendingIntent;

public final class IntentResultImpl implements IntentResult {
    public final PendingIntent pendingIntent;
    public final boolean flag;

    public IntentResultImpl(PendingIntent pendingIntent, boolean flag) {
        this.pendingIntent = pendingIntent;
        this.flag = flag;
    }
}
