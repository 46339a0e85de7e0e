/*
 * Home screen with a three-column grid of six sand patterns, a grid of promoted apps filled in
 * later, and buttons for creations, rating and the privacy policy. On creation it asks for storage
 * permissions under SETUP_REQUEST_CODE. Both permission callbacks are empty, so the answer does
 * not change this screen. Taps go to separate listener classes that receive this activity, and the
 * ads grid is filled through the AdsCallback method onAdsLoaded.
 */
package dream.villa.draw.sand.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import dream.villa.draw.sand.MitUtils.AdsGridServiceUtils.AdGridAdapter;
import dream.villa.draw.sand.MitUtils.AdsGridServiceUtils.AdsBackManager;
import dream.villa.draw.sand.MitUtils.AdsGridServiceUtils.AdsCallback;
import dream.villa.draw.sand.MitUtils.AdsGridServiceUtils.GridAd;
import dream.villa.draw.sand.MitUtils.AdsGridServiceUtils.GridAdsLoader;
import dream.villa.draw.sand.R;
import dream.villa.draw.sand.adapter.PatternAdapter;
import dream.villa.draw.sand.model.NamedValue;
import dream.villa.draw.sand.util.AppHelper;
import dream.villa.draw.sand.util.RecyclerTouchListener;

import java.util.ArrayList;

/**
 * Main Activity with Patterns and Ads GridView and Options
 */
public class MainActivity extends RuntimePermissionsActivity implements AdsCallback {

    Context context;
    AppHelper appHelper;
    Activity activity;
    private PatternAdapter patternAdapter;
    ArrayList<NamedValue> patterns;
    ImageView btnMyCreation, btnRateUs, btnPrivacyPolicy;
    RecyclerView recyclerView;
    AdsBackManager adsBackManager;
    GridView adsGridview;
    GridAdsLoader adsGridViewLoader;

    /**
     * Back does not call super: leaving is left to AdsBackManager.showBackAd, and nothing happens
     * when adsBackManager is null.
     */
    @Override
    public void onBackPressed() {
        if (adsBackManager != null) {
            adsBackManager.showBackAd();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // If the permissions are already held, requestPermissionsIfNeeded calls
        // onPermissionGranted at once, which does nothing here.
        requestStorageAccess();
        // context and activity both hold this same activity instance.
        context = MainActivity.this;
        activity = MainActivity.this;

        adsGridview = (GridView) findViewById(R.id.ads_gridview);
        adsGridViewLoader = new GridAdsLoader(activity);
        adsBackManager = new AdsBackManager(activity);

        appHelper = new AppHelper(context);
        btnMyCreation = (ImageView) findViewById(R.id.imgMyCreation);
        btnRateUs = (ImageView) findViewById(R.id.imgRateUs);

        // Six patterns in a fixed order; with three columns per row, they fill two rows.
        patterns = new ArrayList<>();
        patterns.add(new NamedValue("patten1", R.drawable.btn_sea));
        patterns.add(new NamedValue("patten2", R.drawable.btn_dead_sea));
        patterns.add(new NamedValue("patten3", R.drawable.btn_cracked));
        patterns.add(new NamedValue("patten4", R.drawable.btn_mars));
        patterns.add(new NamedValue("patten5", R.drawable.btn_moon));
        patterns.add(new NamedValue("patten6", R.drawable.btn_lava));

        patternAdapter = new PatternAdapter(patterns);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(patternAdapter);
        patternAdapter.notifyDataSetChanged();
        // RecyclerTouchListener detects item taps and passes them to MainItemClickListener.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, new MainItemClickListener(this)));


        btnMyCreation.setOnClickListener(new MainCreateClickListener(this));
        btnRateUs.setOnClickListener(new MainRateClickListener(this));

        btnPrivacyPolicy = (ImageView) findViewById(R.id.img_privacypolicy);
        btnPrivacyPolicy.setOnClickListener(new MainPrivacyClickListener(this));
    }


    @Override
    public void onPermissionGranted(int requestCode) {
    }

    @Override
    public void onPermissionDenied(int requestCode) {
    }


    /**
     * A null list leaves the ads grid untouched. Otherwise the grid is made visible and filled,
     * and its click listener receives the same list.
     */
    @Override
    public void onAdsLoaded(ArrayList<GridAd> gridAds) {
        if (gridAds != null) {
            adsGridview.setVisibility(View.VISIBLE);
            AdGridAdapter adGridAdapter = new AdGridAdapter(activity, R.layout.ads_griditem, gridAds);
            adsGridview.setAdapter(adGridAdapter);
            adsGridview.setOnItemClickListener(new MainAdsItemClickListener(this, gridAds));
        }
    }
}
