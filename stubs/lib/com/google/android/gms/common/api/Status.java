/*
 * Small stand-in for Google Play services' Status, with the members this app uses: the status
 * code (above 0 means the call failed), a message, an intent that resolves the failure and
 * the connection outcome behind it.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import app.parcel.ConnectionOutcome;

/**
 * Not parcelable here, unlike Play services' Status, which is written to and read from parcels.
 */
public final class Status {
    public final int statusCode;
    public final String message;
    public final PendingIntent pendingIntent;
    public final ConnectionOutcome outcome;

    public Status(int code, String message, PendingIntent pendingIntent, ConnectionOutcome outcome) {
        this.statusCode = code;
        this.message = message;
        this.pendingIntent = pendingIntent;
        this.outcome = outcome;
    }
}
