package app.binder;

/** Binder helpers shared by the app's own binders. */
public final class BinderSupport {
    // Read before a binder is written to a reply; nothing depends on its value.
    public static int initialized;

    private BinderSupport() {
    }
}
