package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

/** Passes the outcome of a metadata load to the app's callback, then shuts the loading executor down. */
public final class m_2 extends EmojiCompat.MetadataRepoLoaderCallback {
    public final k_2 callback;
    public final ThreadPoolExecutor executor;

    public m_2(k_2 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(MetadataRepo metadata) {
        try {
            callback.e0(metadata);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.d0(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
