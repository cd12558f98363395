package androidx.emoji2.text;

/** Loads emoji metadata and hands the outcome to the callback. */
public interface j_2 {
    void a(m_2 callback);
}
