/*
 * Shows the finished image with image and text stickers over it, lets the user recolor it with
 * effects, and then save, share or set it. The base image comes from AppData.originalBitmap into
 * nextImage, and sticker views are stacked inside stickerContainer. captureView renders that
 * container into a bitmap, which is handed to ImageSetter with an action code. Saving goes through
 * RuntimePermissionsActivity: the save button asks for storage permission, and the capture happens
 * only in onPermissionGranted. Sticker and text content arrive in onActivityResult from
 * SmileyActivity (request 3) and AddtextActivity (request 2).
 */
package dream.villa.draw.sand.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import dream.villa.draw.sand.R;
import dream.villa.draw.sand.StickUtils.StickerIView;
import dream.villa.draw.sand.StickUtils.StickerImageView;
import dream.villa.draw.sand.StickUtils.StickerTView;
import dream.villa.draw.sand.StickUtils.StickerTextView;
import dream.villa.draw.sand.util.AppData;
import dream.villa.draw.sand.util.BitmapUtils;
import stand.image.lib.imagetasklib.bitmaputils.MessageHelper;
import stand.image.lib.imagetasklib.tasks.EffectApplier;
import stand.image.lib.imagetasklib.tasks.ImageSetter;

/**
 * Final Save Activity with Saving Features.
*/
public class FinalSaveActivity extends RuntimePermissionsActivity implements View.OnClickListener {

    /**
     * Parent of every sticker and text view, and the view captured for save, share and set.
     */
    FrameLayout stickerContainer;

    /**
     * Most recently added image sticker; each add replaces this reference, while earlier stickers
     * stay children of stickerContainer.
     */
    StickerImageView stickerImage;
    /**
     * Most recently added text sticker; earlier ones remain in stickerContainer after this
     * reference moves on.
     */
    StickerTextView textSticker;
    ImageView nextImage, spareImage, effectButton,
            saveButton, shareButton, setButton, backButton,
            smileyButton, addTextButton;
    LinearLayout saveLayout, colorEffectLayout, colorTintLayout,
            backLayout, seekLayout, setColorLayout;

    /**
     * Set once an image sticker is added and never cleared in this class; updateStickerControls
     * acts only when this or hasText is true.
     */
    boolean hasSticker = false;
    /**
     * Ids for new stickers. Image and text counters run separately, so an image sticker and a text
     * sticker can both get id 0.
     */
    int stickerIdCounter = 0, textIdCounter = 0;

    AdView adView;
    AdRequest adRequest;

    boolean hasText = false;
    private InterstitialAd interstitialAd;

    /**
     * Runs save, share or set on a captured bitmap, writing to AppData.saveFolder under
     * AppData.saveFileName; the string code passed to startAction picks the action.
     */
    ImageSetter imageTask;
    /**
     * Applies named color effects and tints and shows the result in nextImage.
     */
    EffectApplier imageEffectTask;

    /**
     * Draws the view into a new ARGB_8888 bitmap of the view's current size. If the view has not
     * been laid out, its width or height is 0 and createBitmap throws. The exception is printed
     * and null is returned, and callers pass that null straight to ImageSetter.
     */
    public static Bitmap captureView(View view) {
        Bitmap bmp = null;
        try {
            bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bmp);
            view.draw(c);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bmp;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindViews must run before restoreOriginalImage, which writes into nextImage.
        setContentView(R.layout.activity_finalsave);
        bindViews();
        restoreOriginalImage();

        imageTask = new ImageSetter(this, AppData.saveFolder, AppData.saveFileName);
        imageEffectTask = new EffectApplier(this);

        // The banner and the interstitial share one request object.
        adRequest = new AdRequest.Builder().build();
        loadAds();
    }

