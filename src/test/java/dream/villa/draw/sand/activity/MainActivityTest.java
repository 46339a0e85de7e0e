/*
 * Tests the start screen: the grid of patterns, the storage permission request, the snackbar shown
 * when it is denied, and the My Creation and privacy-policy buttons. Each test builds a fresh
 * MainActivity and idles the main looper so posted layout and work have run. Permission answers
 * are fed in by calling onRequestPermissionsResult directly with the request code
 * RuntimePermissionsActivity uses.
 */
package dream.villa.draw.sand.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dream.villa.draw.sand.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Both storage permissions, used for the grant and for the faked results, in the same order.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Sends a down and an up at the same point 50 ms apart through the RecyclerView's own touch
     * dispatch, instead of calling performClick on a row.
     */
    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void startShowsSixPatternsInThreeColumnsAndAsksForStorage() {
        MainActivity activity = start();
        RecyclerView patterns = activity.findViewById(R.id.recyclerView);
        // Six patterns in 3 columns make two full rows, all of them attached.
        assertEquals(6, patterns.getChildCount());
        assertEquals(3, ((GridLayoutManager) patterns.getLayoutManager()).getSpanCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgMyCreation).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgRateUs).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_privacypolicy).getVisibility());
        // Storage is not granted at start, so the screen asks for it with SETUP_REQUEST_CODE.
        assertEquals(RuntimePermissionsActivity.SETUP_REQUEST_CODE,
                shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void startWithStorageGrantedAsksNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // With both permissions granted beforehand, no request is made.
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    @Test
    public void tappingPatternOpensSandActivityAtThatPosition() {
        MainActivity activity = start();
        RecyclerView patterns = activity.findViewById(R.id.recyclerView);
        View fifth = patterns.getChildAt(4);
        // Taps the centre of the fifth child, at index 4, which reaches SandActivity as
        // itemPosition 4.
        tap(patterns, fifth.getX() + fifth.getWidth() / 2f, fifth.getY() + fifth.getHeight() / 2f);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SandActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("itemPosition", -1));
    }

    @Test
    public void deniedStorageShowsSnackbarWhoseSettingOpensAppDetails() {
        MainActivity activity = start();
        // One denial among the answers is a denial; so is an empty answer.
        activity.onRequestPermissionsResult(RuntimePermissionsActivity.SETUP_REQUEST_CODE, STORAGE, new int[]{0, -1});
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = activity.findViewById(R.id.snackbar_text);
        assertEquals(activity.getString(R.string.runtime_permission_msg), message.getText().toString());
        // The snackbar action opens this app's details page in Settings, using the URI "package:"
        // plus the package name.
        activity.findViewById(R.id.snackbar_action).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        MainActivity other = start();
        // An empty results array also counts as a denial and shows the snackbar.
        other.onRequestPermissionsResult(RuntimePermissionsActivity.SETUP_REQUEST_CODE, STORAGE, new int[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(other.findViewById(R.id.snackbar_text).isShown());
    }

    @Test
    public void privacyOpensPolicyOnlyWhenOnline() {
        MainActivity activity = start();
        activity.findViewById(R.id.img_privacypolicy).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(activity.getString(R.string.privacy_url), view.getDataString());

        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the device looks offline; clearing the earlier intent means the
        // null check only sees the second click.
        shadowOf(manager).setActiveNetworkInfo(null);
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.img_privacypolicy).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void myCreationOpensCreationActivity() {
        MainActivity activity = start();
        // My Creation starts CreationActivity directly, with no permission or network check shown
        // here.
        activity.findViewById(R.id.imgMyCreation).performClick();
        assertEquals(CreationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
