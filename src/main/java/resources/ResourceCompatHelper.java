/*
 * Loads a drawable by resource id through the Context, which resolves it against that context's
 * theme.
 */
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceCompatHelper {
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
