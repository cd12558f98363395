/*
 * Drives BackgroundEmojiLoader through three provider setups made with EmojiFontProviderStandIn:
 * none, one that serves a font, and one that is listed but cannot serve it. Outcome is the
 * loader's callback: it records the outcome, the thread it came on and whether
 * MetadataCallbackRelay was on that thread's stack, and load waits for it on a latch. Every case
 * also checks that the callback ran on the loader's named thread and that the thread then ends.
 */
package androidx.emoji2.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import host.EmojiFontProviderStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmojiLoadTest {

    // Starts a load through BackgroundEmojiLoader and returns the failure it reports (null once
    // metadata is loaded).
    static final class Outcome extends k_2 {
        /**
         * Counted down by whichever callback arrives, so load can wait with a time limit.
         */
        final CountDownLatch done = new CountDownLatch(1);
        /**
         * These fields are written on the loader's thread and read on the test thread after the
         * latch, hence volatile.
         */
        volatile Throwable failure;
        volatile MetadataRepo metadata;
        volatile Thread thread;
        volatile boolean viaRelay;

        @Override
        public void onLoadFailed(Throwable throwable) {
            failure = throwable;
            thread = Thread.currentThread();
            for (StackTraceElement e : thread.getStackTrace()) {
                // Scans every frame of the calling thread; the flag turns true if any frame
                // belongs to MetadataCallbackRelay.
                viaRelay |= e.getClassName().equals(MetadataCallbackRelay.class.getName());
            }
            done.countDown();
        }

        @Override
        public void onLoaded(MetadataRepo metadata) {
            this.metadata = metadata;
            // Passing null leaves failure null, which load returns to signal success.
            onLoadFailed(null); // records the thread as a failure does
        }

        Throwable load() throws Exception {
            new BackgroundEmojiLoader(RuntimeEnvironment.getApplication()).load(this);
            // Fails instead of hanging if no callback arrives within 10 seconds.
            assertTrue(done.await(10, TimeUnit.SECONDS));
            assertEquals("EmojiCompatInitializer", thread.getName()); // BackgroundEmojiLoader's executor
            // An idle pool thread lives 15 s; it ends at once only when the executor is shut down.
            thread.join(5000);
            assertFalse(thread.isAlive());
            return failure;
        }
    }

    @Test
    public void noProviderFailsOnTheBackgroundThread() throws Exception {
        // With no provider installed, the loader's failure carries exactly this message.
        assertEquals("EmojiCompat font provider not available on this device.",
                new Outcome().load().getMessage());
    }

    @Test
    public void providedFontLoadsTheMetadataOfItsEmoji() throws Exception {
        // Installs one single-codepoint emoji and one two-codepoint sequence, so the metadata list
        // must hold 2 entries.
        EmojiFontProviderStandIn.install(new int[] {0x263A}, new int[] {0x2764, 0xFE0F});
        Outcome outcome = new Outcome();
        assertNull(outcome.load());
        assertEquals(2, outcome.metadata.getMetadataList().listLength());
        // A sequence is stored as a path of nodes: the node for 0x2764, then its child for 0xFE0F,
        // carries the data.
        assertNotNull(outcome.metadata.getRootNode().get(0x2764).get(0xFE0F).getData());
    }

    @Test
    public void providerWhoseFontCannotBeFetchedFailsThroughTheLoader() throws Exception {
        EmojiFontProviderStandIn.list();
        // The provider is listed but never started, so the library's font fetch fails.
        Outcome outcome = new Outcome();
        assertNotNull(outcome.load());
        // The flag shows the failure travelled through MetadataCallbackRelay on its way to
        // onLoadFailed.
        assertTrue(outcome.viaRelay);
    }
}
