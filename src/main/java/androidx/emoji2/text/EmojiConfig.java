/*
 * Holds the metadata loader an emoji config uses, fixed at construction.
 */
package androidx.emoji2.text;

/** The emoji config that EmojiConfigFactory builds, with the loader of its metadata. */
public final class EmojiConfig {
    public final MetadataLoader metadataLoader;

    public EmojiConfig(MetadataLoader metadataLoader) {
        this.metadataLoader = metadataLoader;
    }
}
