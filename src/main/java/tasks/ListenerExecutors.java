/*
 * DEFAULT posts every listener to the main looper and builds a new Handler for each command.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

public final class ListenerExecutors {
    // Posts each listener to the main looper, so listeners may touch views.
    public static final ListenerExecutor DEFAULT = command -> new Handler(Looper.getMainLooper()).post(command);
}
