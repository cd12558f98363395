package app.ui;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.widget.Toast;

import androidx.emoji2.text.g;
import androidx.emoji2.text.j_2;
import androidx.emoji2.text.k_2;
import androidx.emoji2.text.m_2;
import androidx.emoji2.text.n_2;
import androidx.emoji2.text.s_2;

import com.dorderix.neolunar.MainActivity;
import com.dorderix.neolunar.R;

import emoji.EmojiConfigFactory;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * kind selects the work: 0 shows the disconnected state, 1 the enabled state, and any other value
 * loads emoji metadata. The three objects are cast to match kind, so a mismatch throws
 * ClassCastException.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object extra;

    public TaskRunnable(Object owner, Object drawable, Object icon, int i) {
        this.kind = i;
        this.owner = owner;
        this.payload = drawable;
        this.extra = icon;
    }

    @Override
    public final void run() {
        int i = this.kind;

        if (i == 0) {
            showDisconnectedState((MainActivity) this.owner, (Drawable) this.payload, (Icon) this.extra);
            return;
        } else if (i == 1) {
            showEnabledState((MainActivity) this.owner, (Drawable) this.payload, (Icon) this.extra);
        } else {
            loadEmojiMetadata(
                (n_2) this.owner,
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
        mA.actionButton.setAlpha(0.5f);
        mA.actionButton.setIcon(drawable);
        mA.fab.setImageIcon(icon);

        // Only the disconnected state shows a toast; 0 is Toast.LENGTH_SHORT.
        Toast.makeText(mA, mA.getString(R.string.disabled_msg), 0).show();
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
        n_2 loader,
        k_2 callback,
        ThreadPoolExecutor executor
    ) {
        // Any failure here, including a missing provider or a failed cast, is passed to
        // callback.d0, and the executor is shut down so it accepts no new tasks.
        try {
            g config = EmojiConfigFactory.create(loader.a);
            if (config == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            s_2 metadataLoader = (s_2) (j_2) config.b;
            synchronized (metadataLoader.d) {
                // The executor is stored before the load is started on the next line.
                metadataLoader.f = executor;
            }
            ((j_2) config.b).a(new m_2(callback, executor));
        } catch (Throwable e) {
            callback.d0(e);
            executor.shutdown();
        }
    }
}
