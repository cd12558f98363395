/*
 * Builds each line as "tag: message" and writes it only when the platform reports INFO enabled for
 * the shared tag, so no formatting work is done when logging is off.
 */
package app.nearby;

import android.util.Log;

import java.util.Locale;

// Log lines of the review client, all under the "PlayCore" log tag; tag names the component.
public final class PlayCoreLogger {
    public final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    public final void info(String message, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(tag, message, args));
        }
    }

    // Messages without arguments are not passed through String.format.
    public static String format(String tag, String message, Object[] args) {
        // Example: tag "ServiceConnector", message "bound %d" and args {1} give "ServiceConnector:
        // bound 1"; with no args, a literal "%" stays as written. Locale.US keeps number
        // formatting the same on every device locale.
        return tag + ": " + (args.length == 0 ? message : String.format(Locale.US, message, args));
    }
}
