/*
 * ensureSubDecor runs its check once per delegate and records a DecorActionBar when the window has
 * its own bar. Otherwise actionBar keeps its previous value, which is null unless something sets
 * it. invalidateOptionsMenu runs whatever rebuild callback windowCallback holds, and does nothing
 * until one is stored.
 */
package compat;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;

import androidx.emoji2.text.k_2;

/** The activity's action bar: the one the window decor supplies, or a toolbar standing in for it. */
public final class ActivityDelegate {
    public final Activity host;
    public k_2 actionBar;
    public MenuInflater menuInflater;
    public CharSequence title;
    public final WindowCallback windowCallback;
    private boolean subDecorInstalled;

    public ActivityDelegate(Activity host) {
        this.host = host;
        // The host is passed as the Window.Callback, so an Activity host receives the menu calls
        // itself.
        this.windowCallback = new WindowCallback(host);
    }

    public void ensureSubDecor() {
        if (subDecorInstalled) {
            return;
        }
        // The flag is set before the bar check, so a later call never queries the bar again, even
        // if the first call found none.
        subDecorInstalled = true;
        // getActionBar() installs the decor and is null unless the theme gives the window a bar.
        if (host.getActionBar() != null) {
            actionBar = new DecorActionBar();
        }
    }

    public void invalidateOptionsMenu() {
        // This stays null until a bar stores its menu rebuild. Calls made before then are dropped,
        // not queued.
        if (windowCallback.actionBarCallback != null) {
            windowCallback.actionBarCallback.run();
        }
    }

    /** The window's menu callbacks (the activity), and the bar that builds their menu when one does. */
    public static final class WindowCallback {
        public final Window.Callback activity;
        public Runnable actionBarCallback;

        WindowCallback(Window.Callback activity) {
            this.activity = activity;
        }
    }
}
