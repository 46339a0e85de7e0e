/*
 * Lets the user pick one sticker from eight categories shown in a grid, and returns the chosen
 * category number and grid position to the calling screen as a result. Each category button swaps
 * in a new SmileyGridAdapter over a fixed image array and clears the selection.
 * SmileyItemClickListener writes the tapped position into shared fields, and the adapter reads
 * those fields to draw the highlight. The Done menu item returns a result only once something is
 * picked. Banner and interstitial ads load only when the isAdVisible resource is true, and the
 * interstitial is offered on each way out of the screen.
 */
package dream.villa.draw.sand.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import dream.villa.draw.sand.R;
import dream.villa.draw.sand.util.AppData;
import stand.image.lib.imagetasklib.bitmaputils.MessageHelper;

public class SmileyActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * hasSelection gates the Done action: the item listener sets it, and every category switch
     * clears it.
     */
    boolean hasSelection;
    /**
     * categoryName holds "1" to "8" for the shown category and is returned as the CATAGORY_NAME
     * extra.
     */
    String categoryName;
    /**
     * selectedPosition is the chosen grid index, or -1 for none; SmileyGridAdapter compares each
     * cell with it to decide the highlight.
     */
    int selectedPosition;
    GridView gridView;
    SmileyGridAdapter smileyGridAdapter;
    ImageView cakeButton, cartoonButton, comicButton, emojiButton, faceButton, flowerButton, glassButton, loveButton;
    Toolbar toolbar;
    Activity activity;
    AdView mAdView;
    InterstitialAd interstitialAd;

    /**
     * One AdRequest is built in onCreate and shared by the banner and the interstitial.
     */
    AdRequest adRequest;

    /**
     * Starts with no selection and an empty category; onCreate then sets the category to "1".
     */
    public SmileyActivity() {
        this.hasSelection = false;
        this.categoryName = "";
        this.selectedPosition = -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or Android throws; the
        // fullscreen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
                LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_smiley);
        /**
         * Init views
         */
        initViews();
        activity = this;
        adRequest = new AdRequest.Builder().build();
        // loadAds uses mAdView, so it has to run after initViews has looked the views up.
        loadAds();

        setSupportActionBar(toolbar);

        // The title, back icon and navigation listener are set only when the support action bar
        // exists; the back arrow offers the interstitial and finishes.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Add Sticker");
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_back));
            toolbar.setNavigationOnClickListener(new SmileyCloseClickListener(this));

        }

        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/GeomaRegular.otf");
        // The toolbar's first child is cast to TextView to apply the custom font; if that child is
        // any other kind of view, the cast throws.
        TextView title = (TextView) toolbar.getChildAt(0);
        title.setTypeface(typeface);
        title.setTextSize(20);
        // The cake category, number "1", is shown first, matching the cakeSmileys adapter built on
        // the next line.
        this.categoryName = "1";
        this.smileyGridAdapter = new SmileyGridAdapter(this, getApplicationContext(), AppData.cakeSmileys);
        this.gridView.setAdapter(smileyGridAdapter);
        this.gridView.setOnItemClickListener(new SmileyItemClickListener(this));
    }

    /**
     * All eight category buttons share this activity as their click listener, and onClick tells
     * them apart by view id.
     */
    private void initViews() {
        // ads view
        mAdView = (AdView) findViewById(R.id.adsview);
        // toolbar
        this.toolbar = (Toolbar) findViewById(R.id.smiley_toolbar);
        this.gridView = (GridView) findViewById(R.id.gridview_smiley);
        this.cakeButton = (ImageView) findViewById(R.id.btn_cakeSMILEY);
        this.cartoonButton = (ImageView) findViewById(R.id.btn_cartoonSMILEY);
        this.comicButton = (ImageView) findViewById(R.id.btn_comicSMILEY);
        this.emojiButton = (ImageView) findViewById(R.id.btn_emojiSMILEY);
        this.faceButton = (ImageView) findViewById(R.id.btn_faceSMILEY);
        this.flowerButton = (ImageView) findViewById(R.id.btn_flowerSMILEY);
        this.glassButton = (ImageView) findViewById(R.id.btn_glassSMILEY);
        this.loveButton = (ImageView) findViewById(R.id.btn_loveSMILEY);
        this.cakeButton.setOnClickListener(this);
        this.cartoonButton.setOnClickListener(this);
        this.comicButton.setOnClickListener(this);
        this.emojiButton.setOnClickListener(this);
        this.faceButton.setOnClickListener(this);
        this.flowerButton.setOnClickListener(this);
        this.glassButton.setOnClickListener(this);
        this.loveButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every branch does the same three steps: it sets the category number, clears the
        // selection to -1 and false, and installs a fresh adapter over that category's images. For
        // example, tapping the flower button sets "6" and shows AppData.flowerSmileys. Because the
        // selection is cleared first, no cell of the new grid is highlighted.
        switch (v.getId()) {
            case R.id.btn_cakeSMILEY:
                this.categoryName = "1";
                this.selectedPosition = -1;
                this.hasSelection = false;
                this.gridView.setAdapter(new SmileyGridAdapter(this, getApplicationContext(), AppData.cakeSmileys));
                return;
            case R.id.btn_cartoonSMILEY:
                this.categoryName = "2";
                this.selectedPosition = -1;
                this.hasSelection = false;
                this.gridView.setAdapter(new SmileyGridAdapter(this, getApplicationContext(), AppData.cartoonSmileys));
                return;
            case R.id.btn_comicSMILEY:
                this.categoryName = "3";
                this.selectedPosition = -1;
                this.hasSelection = false;
                this.gridView.setAdapter(new SmileyGridAdapter(this, getApplicationContext(), AppData.comicSmileys));
                return;
            case R.id.btn_emojiSMILEY:
                this.categoryName = "4";
                this.selectedPosition = -1;
                this.hasSelection = false;
                this.gridView.setAdapter(new SmileyGridAdapter(this, getApplicationContext(), AppData.emojiSmileys));
                return;
            case R.id.btn_faceSMILEY:
                this.categoryName = "5";
                this.selectedPosition = -1;
                this.hasSelection = false;
                this.gridView.setAdapter(new SmileyGridAdapter(this, getApplicationContext(), AppData.faceSmileys));
                return;
            case R.id.btn_flowerSMILEY:
                this.categoryName = "6";
                this.selectedPosition = -1;
                this.hasSelection = false;
                this.gridView.setAdapter(new SmileyGridAdapter(this, getApplicationContext(), AppData.flowerSmileys));
                return;
            case R.id.btn_glassSMILEY:
                this.categoryName = "7";
                this.selectedPosition = -1;
                this.hasSelection = false;
                this.gridView.setAdapter(new SmileyGridAdapter(this, getApplicationContext(), AppData.glassSmileys));
                return;
            case R.id.btn_loveSMILEY:
                this.categoryName = "8";
                this.selectedPosition = -1;
                this.hasSelection = false;
                this.gridView.setAdapter(new SmileyGridAdapter(this, getApplicationContext(), AppData.loveSmileys));
                return;
            default:
                return;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_smiley, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            // Done returns the category and position as RESULT_OK extras, offers the interstitial,
            // and then finishes. With no pick it shows a message and stays open, still reporting
            // the item as handled.
            case R.id.btn_done_smiley:
                if (this.hasSelection) {
                    Log.e("catagory name", "+++" + this.categoryName);
                    Log.e("SelectedPosition ", "+++" + this.selectedPosition);
                    Intent intent = new Intent();
                    intent.putExtra("CATAGORY_NAME", this.categoryName);
                    intent.putExtra("SELECT_SMILEY_POSITION", this.selectedPosition);
                    setResult(RESULT_OK, intent);
                    showInterstitial();
                    finish();
                    handled = true;
                    break;
                } else {
                    MessageHelper.showMessage(getApplicationContext(), "Select Atleast 1 Smiley");
                    handled = true;
                    break;
                }
            default:
                // Any other menu item goes to the superclass, and its return value is passed back.
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    public void onBackPressed() {
        // No result is set on this path, so the calling screen receives RESULT_CANCELED.
        super.onBackPressed();
        showInterstitial();
        finish();
    }

    private void loadAds() {
        // When the isAdVisible resource is false, no ads are set up and interstitialAd stays null.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            // An exception during ad setup is caught and printed, so the screen keeps working
            // without ads.
            try {
                mAdView.loadAd(adRequest);
                mAdView.setAdListener(new SmileyAdListener(SmileyActivity.this));

                // The interstitial uses the INTRESTITIAL_AD_PUB_ID unit and the same request as
                // the banner; its listener does not show it on load.
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(getString(R.string.INTRESTITIAL_AD_PUB_ID));

                interstitialAd.loadAd(adRequest);
                interstitialAd.setAdListener(new SmileyInterstitialAdListener(SmileyActivity.this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the interstitial only if ads are enabled and one has finished loading; otherwise the
     * caller goes on without an ad.
     */
    public void showInterstitial() {
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
    }

}
