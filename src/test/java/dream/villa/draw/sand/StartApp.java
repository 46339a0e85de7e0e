/*
 * Finds the launcher activity through the package manager and starts it through Robolectric. It
 * then pumps the main looper until the first grid entry shows its icon or a round limit is
 * reached, and finally renders the decor view into a PNG.
 */
package dream.villa.draw.sand;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (scripts/start.sh): launches the activity that the manifest's launcher entry
 * names, at phone size, lets it load what the ad server answers, and writes its screen to
 * target/screen-main.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Returns null when the manifest has no launcher entry, which would make the next line
        // throw.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        ViewGroup ads = activity.findViewById(R.id.ads_gridview);
        // Up to 250 rounds, each advancing the looper's clock by 50 ms and sleeping 20 ms of real
        // time so work on other threads can finish; the screenshot is taken anyway if the icon
        // never appears.
        for (int i = 0; i < 250 && !iconShown(ads); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory has to exist already, otherwise FileOutputStream throws
        // FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen-main.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static boolean iconShown(ViewGroup ads) {
        return ads.getChildCount() > 0
                && ((ImageView) ads.getChildAt(0).findViewById(R.id.appicon)).getDrawable() != null;
    }
}
