/*
 * Opens a ViewPager over the folder named by the "filepath" extra, with one ImagePageFragment per
 * file, starting at the "position" extra. The static files and filePaths arrays are shared with
 * the pager adapter. currentPage tracks the shown page so deleteCurrentImage removes the right
 * file. A banner ad loads when the isAdVisible resource is true.
 */
package dream.villa.draw.sand.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;

import dream.villa.draw.sand.R;

/**
 * Pages through the saved pictures, opening at the one tapped in the grid, and deletes the shown
 * one.
 */
public class CreationViewActivity extends AppCompatActivity {
    /**
     * The folder's files and their paths, kept aligned by ImagePagerAdapter.removePage.
     */
    static File[] files;
    static String[] filePaths;
    LinearLayout adContainer;
    ViewPager viewPager;
    ImagePagerAdapter pagerAdapter;
    int currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creationview);
        // Listed the same way ImageFileScanTask lists the folder, so the grid's position matches.
        files = new File(getIntent().getStringExtra("filepath")).listFiles();
        filePaths = new String[files.length];
        // filePaths[i] always describes files[i], so a page index picks the same file in both
        // arrays.
        for (int i = 0; i < files.length; i++) {
            filePaths[i] = files[i].getAbsolutePath();
        }
        viewPager = (ViewPager) findViewById(R.id.viewpager_creation);
        pagerAdapter = new ImagePagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        // A missing position extra opens the first page. updateCurrentPage runs after this, so
        // currentPage starts on the opened page.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
        updateCurrentPage();
        findViewById(R.id.btn_delete_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDelete();
            }
        });
        adContainer = (LinearLayout) findViewById(R.id.ad_container);
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            AdView adView = (AdView) findViewById(R.id.adsview);
            adView.loadAd(new AdRequest.Builder().build());
            adView.setAdListener(new CreationViewAdListener(this));
        }
    }

    void updateCurrentPage() {
        // Reads the pager rather than counting swipes, so it is still right after a page has been
        // removed.
        currentPage = viewPager.getCurrentItem();
    }

    /**
     * Asks first unless "delete_image_alert" was set by ticking "don't ask again".
     */
    void confirmDelete() {
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("delete_image_alert", false)) {
            deleteCurrentImage();
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_delete_creation, null);
        new AlertDialog.Builder(this)
                .setTitle(R.string.creation_delete_view_title)
                .setView(view)
                .setPositiveButton(R.string.creation_yes, new DeleteConfirmListener(this, (CheckBox) view.findViewById(R.id.chk_dont_ask)))
                .setNegativeButton(R.string.creation_cancel, new CancelClickListener(this))
                .show();
    }

    /**
     * Deletes the shown file and its page; the viewer closes when no page is left.
     */
    void deleteCurrentImage() {
        // currentPage must already hold the shown page. The file is deleted before its page, while
        // the index still points at it.
        files[currentPage].delete();
        pagerAdapter.removePage(currentPage);
        // files.length is read after removePage, so this check sees the arrays as removePage
        // leaves them.
        if (files.length == 0) {
            finish();
            return;
        }
        updateCurrentPage();
    }

    /**
     * One page: the picture at "position" of the "paths" argument, loaded by Glide.
     */
    public static class ImagePageFragment extends Fragment {
        ImageView imageView;

        /**
         * The parameters go into the arguments bundle rather than into fields. The system
         * recreates fragments through the public no-argument constructor and keeps only the
         * arguments.
         */
        public static ImagePageFragment newInstance(int position, String[] paths) {
            ImagePageFragment fragment = new ImagePageFragment();
            Bundle args = new Bundle();
            args.putInt("position", position);
            args.putStringArray("paths", paths);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.creationview_fragment, container, false);
            imageView = (ImageView) view.findViewById(R.id.img_creationview);
            // The page reads its path from its own arguments, not from the static filePaths, e.g.
            // position 2 of paths loads paths[2].
            String path = getArguments().getStringArray("paths")[getArguments().getInt("position")];
            Glide.with(getActivity()).load(path).listener(new ImageLoadListener(this)).into(imageView);
            return view;
        }
    }
}
