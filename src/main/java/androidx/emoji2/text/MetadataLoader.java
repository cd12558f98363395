/*
 * FontMetadataLoader implements it; the relay passed in also stops the executor.
 */
package androidx.emoji2.text;

/** Loads emoji metadata and hands the outcome to the callback. */
public interface MetadataLoader {
    void load(MetadataCallbackRelay callback);
}
