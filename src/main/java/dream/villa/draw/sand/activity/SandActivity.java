/*
 * Drawing screen for a sand pattern. It reads the pattern position from the launching Intent,
 * applies the matching brush preset and sets up DrawingView with it. The undo, redo, done and
 * reset buttons are handled by listener classes that receive this activity, and reset asks for
 * confirmation through confirmReset. A banner and an interstitial load only when the isAdVisible
 * flag is set.
 */
package dream.villa.draw.sand.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import dream.villa.draw.sand.R;
import dream.villa.draw.sand.util.BrushPreset;
import dream.villa.draw.sand.view.DrawingView;

/**
 * Create Your Own Sand Art/Draw Pattern Activity.
  */
public class SandActivity extends AppCompatActivity {

    AdView adView;
    AdRequest adRequest;
    ImageView btnUndo, btnRedo, btnSave, btnRefresh;
    DrawingView drawingView;
    private boolean paused = false;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sand);
        adView = (AdView) findViewById(R.id.adsview);

        adRequest = new AdRequest.Builder().build();

        loadAds();

        btnUndo = (ImageView) findViewById(R.id.btnUndoAction);
        btnRedo = (ImageView) findViewById(R.id.btnRedoAction);
        btnSave = (ImageView) findViewById(R.id.btnDoneAction);
        btnRefresh = (ImageView) findViewById(R.id.btnResetAction);

        BrushPreset brushPreset = new BrushPreset(this);
        // applyBrushPreset runs first because setupDrawing then reads BrushPreset's static
        // brushRes, textureRes and background color. A missing itemPosition falls back to preset
        // 0.
        brushPreset.applyBrushPreset(getIntent().getIntExtra("itemPosition", 0));

        drawingView = (DrawingView) findViewById(R.id.drawView);
        drawingView.setupDrawing(BrushPreset.brushRes, BrushPreset.textureRes, BrushPreset.getBackgroundColor());

        btnUndo.setOnClickListener(new SandUndoClickListener(this));
        btnRedo.setOnClickListener(new SandRedoClickListener(this));
        btnSave.setOnClickListener(new SandSaveClickListener(this));
        btnRefresh.setOnClickListener(new SandRefreshClickListener(this));
    }

    /**
     * The banner and interstitial share one AdRequest; a failure is printed and the drawing screen
     * stays usable.
     */
    private void loadAds() {
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            try {
                adView.loadAd(adRequest);
                adView.setAdListener(new SandAdListener(this));
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(getString(R.string.INTRESTITIAL_AD_PUB_ID));
                interstitialAd.loadAd(adRequest);
                interstitialAd.setAdListener(new SandInterstitialAdListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the interstitial only if it has already loaded, under the same flag that loadAds
     * checks.
     */
    public void showInterstitialAd() {
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
    }

    /**
     * Asks before resetting. Yes goes to SandDiscardDialogListener and No to CancelDialogListener;
     * because the dialog is cancelable, back dismisses it without calling either.
     */
    final void confirmReset() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Reset?");
        builder.setMessage("Are you sure to reset your drawing?");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new SandDiscardDialogListener(this));
        builder.setNegativeButton("No", new CancelDialogListener(this));
        builder.create().show();
    }

    /**
     * The banner follows the activity lifecycle: paused before onPause, resumed after onResume,
     * and destroyed before onDestroy.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        paused = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    protected void onStop() {
        paused = true;
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        paused = true;
        super.onDestroy();
    }
}
