/*
 * create asks DefaultEmojiCompatConfig for a font-request config and wraps it in an EmojiConfig
 * built around a FontMetadataLoader. Nothing is cached, so each call builds new objects.
 */
package emoji;

import android.content.Context;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.EmojiConfig;
import androidx.emoji2.text.FontMetadataLoader;

/** Builds the emoji config from the installed emoji font provider. */
public final class EmojiConfigFactory {

    /** Null when no emoji font provider is installed. */
    public static EmojiConfig create(Context context) {
        FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(context);
        // The null check passes the missing-provider case straight through instead of building a
        // loader around null.
        return config == null ? null : new EmojiConfig(new FontMetadataLoader(config));
    }
}
