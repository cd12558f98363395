package androidx.emoji2.text;

/** The emoji config that EmojiConfigFactory builds; b is the loader of its metadata. */
public final class g {
    public final j_2 b;

    public g(j_2 b) {
        this.b = b;
    }
}
