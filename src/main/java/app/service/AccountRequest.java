/*
 * A version, a platform Account, a session id and a GoogleSignInAccount, all set once in the
 * constructor. It declares no CREATOR of its own, so this class cannot rebuild itself from a
 * parcel.
 */
package app.service;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import parcel.ParcelBase;

public final class AccountRequest extends ParcelBase {
    public final int version;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;

    public AccountRequest(int version, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }
}