    private void loadAds() {
        // Ads load only when the isAdVisible resource flag is true; otherwise interstitialAd is
        // never created.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            try {
                adView.loadAd(adRequest);
                adView.setAdListener(new FinalSaveAdListener(this));
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(getString(R.string.INTRESTITIAL_AD_PUB_ID));
                interstitialAd.loadAd(adRequest);
                interstitialAd.setAdListener(new FinalSaveLoadListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void showInterstitialAd() {
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            // Checked under the same flag as loadAds, where interstitialAd is created. An ad that
            // has not finished loading is skipped, not waited for.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
    }


    @Override
    public void onPermissionGranted(int requestCode) {
        // Only the storage request started by the save button leads here, and its capture uses
        // action code "1".
        switch (requestCode) {
            case RuntimePermissionsActivity.STORAGE_REQUEST_CODE:
                imageTask.startAction(captureView(stickerContainer), "1");
                break;
        }
    }

    /**
     * Denials need no handling here, because the base class already shows a Snackbar with a
     * settings action.
     */
    @Override
    public void onPermissionDenied(int requestCode) {
    }


    private boolean paused = false;

    /**
     * When AppData.originalBitmap is null, the layout's own image stays in place.
     */
    private void restoreOriginalImage() {
        try {
            if (AppData.originalBitmap != null) {
                nextImage.setImageBitmap(AppData.originalBitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void bindViews() {

        adView = (AdView) findViewById(R.id.adsview);
        nextImage = (ImageView) findViewById(R.id.img_NEXT);
        stickerContainer = (FrameLayout) findViewById(R.id.rel_imgaddview);
        saveLayout = (LinearLayout) findViewById(R.id.layout_saveBTNNEXT);
        colorEffectLayout = (LinearLayout) findViewById(R.id.layout_ColorEffectNEXT);
        colorTintLayout = (LinearLayout) findViewById(R.id.layout_ColorEffectTintNEXT);
        backLayout = (LinearLayout) findViewById(R.id.lay_backtoNEXT);
        seekLayout = (LinearLayout) findViewById(R.id.layout_seekNEXT);
        setColorLayout = (LinearLayout) findViewById(R.id.btn_setcolor);
        effectButton = (ImageView) findViewById(R.id.btn_effectNEXT);
        saveButton = (ImageView) findViewById(R.id.btn_saveNEXT);
        shareButton = (ImageView) findViewById(R.id.btn_shareNEXT);
        setButton = (ImageView) findViewById(R.id.btn_setNEXT);
        backButton = (ImageView) findViewById(R.id.btn_backNEXT);
        smileyButton = (ImageView) findViewById(R.id.btn_smileyNEXT);
        addTextButton = (ImageView) findViewById(R.id.btn_addtextNEXT);


        // opacitySeekBar is bound but gets no listener in this class.
        opacitySeekBar = (SeekBar) findViewById(R.id.seek_opacity);


        // The effect and tint buttons get no listener in this method; applyEffectClick and
        // applyTintEffect take the clicked View instead.
        effectButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        setButton.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        smileyButton.setOnClickListener(this);
        addTextButton.setOnClickListener(this);
        stickerContainer.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // Either switches between the save bar, the effect panel and the tint panel by visibility,
        // or starts an action on the composed image.
        switch (v.getId()) {
            case R.id.btn_effectNEXT:
                saveLayout.setVisibility(View.GONE);
                colorEffectLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_backNEXT:
                finish();
                break;

            // Coming back from either panel shows the save bar and hides both effect panels.
            case R.id.lay_backtoNEXT:
                saveLayout.setVisibility(View.VISIBLE);
                colorEffectLayout.setVisibility(View.GONE);
                colorTintLayout.setVisibility(View.GONE);

                break;
            case R.id.btn_setNEXT:
                // Controls of every image and text sticker are hidden before the container is
                // captured, so the bitmap is drawn without them.
                hideImageStickerControls();
                hideTextStickerControls();
                // The set button sends action code "3"; share sends "2" and save sends "1", all on
                // the same kind of capture.
                imageTask.startAction(captureView(stickerContainer), "3");
                break;
            case R.id.btn_saveNEXT:
                hideImageStickerControls();
                hideTextStickerControls();
                // saving continues in onPermissionGranted once storage access is granted
                requestStoragePermission();
                break;
            case R.id.btn_shareNEXT:
                hideImageStickerControls();
                hideTextStickerControls();
                imageTask.startAction(captureView(stickerContainer), "2");
                break;
            case R.id.btn_smileyNEXT:
                // Request code 3 is matched in onActivityResult to add the chosen smiley.
                startActivityForResult(new Intent(getApplicationContext(), SmileyActivity.class), 3);
                break;
            case R.id.btn_addtextNEXT:
                hideImageStickerControls();
                hideTextStickerControls();
                // Request code 2 is matched in onActivityResult to add the returned text sticker.
                startActivityForResult(new Intent(getApplicationContext(), AddtextActivity.class), 2);
                break;
        }
    }

    /**
     * Every effect case passes AppData.originalBitmap (through getCurrentBitmap), not the bitmap
     * nextImage currently shows. llEffectUndo simply puts the original back in nextImage.
     */
    public void applyEffectClick(View v) {
        switch (v.getId()) {
            case R.id.llEffectUndo:
                if (AppData.originalBitmap != null) {
                    nextImage.setImageBitmap(AppData.originalBitmap);
                }
                break;

            // Each case passes a fixed effect name, and EffectApplier selects the effect by that
            // name.
            case R.id.btnBoostEffect:
                applyEffect(getCurrentBitmap(), "BoostEffect");
                break;

            case R.id.btnBrightnessEffect:
                applyEffect(getCurrentBitmap(), "BrightnessEffect");
                break;

            case R.id.btnGammaEffect:
                applyEffect(getCurrentBitmap(), "GammaEffect");
                break;

            case R.id.btnContrastEffect:
                applyEffect(getCurrentBitmap(), "ContrastEffect");
                break;

            case R.id.btnNoiseEffect:
                applyEffect(getCurrentBitmap(), "NoiseEffect");
                break;

            case R.id.btnGreenEffect:
                applyEffect(getCurrentBitmap(), "GreenEffect");
                break;

            case R.id.btnHueEffect:
                applyEffect(getCurrentBitmap(), "HueEffect");
                break;

            case R.id.btnCDepthEffect:
                applyEffect(getCurrentBitmap(), "CDepthEffect");
                break;
            case R.id.btnSaturationEffect:
                applyEffect(getCurrentBitmap(), "SaturationEffect");
                break;
            case R.id.btnSepiaEffect:
                applyEffect(getCurrentBitmap(), "SepiaEffect");
                break;
            case R.id.btnSepiaRedEffect:
                applyEffect(getCurrentBitmap(), "SepiaRedEffect");
                break;
            case R.id.btnSepiaBlueEffect:
                applyEffect(getCurrentBitmap(), "SepiaBlueEffect");
                break;
            case R.id.btnSepiaGreenEffect:
                applyEffect(getCurrentBitmap(), "SepiaGreenEffect");
                break;
            case R.id.btnGrayEffect:
                applyEffect(getCurrentBitmap(), "GrayEffect");
                break;

            // Tint applies nothing itself; it swaps the effect panel for the tint panel.
            case R.id.btnTintEffect:
                colorEffectLayout.setVisibility(View.GONE);
                colorTintLayout.setVisibility(View.VISIBLE);
                break;

            case R.id.llTintBack:
                colorTintLayout.setVisibility(View.GONE);
                colorEffectLayout.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Returns AppData.originalBitmap, or null when none is set; a null result is passed on to the
     * effect code unchanged.
     */
    private Bitmap getCurrentBitmap() {
        Bitmap bitmapOriginal = null;
        try {
            if (AppData.originalBitmap != null) {
                bitmapOriginal = AppData.originalBitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmapOriginal;
    }


    /**
     * Any exception while applying the effect is reported with a toast and not rethrown.
     */
    private void applyEffect(Bitmap bm, String effectName) {
        try {
            imageEffectTask.applyEffect(effectName, bm, nextImage);
        } catch (Exception e) {
            MessageHelper.showToast(getApplicationContext(), R.string.error_not_applied);
        }
    }

    /**
     * The clicked view itself is passed along with the original bitmap; any failure shows the same
     * toast as applyEffect.
     */
    public void applyTintEffect(View v) {
        try {
            imageEffectTask.applyTintFromTag(v, getCurrentBitmap(), nextImage);
        } catch (Exception e) {
            MessageHelper.showToast(getApplicationContext(), R.string.error_not_applied);
        }
    }


    SeekBar opacitySeekBar;

    /**
     * Results with other request codes, or without RESULT_OK, are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // If an extra is missing, it falls back to 0 or false.
        if ((requestCode == 2) && (resultCode == RESULT_OK)) {
            String text = data.getStringExtra("TEXT");
            int textColor = data.getIntExtra("TEXT_COLOR", 0);
            int textTypefacePosition = data.getIntExtra("TEXT_TYPEFACE_POS", 0);
            int textPatternPosition = data.getIntExtra("TEXT_PATTERN_POS", 0);
            boolean isTextPatternEnabled = data.getBooleanExtra("TEXT_PATTERN_ENABLED", false);
            int textShaderPosition = data.getIntExtra("TEXT_SHADER_POS", 0);
            boolean isTextShaderEnabled = data.getBooleanExtra("TEXT_SHADER_ENABLED", false);
            addTextSticker(text, textColor, textTypefacePosition, textPatternPosition, isTextPatternEnabled, textShaderPosition, isTextShaderEnabled);
        } else if ((requestCode == 3) && (resultCode == RESULT_OK)) {
            // The category arrives as a string from "1" to "8", and the position indexes into that
            // category's array.
            String categoryName = data.getStringExtra("CATAGORY_NAME");
            int stickerPosition = data.getIntExtra("SELECT_SMILEY_POSITION", 0);
            addSmileyByCategory(categoryName, stickerPosition);
        }

    }

    /**
     * Maps the category strings "1" through "8" to the eight AppData smiley arrays; for example,
     * category "3" with position 2 picks AppData.comicSmileys[2]. Any other category leaves
     * sticker null, so addSticker fails unboxing it and adds nothing. An out-of-range position or
     * a null category throws here, and the error is only printed.
     */
    private void addSmileyByCategory(String categoryName, int stickerPosition) {
        Integer sticker = null;
        try {
            if (categoryName.equalsIgnoreCase("1")) {
                sticker = AppData.cakeSmileys[stickerPosition];
            } else if (categoryName.equalsIgnoreCase("2")) {
                sticker = AppData.cartoonSmileys[stickerPosition];
            } else if (categoryName.equalsIgnoreCase("3")) {
                sticker = AppData.comicSmileys[stickerPosition];
            } else if (categoryName.equalsIgnoreCase("4")) {
                sticker = AppData.emojiSmileys[stickerPosition];
            } else if (categoryName.equalsIgnoreCase("5")) {
                sticker = AppData.faceSmileys[stickerPosition];
            } else if (categoryName.equalsIgnoreCase("6")) {
                sticker = AppData.flowerSmileys[stickerPosition];
            } else if (categoryName.equalsIgnoreCase("7")) {
                sticker = AppData.glassSmileys[stickerPosition];
            } else if (categoryName.equalsIgnoreCase("8")) {
                sticker = AppData.loveSmileys[stickerPosition];
            }
            addSticker(sticker);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Creates a sticker view from a drawable resource id, adds it on top in stickerContainer and
     * gives it the next image id: 0 for the first, 1 for the second. It is added before
     * updateStickerControls runs, so the new sticker's controls are hidden along with all the
     * others. Taps on it go to FinalSaveClickListener.
     */
    private void addSticker(Integer sticker) {
        try {
            stickerImage = new StickerImageView(this);
            stickerImage.setImageResource(sticker);
            stickerContainer.addView(stickerImage);
            hasSticker = true;
            stickerImage.setId(stickerIdCounter++);
            updateStickerControls();
            stickerImage.setOnClickListener(new FinalSaveClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Hides the controls of all stickers once at least one image or text sticker has been added;
     * with neither flag set, it does nothing.
     */
    final void updateStickerControls() {
        if ((hasText) || (hasSticker)) {
            hideImageStickerControls();
            hideTextStickerControls();
        }
    }

    /**
     * Scans every child of stickerContainer and hides controls only on StickerIView children; text
     * stickers are handled by hideTextStickerControls.
     */
    public void hideImageStickerControls() {
        for (int i = 0; i < stickerContainer.getChildCount(); i++) {
            if ((stickerContainer.getChildAt(i) instanceof StickerIView)) {
                ((StickerIView) stickerContainer.getChildAt(i)).setControlsHiden();
            }
        }
    }


    /**
     * Builds a text sticker from the values AddtextActivity returned. The font is loaded from
     * assets at "style/" plus BitmapUtils.fontFiles[textTypefacePosition]. A bad index or a
     * missing font throws before addView, so nothing is added and the error is printed. Id
     * counting, hiding controls and the click listener follow the same order as in addSticker.
     */
    private void addTextSticker(String text, int textColor, int textTypefacePosition, int textPatternPosition, boolean isTextPatternEnabled, int textShaderPosition, boolean isTextShaderEnabled) {
        try {
            textSticker = new StickerTextView(this);
            textSticker.settext(text);
            textSticker.settextcolor(textColor);
            textSticker.settypeface(Typeface.createFromAsset(getAssets(), "style/" + BitmapUtils.fontFiles[textTypefacePosition]));
            textSticker.setshader(textPatternPosition, isTextPatternEnabled);
            textSticker.setColorCombinationShaderAddText(textShaderPosition, isTextShaderEnabled);
            stickerContainer.addView(textSticker);
            textSticker.setId(textIdCounter++);
            hasText = true;
            updateStickerControls();
            textSticker.setOnClickListener(new FinalSaveTextClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same scan as hideImageStickerControls, but for StickerTView children, with any exception
     * caught and printed.
     */
    public void hideTextStickerControls() {
        try {
            for (int i = 0; i < stickerContainer.getChildCount(); i++) {
                if ((stickerContainer.getChildAt(i) instanceof StickerTView)) {
                    ((StickerTView) stickerContainer.getChildAt(i)).setControlsHiden();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * The banner is paused before the activity pauses and resumed after it resumes.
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

    /**
     * The banner is destroyed before the activity is torn down.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        paused = true;
        super.onDestroy();
    }
}
