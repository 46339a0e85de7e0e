/*
 * Lists the saved pictures from the save folder in a three-column grid and manages a selection
 * mode over them. onResume hands the adapter to an ImageFileScanTask on every return.
 * toggleItemSelection and the delete button act on the adapter's selection, and the two headers
 * swap as the mode starts and ends. Back leaves selection mode before it leaves the screen.
 */
package dream.villa.draw.sand.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.List;

import dream.villa.draw.sand.R;
import dream.villa.draw.sand.util.AppData;

/**
 * My Creations: a grid of the pictures in the save folder. A long press starts selection mode, in
 * which taps toggle pictures and Delete removes the selected files.
 */
public class CreationActivity extends AppCompatActivity implements View.OnClickListener {
    AdView adView;
    InterstitialAd interstitialAd;
    RecyclerView recyclerView;
    CreationAdapter adapter;
    View defaultHeader, selectionHeader;
    TextView selectedCountText, noImageText;
    /**
     * Read by onBackPressed; exitSelectionMode clears it together with the adapter's selection.
     */
    boolean selectionMode = false;
    /**
     * The save folder, handed on to the viewer as the "filepath" extra.
     */
    String filePath;

    /**
     * Stores a flag in the default shared preferences, e.g. "delete_image_alert" once the user
     * ticks "don't ask again".
     */
    public static void saveBooleanPreference(Context context, String key, boolean value) {
        // apply writes the change asynchronously, so the call returns before the value reaches
        // disk.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);
        // For example, <external storage root>/SandArt with the default saveFolder. The path is
        // built once, so a later change to saveFolder is not picked up here.
        filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AppData.saveFolder;
        adView = (AdView) findViewById(R.id.adsview);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_creation);
        defaultHeader = findViewById(R.id.layout_default_header);
        selectionHeader = findViewById(R.id.layout_selection_header);
        selectedCountText = (TextView) findViewById(R.id.txt_selected_count);
        noImageText = (TextView) findViewById(R.id.txt_no_image);
        findViewById(R.id.btn_close_selection).setOnClickListener(this);
        findViewById(R.id.btn_delete_selected).setOnClickListener(this);
        adapter = new CreationAdapter(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        // Ads load last, after the grid is wired, and only when the isAdVisible resource is true.
        loadAds();
    }

    private void loadAds() {
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            // Any exception while setting up ads is printed and dropped, so the screen still opens
            // without ads.
            try {
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                adView.setAdListener(new CreationAdListener(this));
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(getString(R.string.INTRESTITIAL_AD_PUB_ID));
                interstitialAd.loadAd(adRequest);
                // interstitialAd stays null when ads are off or when setup failed before it was
                // built, which onBackPressed checks.
                interstitialAd.setAdListener(new CreationInterstitialAdListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rescans on every return, so pictures deleted in the viewer leave the grid too.
     */
    @Override
    protected void onResume() {
        super.onResume();
        new ImageFileScanTask(this, adapter).execute();
    }

    /**
     * Called when a scan has finished: shows the grid, or no_image_saved when it is empty.
     */
    void loadImages() {
        // Exactly one of the two views shows after each call.
        boolean empty = adapter.getItemCount() == 0;
        noImageText.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Toggles one picture; with none left selected, selection mode ends.
     */
    void toggleItemSelection(int position) {
        adapter.toggleSelection(position);
        int count = adapter.getSelectedCount();
        if (count == 0) {
            exitSelectionMode();
        } else {
            // For example, with 2 selected the header shows creation_selected_count formatted with
            // 2.
            selectedCountText.setText(getString(R.string.creation_selected_count, count));
        }
    }

    private void exitSelectionMode() {
        selectionMode = false;
        // The selection is cleared as well as the flag, so the next selection starts with nothing
        // selected.
        adapter.clearSelection();
        selectionHeader.setVisibility(View.GONE);
        defaultHeader.setVisibility(View.VISIBLE);
    }

    /**
     * Deletes from the last selected position down, because each removeAt shifts the later rows.
     */
    void deleteSelectedImages() {
        List<Integer> positions = adapter.getSelectedPositions();
        // This walk is right only if getSelectedPositions returns positions in ascending order.
        // With [1, 4] it removes 4 and then 1; removing 1 first would shift the file at 4 to
        // position 3.
        for (int i = positions.size() - 1; i >= 0; i--) {
            int position = positions.get(i);
            // The path is read before removeAt, while the position still points at the same file.
            new File(adapter.imagePaths.get(position)).delete();
            adapter.removeAt(position);
        }
        exitSelectionMode();
        // Rechecks emptiness, so deleting the last pictures shows the empty text.
        loadImages();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close_selection:
                exitSelectionMode();
                break;
            case R.id.btn_delete_selected:
                // With "don't ask again" stored as true, the files are deleted at once and no
                // dialog is built.
                if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("delete_image_alert", false)) {
                    deleteSelectedImages();
                    break;
                }
                View view = getLayoutInflater().inflate(R.layout.dialog_delete_creation, null);
                // The checkbox is passed to the Yes listener along with the activity; the No
                // listener gets only the activity.
                new AlertDialog.Builder(this)
                        .setTitle(R.string.creation_delete_title)
                        .setView(view)
                        .setPositiveButton(R.string.creation_yes, new CreationDeleteDialogListener(this, (CheckBox) view.findViewById(R.id.chk_dont_ask)))
                        .setNegativeButton(R.string.creation_no, new CreationCancelDialogListener(this))
                        .show();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The first Back press in selection mode only ends the mode and stays on the screen.
        if (selectionMode) {
            exitSelectionMode();
            return;
        }
        // The interstitial shows only when it has already loaded, and the screen closes either
        // way.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        super.onBackPressed();
    }
}
