/*
 * Starts the emoji metadata load off the main thread: each load call makes its own one-thread
 * background executor and runs a kind-2 TaskRunnable on it, holding the loader, the callback and
 * that executor.
 */
package androidx.emoji2.text;

import android.content.Context;

import app.ui.TaskRunnable;

import java.util.concurrent.ThreadPoolExecutor;

/** Loads the emoji font metadata in the background; context is the application context. */
public final class BackgroundEmojiLoader {
    public final Context context;

    public BackgroundEmojiLoader(Context context) {
        // Keeping the application context rather than the one passed in keeps an Activity from
        // being held by the loader.
        this.context = context.getApplicationContext();
    }

    // The executor is the load's own (one thread, background priority); the load shuts it down.
    public void load(k_2 callback) {
        ThreadPoolExecutor executor = ConcurrencyHelpers.createBackgroundPriorityExecutor("EmojiCompatInitializer");
        executor.execute(new TaskRunnable(this, callback, executor, 2));
    }
}
