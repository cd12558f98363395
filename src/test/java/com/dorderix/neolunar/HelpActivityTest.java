/*
 * Tests HelpActivity through its view binding. It checks that the title appears on both the
 * toolbar and the title layout, and that the action button shows a snackbar anchored above
 * container_view. It also checks two failures during create(): a theme that already supplies a
 * window-decor action bar, and a toolbar inflated without its id, which fails with the id in the
 * message.
 */
package com.dorderix.neolunar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {
    @Test
    public void showsTitleAndSnackbarAboveContainer() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        assertEquals("Help", activity.binding.toolbar.getTitle().toString());
        assertEquals("Help", activity.binding.titleLayout.getTitle().toString());

        activity.binding.actionButton.performClick();
        // Half a second of looper time lets the snackbar be added to the root and laid out, so its
        // position can be measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View bar = null;
        // Scans the root's direct children for the SnackbarLayout; if there is more than one, the
        // last one wins.
        for (int i = 0; i < activity.binding.root.getChildCount(); i++) {
            if (activity.binding.root.getChildAt(i) instanceof Snackbar.SnackbarLayout) {
                bar = activity.binding.root.getChildAt(i);
            }
        }
        assertEquals("Replace with your own action",
                ((TextView) bar.findViewById(R.id.snackbar_text)).getText().toString());
        // No action was set on the snackbar, so its action button stays GONE.
        assertEquals(View.GONE, bar.findViewById(R.id.snackbar_action).getVisibility());
        // Anchored to container_view, the snackbar sits above it instead of at the bottom.
        View container = activity.findViewById(R.id.container_view);
        // The message shows both positions, so a failure says how far the bar overlaps the
        // container.
        assertTrue(bar.getBottom() + " <= " + container.getTop(), bar.getBottom() <= container.getTop());
    }

    @Test
    public void decorActionBarThemeThrows() {
        ActivityController<HelpActivity> controller = Robolectric.buildActivity(HelpActivity.class);
        // The style is applied before create(); the expected message is the one AppCompat gives
        // when a toolbar is set as the action bar under a theme whose window decor already has
        // one.
        controller.get().getTheme().applyStyle(android.R.style.Theme_Material_Light, true);
        Exception e = assertThrows(IllegalStateException.class, controller::create);
        assertTrue(e.getMessage().startsWith("This Activity already has an action bar supplied by the window decor."));
    }

    @Test
    public void missingViewThrowsWithItsName() {
        ActivityController<HelpActivity> controller = Robolectric.buildActivity(HelpActivity.class);
        // The toolbar is inflated as a bare view without its id.
        controller.get().getLayoutInflater().setFactory(
                (name, context, attrs) -> name.endsWith(".Toolbar") ? new View(context) : null);
        // The view binding's bind step throws NullPointerException naming the full resource name
        // of the missing id.
        Exception e = assertThrows(NullPointerException.class, controller::create);
        assertEquals("Missing required view with ID: com.dorderix.neolunar:id/toolbar", e.getMessage());
    }
}
