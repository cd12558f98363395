/*
 * Immutable carrier for the two values read from the review service's answer bundle: the intent
 * that shows the dialog, and whether no dialog will be shown.
 */
package review;

import android.app.PendingIntent;

public final class ReviewDataImpl implements ReviewData {
    // Started by PlayCoreDialogWrapperActivity to show the review dialog.
    public final PendingIntent confirmationIntent;
    // The service will show no dialog (e.g. the user was asked recently).
    public final boolean skipConfirmation;

    public ReviewDataImpl(PendingIntent confirmationIntent, boolean skipConfirmation) {
        this.confirmationIntent = confirmationIntent;
        this.skipConfirmation = skipConfirmation;
    }
}
