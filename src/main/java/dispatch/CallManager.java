/*
 * get keeps the cached instance only while it is called with the same Context object, compared by
 * reference. Any other Context replaces it with a new manager and a new ApiRequestImpl. The
 * handler takes only message 4, whose obj must be a CallEnvelope. Other messages return false and
 * fall through to the Handler's own handling.
 */
package dispatch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.nearby.ApiRequestImpl;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One per application: runs queued calls on the main looper against the one connection to the
 * wearable service.
 */
public final class CallManager {
    private static CallManager instance;

    public final Context context;
    public final AtomicInteger nextId = new AtomicInteger();
    public final ApiRequestImpl connection;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what != 4) {
            return false;
        }
        CallManager.this.connection.run(((CallEnvelope) message.obj).adapter);
        return true;
    });

    private CallManager(Context context) {
        this.context = context;
        this.connection = new ApiRequestImpl(context);
    }

    public static synchronized CallManager get(Context context) {
        // Example: get(app) twice returns one manager; get(activity) then replaces it, and a later
        // get(app) builds yet another.
        if (instance == null || instance.context != context) {
            instance = new CallManager(context);
        }
        return instance;
    }
}
