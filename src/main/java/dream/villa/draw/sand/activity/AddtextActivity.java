/*
 * Builds a screen for composing one line of styled text and returns the chosen styling to the
 * activity that started it. onCreate wires the views, then fills three horizontal pickers: font
 * samples from BitmapUtils.fontFiles, solid swatches from ColorPalettes, and pattern thumbnails
 * from the shared BitmapUtils.entries list. Fourteen fixed buttons apply gradient shaders through
 * applyGradient. The choices are kept in fields (typefacePos, textColor, shaderPos, shaderEnabled,
 * patternPos, patternEnabled) and shown on the preview TextView, and the Done menu item packs them
 * into the result Intent. applyTextColor removes any shader and clears both style flags, so a
 * solid pick always reports them as false.
 */
package dream.villa.draw.sand.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import dream.villa.draw.sand.R;
import dream.villa.draw.sand.util.BitmapUtils;
import dream.villa.draw.sand.util.ColorPalettes;
import dream.villa.draw.sand.util.IntHolder;

public class AddtextActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set to this in onCreate, right after bindViews.
     */
    Activity activity;
    /**
     * Reported as TEXT_PATTERN_ENABLED. onCreate resets it to false and applyTextColor clears it.
     */
    boolean patternEnabled;
    /**
     * Reported as TEXT_PATTERN_POS and starts at 0.
     */
    int patternPos;
    /**
     * Assigned each time showAddTextDialog inflates a dialog, so it always refers to the input of
     * the most recently opened dialog.
     */
    EditText inputEditText;
    TextView previewText;
    String sampleText = "hello";
    /**
     * Reported as TEXT_TYPEFACE_POS. Its default of 0 matches fontFiles[0], the typeface onCreate
     * gives the preview.
     */
    int typefacePos;
    /**
     * Every gradient button sets this to true before calling applyGradient, because applyGradient
     * does nothing while it is false. applyTextColor sets it back to false.
     */
    boolean shaderEnabled;
    /**
     * Gradient index from 0 to 13, taken from the tapped button. It matches the branch chosen in
     * applyGradient and is reported as TEXT_SHADER_POS.
     */
    int shaderPos;
    /**
     * Last solid color applied. It starts as the preview's black until the user picks one.
     */
    int textColor = Color.BLACK;
    ImageView addNewTextButton;
    ImageView setStyleTextButton;
    ImageView setColorTextButton;
    ImageView setPatternTextButton;
    ImageView rainbowColorButton;
    ImageView yellowOrangeColorButton;
    ImageView redBlueColorButton;
    ImageView orangePinkColorButton;
    ImageView tealGreyColorButton;
    ImageView cyanBlueColorButton;
    ImageView yellowGreenColorButton;
    ImageView ltBlueGreenColorButton;
    ImageView dpOrangeBlueGreyColorButton;
    ImageView dpOrangePurpleColorButton;
    ImageView tealPinkColorButton;
    ImageView purpleOrangeColorButton;
    ImageView tealLightBlueColorButton;
    ImageView cyanLightGreenColorButton;
    /**
     * Panel that holds the solid swatch row. The multi color panel takes its place when the
     * gradient selector is opened.
     */
    LinearLayout colorPlatterLayout;
    LinearLayout multiColorPlatterLayout;
    ImageView backColorPlatterButton;
    ImageView backMultiColorPlatterButton;
    ImageView multiColorSelectButton;
    HorizontalScrollView styleScrollView;
    HorizontalScrollView colorScrollView;
    HorizontalScrollView patternScrollView;
    Toolbar toolbar;
    AdView adView;
    AdRequest adRequest;
    /**
     * Created only in loadAds when isAdVisible is true, so it stays null otherwise.
     */
    InterstitialAd interstitialAd;
    
    /**
     * The steps run in a fixed order. requestWindowFeature must be called before setContentView.
     * bindViews must come before loadAds and the populate methods, because they use the fields it
     * fills. initPatterns must fill BitmapUtils.entries before populatePatterns iterates over it.
     * The three flags are reset here so each new instance starts with no gradient or pattern
     * active.
     */
    @Override
    protected void onCreate(Bundle bundle) {
    	super.onCreate(bundle);
        shaderEnabled = false;
        patternEnabled = false;
        shaderPos = 0;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_addtext);
        bindViews();
        activity = this;
        // One request object is built here and reused in loadAds for both the banner and the
        // interstitial.
        adRequest = new AdRequest.Builder().build();
        loadAds();
        populateStyles();
        populateColors();
        initPatterns();
        populatePatterns();
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Add Text");
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_back));
            toolbar.setNavigationOnClickListener(new AddtextCloseListener(this));
        }
        // The toolbar title is restyled by casting the toolbar's first child to TextView, after
        // the title was set above. The preview starts in the first style font.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/GeomaRegular.otf");
        ((TextView) toolbar.getChildAt(0)).setTypeface(typeface);
        ((TextView) toolbar.getChildAt(0)).setTextSize(20F);
        previewText.setTypeface(Typeface.createFromAsset(getAssets(), "style/" + BitmapUtils.fontFiles[0]));
    }

    /**
     * Looks up every view by id. It registers this activity as the click listener for the fourteen
     * gradient buttons and seven control buttons, so all of their taps arrive in onClick, keyed by
     * view id.
     */
    private void bindViews() {
        adView = (AdView) findViewById(R.id.banner_adView);
        toolbar = (Toolbar) findViewById(R.id.addtext_toolbar);
        colorPlatterLayout = (LinearLayout) findViewById(R.id.layout_colorplatteADDTEXT);
        multiColorPlatterLayout = (LinearLayout) findViewById(R.id.layout_multicolorplatteADDTEXT);
        backColorPlatterButton = (ImageView) findViewById(R.id.btn_backcolorplatterADDTEXT);
        backMultiColorPlatterButton = (ImageView) findViewById(R.id.btn_backmulticolorplatterADDTEXT);
        multiColorSelectButton = (ImageView) findViewById(R.id.btn_multicolorcolorselectADDTEXT);
        rainbowColorButton = (ImageView) findViewById(R.id.btn_rainbowcolorADDTEXT);
        yellowOrangeColorButton = (ImageView) findViewById(R.id.btn_yelloworangecolorADDTEXT);
        redBlueColorButton = (ImageView) findViewById(R.id.btn_redbluecolorADDTEXT);
        orangePinkColorButton = (ImageView) findViewById(R.id.btn_orangepinkcolorADDTEXT);
        tealGreyColorButton = (ImageView) findViewById(R.id.btn_tealgreycolorADDTEXT);
        cyanBlueColorButton = (ImageView) findViewById(R.id.btn_cyanbluecolorADDTEXT);
        yellowGreenColorButton = (ImageView) findViewById(R.id.btn_yellowgreencolorADDTEXT);
        ltBlueGreenColorButton = (ImageView) findViewById(R.id.btn_ltbluegreencolorADDTEXT);
        dpOrangeBlueGreyColorButton = (ImageView) findViewById(R.id.btn_dporangebluegreycolorADDTEXT);
        dpOrangePurpleColorButton = (ImageView) findViewById(R.id.btn_dporangepurplecolorADDTEXT);
        tealPinkColorButton = (ImageView) findViewById(R.id.btn_tealpinkcolorADDTEXT);
        purpleOrangeColorButton = (ImageView) findViewById(R.id.btn_purpleorangecolorADDTEXT);
        tealLightBlueColorButton = (ImageView) findViewById(R.id.btn_teallightbluecolorADDTEXT);
        cyanLightGreenColorButton = (ImageView) findViewById(R.id.btn_cyanlightgreencolorADDTEXT);
        rainbowColorButton.setOnClickListener(this);
        yellowOrangeColorButton.setOnClickListener(this);
        redBlueColorButton.setOnClickListener(this);
        orangePinkColorButton.setOnClickListener(this);
        tealGreyColorButton.setOnClickListener(this);
        cyanBlueColorButton.setOnClickListener(this);
        yellowGreenColorButton.setOnClickListener(this);
        ltBlueGreenColorButton.setOnClickListener(this);
        dpOrangeBlueGreyColorButton.setOnClickListener(this);
        dpOrangePurpleColorButton.setOnClickListener(this);
        tealPinkColorButton.setOnClickListener(this);
        purpleOrangeColorButton.setOnClickListener(this);
        tealLightBlueColorButton.setOnClickListener(this);
        cyanLightGreenColorButton.setOnClickListener(this);
        addNewTextButton = (ImageView) findViewById(R.id.btn_addnewtext);
        setStyleTextButton = (ImageView) findViewById(R.id.btn_setstyletext);
        setColorTextButton = (ImageView) findViewById(R.id.btn_setcolortext);
        setPatternTextButton = (ImageView) findViewById(R.id.btn_setpatterntext);
        previewText = (TextView) findViewById(R.id.txt_previewtext);
        patternScrollView = (HorizontalScrollView) findViewById(R.id.hscrollview_pattern);
        colorScrollView = (HorizontalScrollView) findViewById(R.id.hscrollview_color);
        styleScrollView = (HorizontalScrollView) findViewById(R.id.hscrollview_style);
        addNewTextButton.setOnClickListener(this);
        setStyleTextButton.setOnClickListener(this);
        setColorTextButton.setOnClickListener(this);
        setPatternTextButton.setOnClickListener(this);
        backColorPlatterButton.setOnClickListener(this);
        backMultiColorPlatterButton.setOnClickListener(this);
        multiColorSelectButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatch is by view id. Ids not listed here fall through and do nothing.
        switch (view.getId()) {
            case R.id.btn_addnewtext:
                showAddTextDialog();
                break;
            // Toggles the style row. Opening it hides the pattern row and both color panels;
            // closing it hides all four.
            case R.id.btn_setstyletext:
                if (styleScrollView.getVisibility() == View.GONE) {
                    patternScrollView.setVisibility(View.GONE);
                    colorPlatterLayout.setVisibility(View.GONE);
                    multiColorPlatterLayout.setVisibility(View.GONE);
                    styleScrollView.setVisibility(View.VISIBLE);
                } else {
                    styleScrollView.setVisibility(View.GONE);
                    colorPlatterLayout.setVisibility(View.GONE);
                    multiColorPlatterLayout.setVisibility(View.GONE);
                    patternScrollView.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_setpatterntext:
                if (patternScrollView.getVisibility() == View.GONE) {
                    patternScrollView.setVisibility(View.VISIBLE);
                    colorPlatterLayout.setVisibility(View.GONE);
                    multiColorPlatterLayout.setVisibility(View.GONE);
                    styleScrollView.setVisibility(View.GONE);
                } else {
                    patternScrollView.setVisibility(View.GONE);
                    colorPlatterLayout.setVisibility(View.GONE);
                    multiColorPlatterLayout.setVisibility(View.GONE);
                    styleScrollView.setVisibility(View.GONE);
                }
               break;
            // Opening the swatch panel hides the style and pattern rows. Neither branch changes
            // the multi color panel.
            case R.id.btn_setcolortext:
                if (colorPlatterLayout.getVisibility() == View.GONE) {
                    colorPlatterLayout.setVisibility(View.VISIBLE);
                    patternScrollView.setVisibility(View.GONE);
                    styleScrollView.setVisibility(View.GONE);
                } else {
                    colorPlatterLayout.setVisibility(View.GONE);
                    patternScrollView.setVisibility(View.GONE);
                    styleScrollView.setVisibility(View.GONE);
                }
               break;
            // Each gradient case sets shaderEnabled first, because applyGradient acts only when it
            // is true. It also records the same index in shaderPos so Done reports it, and it
            // leaves patternEnabled unchanged. For example, the red blue button gives shaderPos 2
            // and applies getRedIndigoPalette.
            case R.id.btn_rainbowcolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 0;
                applyGradient(0);
                break;
            case R.id.btn_yelloworangecolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 1;
                applyGradient(1);
                break;
            case R.id.btn_redbluecolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 2;
                applyGradient(2);
                break;
            case R.id.btn_orangepinkcolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 3;
                applyGradient(3);
                break;
            case R.id.btn_tealgreycolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 4;
                applyGradient(4);
                break;
            case R.id.btn_cyanbluecolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 5;
                applyGradient(5);
                break;
            case R.id.btn_yellowgreencolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 6;
                applyGradient(6);
                break;
            case R.id.btn_ltbluegreencolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 7;
                applyGradient(7);
                break;
            case R.id.btn_dporangebluegreycolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 8;
                applyGradient(8);
                break;
            case R.id.btn_dporangepurplecolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 9;
                applyGradient(9);
                break;
            case R.id.btn_tealpinkcolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 10;
                applyGradient(10);
                break;
            case R.id.btn_purpleorangecolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 11;
                applyGradient(11);
                break;
            case R.id.btn_teallightbluecolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 12;
                applyGradient(12);
                break;
            case R.id.btn_cyanlightgreencolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 13;
                applyGradient(13);
                break;
            // Swaps the swatch panel for the multi color panel, but only while the swatch panel is
            // showing. The back case below reverses the swap under the matching condition.
            case R.id.btn_multicolorcolorselectADDTEXT:
                if (colorPlatterLayout.getVisibility() == View.VISIBLE) {
                    colorPlatterLayout.setVisibility(View.GONE);
                    multiColorPlatterLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_backmulticolorplatterADDTEXT:
                if (multiColorPlatterLayout.getVisibility() == View.VISIBLE) {
                    multiColorPlatterLayout.setVisibility(View.GONE);
                    colorPlatterLayout.setVisibility(View.VISIBLE);
                }
                break;
            // Hides the swatch panel without changing any other picker.
            case R.id.btn_backcolorplatterADDTEXT:
                colorPlatterLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Builds one tappable "Style" sample per font file, each drawn in its own font from the style
     * asset folder.
     */
    private void populateStyles() {
        try {
            LinearLayout styleLayout = new LinearLayout(this);
            styleLayout.setOrientation(LinearLayout.HORIZONTAL);
            styleLayout.setGravity(Gravity.CENTER);
            // One sample per font file, and the listener gets index i. The tapped position is
            // therefore the index into BitmapUtils.fontFiles.
            for (int i = 0; i < BitmapUtils.fontFiles.length; i++) {
                TextView textView = new TextView(this);
                styleLayout.addView(textView);
                textView.setText("Style");
                textView.setTextColor(Color.BLACK);
                textView.setTextSize(24F);
                textView.setTypeface(Typeface.createFromAsset(getAssets(), "style/" + BitmapUtils.fontFiles[i]));
                textView.setPadding(20, 8, 20, 8);
                // The background is set on the row, so repeating it on every iteration gives the
                // same result as setting it once.
                styleLayout.setBackgroundColor(Color.parseColor("#bcbcbc"));
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                textView.setOnClickListener(new AddtextFontClickListener(this, i));
            }
            // The row is attached only after the loop finishes. If a font fails to load, the loop
            // is aborted into the catch and the style picker stays empty.
            styleScrollView.addView(styleLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one swatch per palette color. An empty palette adds no row at all.
     */
    private void populateColors() {
        try {
                if (!(ColorPalettes.loadColorPalette().isEmpty())) {
                    LinearLayout linearLayout = new LinearLayout(this);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    for (int i = 0; i < ColorPalettes.loadColorPalette().size(); i++) {
                        ImageView imageView = new ImageView(this);
                        // The listener is built with only the activity, so each swatch carries its
                        // own data: its index as the id and its color as the tag.
                        imageView.setId(i);
                        imageView.setTag(ColorPalettes.loadColorPalette().get(i));
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setImageResource(R.drawable.img_color);
                        // MULTIPLY tints the neutral img_color drawable with the palette color.
                        ColorFilter filter = new PorterDuffColorFilter(ColorPalettes.loadColorPalette().get(i), PorterDuff.Mode.MULTIPLY);
                        imageView.setColorFilter(filter);
                        linearLayout.addView(imageView);
                        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                        imageView.setOnClickListener(new AddtextTagClickListener(this));
                    }
                    colorScrollView.addView(linearLayout);
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies a solid color to the preview and stores it in textColor for the result.
     */
    final void applyTextColor(int color) {
        try {
            // A shader on the paint takes over from the paint color when text is drawn, so the
            // shader is cleared first. Both flags are then dropped so Done reports a plain color.
            if (shaderEnabled || patternEnabled) {
                previewText.getPaint().setShader(null);
                previewText.setTextColor(color);
                textColor = color;
                shaderEnabled = false;
                patternEnabled = false;
            } else {
                previewText.setTextColor(color);
                textColor = color;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows one thumbnail per pattern resource in BitmapUtils.entries, in list order. The index
     * given to each listener is therefore that pattern's position in the list.
     */
    private void populatePatterns() {
        try {
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < BitmapUtils.entries.size(); i++) {
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each bitmap is decoded for a 90 by 90 request from the resource id held in its
                // entry. It is then shown in a 100 by 100 pixel cell with center crop.
                imageView.setImageBitmap(BitmapUtils.decodeSampledBitmap(getResources(), BitmapUtils.entries.get(i).getValue(), 90, 90));
                linearLayout.addView(imageView);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(100, 100));
                imageView.setOnClickListener(new AddtextTextureClickListener(this, i));
            }
            patternScrollView.addView(linearLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates the menu that holds the Done item handled below.
     */
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_addtext, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
		boolean handled;

        int i = menuItem.getItemId();
        // These extra keys form the contract with the caller that started this screen for a
        // result. setResult must come before finish() for the caller to receive it. typefacePos,
        // patternPos and shaderPos all default to 0, and textColor stays black until a solid color
        // is picked.
        if (i == R.id.addtext_done) {
			Intent intent = new Intent();
            // TEXT is read from the preview rather than from the dialog input, so it is whatever
            // setPreviewText last applied.
            intent.putExtra("TEXT", previewText.getText().toString());
            intent.putExtra("TEXT_COLOR", textColor);
            intent.putExtra("TEXT_TYPEFACE_POS", typefacePos);
            intent.putExtra("TEXT_PATTERN_POS", patternPos);
            intent.putExtra("TEXT_PATTERN_ENABLED", patternEnabled);
            intent.putExtra("TEXT_SHADER_POS", shaderPos);
            intent.putExtra("TEXT_SHADER_ENABLED", shaderEnabled);
            setResult(RESULT_OK, intent);
			// The result is already set when the interstitial is requested, and finish() then
			// closes the screen.
			showInterstitialAd();
            finish();
			handled = true;
        } else {
            // Any other item goes to the default handling.
            handled = super.onOptionsItemSelected(menuItem);
        }
        return handled;
    }

    /**
     * Back leaves without calling setResult, so the caller gets the default canceled result. The
     * interstitial is offered after the default back handling has run.
     */
    @Override
	public void onBackPressed() {
		super.onBackPressed();
		showInterstitialAd();
        finish();
	}

    /**
     * Fills the static BitmapUtils.entries with the 52 pattern drawables, but only when it is
     * empty, so reopening this screen does not append duplicates. The add order fixes each
     * pattern's index: pattern1 is 0 and pattern52 is 51.
     */
    private void initPatterns() {
        try {
            if (BitmapUtils.entries.isEmpty()) {
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern1));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern2));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern3));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern4));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern5));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern6));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern7));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern8));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern9));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern10));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern11));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern12));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern13));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern14));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern15));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern16));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern17));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern18));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern19));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern20));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern21));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern22));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern23));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern24));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern25));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern26));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern27));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern28));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern29));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern30));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern31));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern32));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern33));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern34));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern35));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern36));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern37));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern38));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern39));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern40));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern41));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern42));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern43));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern44));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern45));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern46));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern47));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern48));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern49));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern50));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern51));
                BitmapUtils.entries.add(new IntHolder(R.drawable.pattern52));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a dialog and keeps its EditText in inputEditText. The OK and CANCEL handlers are
     * listener objects that receive only this activity.
     */
    final void showAddTextDialog() {
        try {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            // Inflated with a null root because the dialog, not a parent view, hosts the layout.
            View view = layoutInflater.inflate(R.layout.addtext_edittext, null);
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.AlertStyle);
            alertDialog.setTitle("Add New Text");
            alertDialog.setView(view);
            inputEditText = (EditText) view.findViewById(R.id.edt_addtext);
            inputEditText.requestFocus();
            inputEditText.setHint("Enter Text");
            alertDialog.setPositiveButton("OK", new AddtextTextDialogListener(this));
            alertDialog.setNegativeButton("CANCEL", new DismissDialogListener(this));
            alertDialog.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a vertical gradient from the palette chosen by position and attaches it to the
     * preview's paint. It does so only while shaderEnabled is true.
     */
    public void applyGradient(int position) {
        Shader shader;
        // A position outside 0 to 13 leaves this array empty. LinearGradient then throws because
        // it has fewer than two colors, the catch prints the error, and the preview keeps its
        // previous shader.
        int[] colorArray = new int[0];
        try {
            if (shaderEnabled) {
                if (position == 0) {
                    colorArray = ColorPalettes.getRainbowPalette();
                } else if (position == 1) {
                    colorArray = ColorPalettes.getYellowOrangePalette();
                } else if (position == 2) {
                    colorArray = ColorPalettes.getRedIndigoPalette();
                } else if (position == 3) {
                    colorArray = ColorPalettes.getDeepOrangePinkPalette();
                } else if (position == 4) {
                    colorArray = ColorPalettes.getTealGreyPalette();
                } else if (position == 5) {
                    colorArray = ColorPalettes.getCyanIndigoPalette();
                } else if (position == 6) {
                    colorArray = ColorPalettes.getYellowGreenPalette();
                } else if (position == 7) {
                    colorArray = ColorPalettes.getLightBluePalette();
                } else if (position == 8) {
                    colorArray = ColorPalettes.getOrangeBlueGreyPalette();
                } else if (position == 9) {
                    colorArray = ColorPalettes.getOrangePurplePalette();
                } else if (position == 10) {
                    colorArray = ColorPalettes.getTealPinkPalette();
                } else if (position == 11) {
                    colorArray = ColorPalettes.getPurpleOrangePalette();
                } else if (position == 12) {
                    colorArray = ColorPalettes.getAquaMintPalette();
                } else if (position == 13) {
                    colorArray = ColorPalettes.getCyanLightGreenPalette();
                }
                // The gradient spans y 0 to 150 in gradient space, and MIRROR reflects it beyond
                // that band, so tall text sees the colors run back and forth. For example, y 225
                // gets the same color as y 75, since 300 minus 225 is 75. The local matrix then
                // rotates the gradient by 180 degrees.
                shader = new LinearGradient(0F, 0F, 0F, 150F, colorArray, null, Shader.TileMode.MIRROR);
                Matrix matrix = new Matrix();
                matrix.setRotate(180F);
                shader.setLocalMatrix(matrix);
                // software layer so the shader is drawn on the text
                previewText.setLayerType(View.LAYER_TYPE_SOFTWARE, previewText.getPaint());
                // Re-applies the current text before the shader is set. setPreviewText leaves the
                // text unchanged in either of its branches here.
                setPreviewText(previewText.getText().toString());
                previewText.getPaint().setShader(shader);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the preview to the given text when it is not empty. An empty string re-applies whatever
     * the preview already shows, so empty input never blanks it. A null argument throws inside the
     * try and is only printed.
     */
    void setPreviewText(String text) {
        try {
            if (!(text.equals(""))) {
               previewText.setText(text);
            } else {
                previewText.setText(previewText.getText().toString());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Loads the banner, and creates and loads the interstitial, only when the isAdVisible flag is
     * set. Any exception is printed, and the ads it interrupted stay unloaded.
     */
    private void loadAds() {
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            try {
                adView.loadAd(adRequest);
                adView.setAdListener(new AddtextAdListener(this));
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(getString(R.string.INTRESTITIAL_AD_PUB_ID));
                interstitialAd.loadAd(adRequest);
                interstitialAd.setAdListener(new AddtextInterstitialAdListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks the same resource flag as loadAds, so interstitialAd is never touched while ads are
     * off. The ad is shown only once it has finished loading; otherwise nothing appears.
     */
    public void showInterstitialAd() {
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            if (interstitialAd.isLoaded())
                interstitialAd.show();
        }
    }
}
