/*
 * Sits between the metadata loader and the app's k_2 callback: each outcome, loaded or failed, is
 * forwarded, and then the executor that ran the load is shut down.
 */
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

/** Passes the outcome of a metadata load to the app's callback, then shuts the loading executor down. */
public final class MetadataCallbackRelay extends EmojiCompat.MetadataRepoLoaderCallback {
    public final k_2 callback;
    public final ThreadPoolExecutor executor;

    public MetadataCallbackRelay(k_2 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(MetadataRepo metadata) {
        // The finally block shuts the executor down even when the callback throws, so its thread
        // does not linger.
        try {
            callback.onLoaded(metadata);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onLoadFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
