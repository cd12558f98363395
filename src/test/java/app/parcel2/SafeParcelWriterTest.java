/*
 * Checks that SafeParcelWriter.isWearDevice is true only when both the watch and cn.google system
 * features are present and the SDK level is above 29. The results are cached in the static fields
 * watchFeature and cnGoogleFeature, so wear() clears them before every call.
 */
package app.parcel2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelWriterTest {
    private static boolean wear(Context context) {
        // The answers are cached for the process: start each check afresh.
        SafeParcelWriter.watchFeature = null;
        SafeParcelWriter.cnGoogleFeature = null;
        return SafeParcelWriter.isWearDevice(context);
    }

    @Test
    public void wearDeviceNeedsWatchAndCnGoogleOnApi30() {
        Context context = RuntimeEnvironment.getApplication();
        // The watch feature alone is not enough: cn.google is still missing.
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        assertFalse(wear(context));
        shadowOf(context.getPackageManager()).setSystemFeature("cn.google", true);
        assertTrue(wear(context));
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static final field, but ReflectionHelpers overwrites it anyway; the finally
        // block puts the real level back so later tests are not affected.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            assertFalse(wear(context));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // With cn.google still present, removing the watch feature turns the answer back to false.
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.watch", false);
        assertFalse(wear(context));
    }
}
