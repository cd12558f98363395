package androidx.emoji2.text;

import java.util.concurrent.Executor;

/**
 * Loads the emoji metadata through the library's font-request config; the font is fetched on f,
 * which the caller sets under d before the load starts.
 */
public final class s_2 implements j_2 {
    public final Object d = new Object();
    public Executor f;
    public final FontRequestEmojiCompatConfig config;

    public s_2(FontRequestEmojiCompatConfig config) {
        this.config = config;
    }

    @Override
    public void a(m_2 callback) {
        synchronized (d) {
            config.setLoadingExecutor(f);
        }
        config.getMetadataRepoLoader().load(callback);
    }
}
