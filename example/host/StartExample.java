/*
 * The start: plays the host's part for the app. Launches MainActivity under Robolectric with the
 * wearable service stand-in holding a connected, nearby watch, lets the posted work run, prints
 * what the screen shows and saves a PNG of the window. Not a test: `mvn test` does not run it.
 */
package host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dorderix.neolunar.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Native graphics mode makes drawing produce real pixels, so the saved PNG shows the screen rather
 * than an empty bitmap.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    @Test
    public void start() throws Exception {
        WearableServiceStandIn.install().node("watch-1", "Watch", 1, true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main-looper tasks that fall due within the next two seconds of simulated time,
        // so posted and delayed work reaches the views before they are read below.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        System.out.println("Status: " + activity.statusText.getText());
        System.out.println("Main button enabled: " + activity.actionButton.isEnabled());
        System.out.println("Refreshing: " + activity.swipeRefresh.isRefreshing());

        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // A relative path resolves against the working directory; if the target folder does not
        // exist, FileOutputStream throws FileNotFoundException.
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + png.getAbsolutePath());
    }
}
