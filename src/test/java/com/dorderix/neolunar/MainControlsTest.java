/*
 * Tests the main screen's controls after the start-up watch check that WatchStatusTest.start runs.
 * The chat label opens an email chooser, the help item and icon open HelpActivity, and the status
 * item runs a new watch check that picks up a node added after start.
 */
package com.dorderix.neolunar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import host.WearableServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainControlsTest {
    /**
     * getNextStartedActivity removes the intent it returns, so a second call sees the next
     * activity started.
     */
    private static String started(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void chatLabelSendsReportEmail() {
        // No wearable service is installed here; the test only uses the chat label.
        MainActivity activity = WatchStatusTest.start();
        activity.findViewById(R.id.chatLabel).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send email...", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The chooser wraps the real SENDTO intent in its EXTRA_INTENT extra.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getScheme());
        // For a mailto URI the scheme-specific part is the address itself.
        assertEquals("support@example.com", email.getData().getSchemeSpecificPart());
        assertEquals("Report for Watch Status", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void helpItemAndIconOpenHelp() {
        MainActivity activity = WatchStatusTest.start();
        activity.findViewById(R.id.nav_help).performClick();
        assertEquals(HelpActivity.class.getName(), started(activity));
        activity.findViewById(R.id.hiyoriIcon).performClick();
        assertEquals(HelpActivity.class.getName(), started(activity));
    }

    @Test
    public void statusItemChecksWatchAgain() {
        // The service starts with no nodes, so the first check cannot report the watch as enabled.
        WearableServiceStandIn service = WearableServiceStandIn.install();
        MainActivity activity = WatchStatusTest.start();
        String enabled = activity.getString(R.string.status_enabled);
        assertNotEquals(enabled, activity.statusText.getText().toString());
        // Added after start, this node can only be seen through a new check.
        service.node("node-1", "Watch", 1, true);
        BottomNavigationView nav = activity.findViewById(R.id.bottomNavigation);
        nav.findViewById(R.id.nav_status).performClick();
        // The new check answers through the main looper, so the status text changes only after
        // idling.
        WatchStatusTest.idle();
        assertEquals(enabled, activity.statusText.getText().toString());
        // The tapped item also becomes the selected item.
        assertEquals(R.id.nav_status, nav.getSelectedItemId());
    }
}
