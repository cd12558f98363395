/*
 * The constructor sets the toolbar's title and routes item clicks to the activity's
 * onMenuItemSelected for the options panel. It also builds menuCallback, which clears the menu and
 * lets the activity create and prepare it again. The constructor never runs that callback, so the
 * toolbar's menu stays as it was until something runs it.
 */
package compat;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.k_2;

/** A toolbar as the action bar: it shows the title and the activity's options menu. */
public final class ToolbarBackedActionBar extends k_2 {
    // Rebuilds the toolbar's menu from the activity's options menu.
    public final Runnable menuCallback;

    public ToolbarBackedActionBar(Toolbar toolbar, CharSequence title, ActivityDelegate.WindowCallback callback) {
        Window.Callback activity = callback.activity;
        toolbar.setTitle(title);
        // The listener returns whatever the activity returns for that item.
        toolbar.setOnMenuItemClickListener(item -> activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item));
        menuCallback = () -> {
            Menu menu = toolbar.getMenu();
            menu.clear();
            // onPreparePanel runs only if onCreatePanelMenu returned true. If either returns
            // false, the menu is cleared again, so a half-built menu is not left showing.
            if (!activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
                    || !activity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                menu.clear();
            }
        };
    }
}
