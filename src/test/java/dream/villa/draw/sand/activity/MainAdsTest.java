package dream.villa.draw.sand.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.NetworkImageView;
import com.sun.net.httpserver.HttpServer;

import dream.villa.draw.sand.MitUtils.AdsGridServiceUtils.AppController;
import dream.villa.draw.sand.MitUtils.AdsGridServiceUtils.GridAd;
import dream.villa.draw.sand.R;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The main screen's ad grid, Back dialog and Rate Us, against a test server on the port the
 * build hands the MakSekure stand-in (127.0.0.1:18089).
 */
@RunWith(RobolectricTestRunner.class)
public class MainAdsTest {

    /**
     * The image bytes served for every .png path, so NetworkImageView has something to decode.
     */
    static final byte[] PNG = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0);
    HttpServer server;
    /**
     * Two apps that share one icon URL; one test replaces this answer with bad ones.
     */
    String adAnswer = "{\"success\":1,\"data\":[{\"app_name\":\"One\",\"package_name\":\"com.example.one\",\"app_icon\":\"http://127.0.0.1:18089/i.png\"},"
            + "{\"app_name\":\"Two\",\"package_name\":\"com.example.two\",\"app_icon\":\"http://127.0.0.1:18089/i.png\"}]}";
    /**
     * The server handler adds to requests on its own thread, so every access is synchronized;
     * queued is a Vector and done is atomic for the same reason.
     */
    final List<String> requests = new ArrayList<>();
    final List<String> queued = new Vector<>();
    final AtomicInteger done = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        // Each test starts with an empty ad list in GridAd.
        GridAd.setAds(new ArrayList<GridAd>());
        // A backlog of 0 leaves the queue length to the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18089), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            synchronized (requests) {
                // Stored as "path body" in one string; body() later matches on the path followed
                // by a space.
                requests.add(path + " " + new String(ex.getRequestBody().readAllBytes(), "UTF-8"));
            }
            // .png paths get the image, /getad.php gets the current adAnswer, and every other path
            // gets {"success":1}.
            byte[] body = path.endsWith(".png") ? PNG : (path.equals("/getad.php") ? adAnswer : "{\"success\":1}").getBytes();
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        // Counts only requests queued after this point, into this instance's fields, so each test
        // counts from zero.
        AppController.getInstance().getRequestQueue().addRequestEventListener((r, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                queued.add(r.getUrl());
            } else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                done.incrementAndGet();
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        // Lets this test's requests end here, so none reaches the next test's server.
        await(() -> done.get() == queued.size());
        // stop(0) shuts the server down at once, without waiting for open exchanges.
        server.stop(0);
    }

    void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds, each advancing the looper 50 ms and sleeping 20 ms of real time; if
        // the condition never holds, the assertion below fails the test.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Requests this test's app queued, so none left over from an earlier test is counted. */
    long count(String script) {
        return queued.stream().filter(u -> u.endsWith(script)).count();
    }

    String body(String path) {
        synchronized (requests) {
            // Returns the first request recorded for exactly this path, or "" when there is none,
            // so contains() checks fail instead of throwing.
            return requests.stream().filter(r -> r.startsWith(path + " ")).findFirst().orElse("");
        }
    }

    MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drops the permission request made at start
        }
        return activity;
    }

    MainActivity loadGrid() throws InterruptedException {
        MainActivity activity = start();
        // Waits until the grid shows two children, one for each app in adAnswer.
        await(() -> activity.adsGridview.getChildCount() == 2);
        return activity;
    }

    Uri nextStarted(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getData();
    }

    @Test
    public void startPostsCountsOnceAndShowsAnsweredApps() throws Exception {
        MainActivity activity = loadGrid();
        View first = activity.adsGridview.getChildAt(0);
        assertEquals("One", ((TextView) first.findViewById(R.id.txt_grid_appname)).getText().toString());
        // The icon is fetched from the server's .png path, so a drawable appears only after that
        // request finishes.
        await(() -> ((NetworkImageView) first.findViewById(R.id.appicon)).getDrawable() != null);
        // The ad request posts this app's package name and adtype=3.
        assertTrue(body("/getad.php").contains("packagename=dream.villa.draw.sand"));
        assertTrue(body("/getad.php").contains("adtype=3"));
        assertTrue(body("/updatedownloadcount.php").contains("packagename=dream.villa.draw.sand"));

        // A second start fetches ads again, making 2 requests, but posts the download count only
        // once in total.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(2, count("/getad.php"));
        assertEquals(1, count("/updatedownloadcount.php"));
    }

    @Test
    public void tappingGridAppOpensItsListing() throws Exception {
        MainActivity activity = loadGrid();
        // Position 1 is the second app; the tap opens its market listing and posts one click count
        // naming both packages.
        activity.adsGridview.performItemClick(activity.adsGridview.getChildAt(1), 1, 1);
        assertEquals(Uri.parse("market://details?id=com.example.two"), nextStarted(activity));
        await(() -> !body("/updatecount.php").isEmpty());
        assertTrue(body("/updatecount.php").contains("frompackagename=dream.villa.draw.sand"));
        assertTrue(body("/updatecount.php").contains("clickedpackagename=com.example.two"));
        assertEquals(1, count("/updatecount.php"));
    }

    @Test
    public void badAnswersOrNoConnectionShowNoGrid() throws Exception {
        // Three failures: success 0, a body that is not JSON, and no server at all (null is never
        // sent because the server is stopped first). Each start waits until all its requests end;
        // the grid is then gone and the screen keeps running.
        String[] answers = {adAnswer.replace("\"success\":1", "\"success\":0"), "<html>oops</html>", null};
        for (String answer : answers) {
            adAnswer = answer;
            if (answer == null) {
                server.stop(0);
            }
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            await(() -> done.get() == queued.size());
            assertEquals(View.GONE, activity.adsGridview.getVisibility());
            assertFalse(activity.isFinishing());
        }

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the screen queues no request at all and hides the grid.
        shadowOf(cm).setActiveNetworkInfo(null);
        int before = queued.size();
        MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(before, queued.size());
        assertEquals(View.GONE, offline.adsGridview.getVisibility());
    }

    @Test
    public void backDialogListsAppsAndOnlyExitLeaves() throws Exception {
        MainActivity activity = loadGrid();
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit?", shadowOf(dialog).getTitle().toString());
        ListView list = dialog.findViewById(R.id.back_ads_list);
        assertEquals(2, list.getAdapter().getCount());
        // The first entry of the dialog's list opens the listing for com.example.one.
        list.performItemClick(null, 0, 0);
        assertEquals(Uri.parse("market://details?id=com.example.one"), nextStarted(activity));

        // The negative button only closes the dialog; only the positive one below finishes the
        // activity.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateUsOpensOwnListingOrItsWebPage() throws Exception {
        MainActivity activity = start();
        activity.btnRateUs.performClick();
        assertEquals(Uri.parse("market://details?id=dream.villa.draw.sand"), nextStarted(activity));

        // Without a store app, the listing opens on the store's web page.
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=dream.villa.draw.sand");
        // Makes a browser resolve the web URL and turns on checkActivities, so starting an intent
        // that nothing handles fails. The market intent has no handler here, so Rate Us starts the
        // web URL instead.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.btnRateUs.performClick();
        assertEquals(web, nextStarted(activity));
    }
}
