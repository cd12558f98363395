package androidx.emoji2.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class EmojiLoadTest {

    // Starts a load through n_2 and returns the failure it reports.
    static final class Outcome extends k_2 {
        final CountDownLatch done = new CountDownLatch(1);
        volatile Throwable failure;
        volatile Thread thread;
        volatile boolean viaM2;

        @Override
        public void d0(Throwable throwable) {
            failure = throwable;
            thread = Thread.currentThread();
            for (StackTraceElement e : thread.getStackTrace()) {
                viaM2 |= e.getClassName().equals(m_2.class.getName());
            }
            done.countDown();
        }

        Throwable load() throws Exception {
            new n_2(RuntimeEnvironment.getApplication()).load(this);
            assertTrue(done.await(10, TimeUnit.SECONDS));
            assertEquals("EmojiCompatInitializer", thread.getName()); // n_2's executor
            // An idle pool thread lives 15 s; it ends at once only when the executor is shut down.
            thread.join(5000);
            assertFalse(thread.isAlive());
            return failure;
        }
    }

    @Test
    public void noProviderFailsOnTheBackgroundThread() throws Exception {
        assertEquals("EmojiCompat font provider not available on this device.",
                new Outcome().load().getMessage());
    }

    @Test
    public void providerWhoseFontCannotBeFetchedFailsThroughTheLoader() throws Exception {
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = "com.example.fonts";
        pkg.applicationInfo = new ApplicationInfo();
        pkg.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        pkg.signatures = new Signature[] {new Signature("0102")};
        ProviderInfo provider = new ProviderInfo();
        provider.packageName = pkg.packageName;
        provider.name = "FontProvider";
        provider.authority = "com.example.fonts.provider";
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(pkg);
        pm.addOrUpdateProvider(provider);
        pm.addIntentFilterForProvider(new ComponentName(pkg.packageName, provider.name),
                new IntentFilter("androidx.content.action.LOAD_EMOJI_FONT"));
        // Robolectric cannot start the provider, so the library's font fetch fails.
        Outcome outcome = new Outcome();
        assertNotNull(outcome.load());
        assertTrue(outcome.viaM2);
    }
}
