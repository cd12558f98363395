/*
 * Two static maps, keyed by boxed Integer codes, are filled once when the class loads. exception
 * takes its message text from the messages map and uses the code itself as the Status code.
 */
package errors;

import api.StatusException;

import com.google.android.gms.common.api.Status;

import java.util.HashMap;

// Message and code name of each error code the review client produces.
public final class ReviewErrors {
    public static final HashMap messages = new HashMap();
    public static final HashMap codeNames = new HashMap();

    static {
        messages.put(-1, "The Play Store app is either not installed or not the official version.");
        codeNames.put(-1, "PLAY_STORE_NOT_FOUND");
        messages.put(-100, "Unknown error while talking to the review service.");
        codeNames.put(-100, "INTERNAL_ERROR");
    }

    // The failure a review task ends with for code.
    public static StatusException exception(int code) {
        // Example: -100 gives "Review Error(-100): Unknown error while talking to the review
        // service."; a code missing from the map ends with the text null.
        String message = "Review Error(" + code + "): " + messages.get(code);
        return new StatusException(new Status(code, message, null, null));
    }
}
