/*
 * Runs one of three jobs chosen by kind, with owner, payload and extra cast to the types that job
 * needs. Kinds 0 and 1 update MainActivity's status text, action button and fab icon for the
 * disabled and enabled states. Any other kind loads emoji font metadata using a loader's context
 * and a caller-supplied ThreadPoolExecutor, and reports failure through the callback.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.widget.Toast;

import androidx.emoji2.text.EmojiConfig;
import androidx.emoji2.text.k_2;
import androidx.emoji2.text.MetadataCallbackRelay;
import androidx.emoji2.text.BackgroundEmojiLoader;
import androidx.emoji2.text.FontMetadataLoader;

import com.dorderix.neolunar.MainActivity;
import com.dorderix.neolunar.R;

import emoji.EmojiConfigFactory;

import java.util.concurrent.ThreadPoolExecutor;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object extra;

    public TaskRunnable(Object owner, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int i = this.kind;

        // A kind that does not match the runtime types of owner, payload and extra fails with
        // ClassCastException.
        if (i == 0) {
            showDisconnectedState((MainActivity) this.owner, (Drawable) this.payload, (Icon) this.extra);
            return;
        } else if (i == 1) {
            showEnabledState((MainActivity) this.owner, (Drawable) this.payload, (Icon) this.extra);
        } else {
            loadEmojiMetadata(
                (BackgroundEmojiLoader) this.owner,
                (k_2) this.payload,
                (ThreadPoolExecutor) this.extra
            );
        }
    }

    private void showDisconnectedState(
        MainActivity mA,
        Drawable drawable,
        Icon icon
    ) {
        mA.statusText.setText(R.string.status_disconnected);
        mA.actionButton.setEnabled(false);
        // Half alpha, together with disabling, marks the button as inactive; the enabled state
        // restores full alpha.
        mA.actionButton.setAlpha(0.5f);
        mA.actionButton.setIcon(drawable);
        mA.fab.setImageIcon(icon);

        // Only the disconnected state shows a toast.
        Toast.makeText(mA, mA.getString(R.string.disabled_msg), Toast.LENGTH_SHORT).show();
    }

    private void showEnabledState(
        MainActivity mA,
        Drawable drawable,
        Icon icon
    ) {
        mA.statusText.setText(R.string.status_enabled);
        mA.actionButton.setEnabled(true);
        mA.actionButton.setAlpha(1.0f);
        mA.actionButton.setIcon(drawable);
        mA.fab.setImageIcon(icon);
    }

    // Loads the emoji font metadata on the given background executor
    private void loadEmojiMetadata(
        BackgroundEmojiLoader loader,
        k_2 callback,
        ThreadPoolExecutor executor
    ) {
        // Any failure here, including a missing provider or a failed cast, is passed to
        // callback.onLoadFailed, and the executor is shut down so it accepts no new tasks.
        try {
            EmojiConfig config = EmojiConfigFactory.create(loader.context);
            // A null config means no font provider, so it is turned into an exception to reach the
            // shared failure path.
            if (config == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            FontMetadataLoader metadataLoader = (FontMetadataLoader) config.metadataLoader;
            // The executor is assigned while holding the loader's lock, so other code that takes
            // the same lock sees the new executor.
            synchronized (metadataLoader.lock) {
                metadataLoader.executor = executor;
            }
            // The relay receives both the callback and the executor, so load results are reported
            // with that executor alongside.
            config.metadataLoader.load(new MetadataCallbackRelay(callback, executor));
        } catch (Throwable e) {
            callback.onLoadFailed(e);
            executor.shutdown();
        }
    }
}
