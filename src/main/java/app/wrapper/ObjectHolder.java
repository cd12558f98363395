/*
 * The value is final and kept by reference; the Binder base adds no behavior here.
 */
package app.wrapper;

import android.os.Binder;

/** A Binder that carries a value to a caller in the same process. */
public final class ObjectHolder extends Binder {
    public final Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }
}
