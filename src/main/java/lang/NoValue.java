/*
 * A singleton marker: the private constructor leaves INSTANCE as the only one, so callers compare
 * it by identity.
 */
package lang;

// Stands for "no value" where null would mean "not set yet".
public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }
}
