/*
 * Loads emoji metadata through a font-request config: load copies the current executor into the
 * config, then starts the config's repo loader, which reports through the relay.
 */
package androidx.emoji2.text;

import java.util.concurrent.Executor;

/**
 * Loads the emoji metadata through the library's font-request config; the font is fetched on
 * executor, which the caller sets under lock before the load starts.
 */
public final class FontMetadataLoader implements MetadataLoader {
    public final Object lock = new Object();
    public Executor executor;
    public final FontRequestEmojiCompatConfig config;

    public FontMetadataLoader(FontRequestEmojiCompatConfig config) {
        this.config = config;
    }

    @Override
    public void load(MetadataCallbackRelay callback) {
        // Reading executor under the same lock a setter uses makes the load see the executor set
        // before it; a null executor is passed on unchanged.
        synchronized (lock) {
            config.setLoadingExecutor(executor);
        }
        config.getMetadataRepoLoader().load(callback);
    }
}
