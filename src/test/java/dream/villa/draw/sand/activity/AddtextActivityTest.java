/*
 * Tests the text screen opened from the picture screen: the dialog that sets the preview text, the
 * font strip, how solid colour, gradient and pattern replace one another, and the extras that done
 * returns, which the picture screen turns into a text sticker. The helpers chain together:
 * openTextScreen starts the screen with the intent the picture screen sent, typeText answers the
 * add-text dialog, and strip reaches one item of a horizontal strip.
 */
package dream.villa.draw.sand.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Typeface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dream.villa.draw.sand.R;
import dream.villa.draw.sand.StickUtils.StickerTextView;
import dream.villa.draw.sand.util.ColorPalettes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class AddtextActivityTest {

    static AddtextActivity openTextScreen(FinalSaveActivity finalSave) {
        finalSave.findViewById(R.id.btn_addtextNEXT).performClick();
        Intent started = shadowOf(finalSave).getNextStartedActivityForResult().intent;
        // Building the screen from the captured intent gives it the same extras it would get when
        // started for real.
        return Robolectric.buildActivity(AddtextActivity.class, started).setup().get();
    }

    static AlertDialog typeText(AddtextActivity screen, String text, int button) {
        screen.findViewById(R.id.btn_addnewtext).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_addtext)).setText(text);
        dialog.getButton(button).performClick();
        // Idling runs what the button click posted to the main looper before the caller looks at
        // the dialog or the preview.
        idleMainLooper();
        return dialog;
    }

    static View strip(AddtextActivity screen, int scrollId, int index) {
        // Each strip is a scroll view whose single child is the row holding the items, so index
        // counts items in that row.
        return ((ViewGroup) ((ViewGroup) screen.findViewById(scrollId)).getChildAt(0)).getChildAt(index);
    }

    @Test
    public void addNewTextDialogSetsPreviewAsksAgainWhenEmptyAndCancels() {
        AddtextActivity screen = openTextScreen(Robolectric.buildActivity(FinalSaveActivity.class).setup().get());
        TextView preview = screen.findViewById(R.id.txt_previewtext);
        typeText(screen, "Sunny", AlertDialog.BUTTON_POSITIVE);
        assertEquals("Sunny", preview.getText().toString());
        // An empty answer leaves the preview alone and shows a different dialog whose field
        // carries the error text.
        AlertDialog first = typeText(screen, "", AlertDialog.BUTTON_POSITIVE);
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(again != first && again.isShowing());
        assertEquals("* Text Required", ((EditText) again.findViewById(R.id.edt_addtext)).getError().toString());
        assertEquals("Sunny", preview.getText().toString());
        // Cancelling that second dialog closes it without touching the preview.
        again.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleMainLooper();
        assertFalse(again.isShowing());
        assertEquals("Sunny", preview.getText().toString());
    }

    @Test
    public void styleStripHasOneSamplePerFontAndATapSetsIt() {
        AddtextActivity screen = openTextScreen(Robolectric.buildActivity(FinalSaveActivity.class).setup().get());
        // The style strip stays hidden until its button is pressed.
        assertEquals(View.GONE, screen.findViewById(R.id.hscrollview_style).getVisibility());
        screen.findViewById(R.id.btn_setstyletext).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.hscrollview_style).getVisibility());
        assertEquals(15, ((ViewGroup) strip(screen, R.id.hscrollview_style, 0).getParent()).getChildCount());
        TextView sample = (TextView) strip(screen, R.id.hscrollview_style, 6);
        sample.performClick();
        Typeface font = ((TextView) screen.findViewById(R.id.txt_previewtext)).getTypeface();
        assertEquals(sample.getTypeface(), font);
        // Comparing with sample 0 shows the tap applied a distinct font, not a default shared by
        // all samples.
        assertTrue(font != ((TextView) strip(screen, R.id.hscrollview_style, 0)).getTypeface());
    }

    @Test
    public void colourGradientAndPatternEachTurnTheOthersOff() {
        AddtextActivity screen = openTextScreen(Robolectric.buildActivity(FinalSaveActivity.class).setup().get());
        TextView preview = screen.findViewById(R.id.txt_previewtext);
        screen.findViewById(R.id.btn_setcolortext).performClick();
        assertEquals(67, ((ViewGroup) strip(screen, R.id.hscrollview_color, 0).getParent()).getChildCount());
        screen.findViewById(R.id.btn_multicolorcolorselectADDTEXT).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_multicolorplatteADDTEXT).getVisibility());
        screen.findViewById(R.id.btn_tealpinkcolorADDTEXT).performClick();
        // Choosing the teal-pink pair on the multicolour palette puts a LinearGradient on the
        // preview's paint.
        assertTrue(preview.getPaint().getShader() instanceof LinearGradient);
        assertEquals(52, ((ViewGroup) strip(screen, R.id.hscrollview_pattern, 0).getParent()).getChildCount());
        strip(screen, R.id.hscrollview_pattern, 20).performClick();
        assertTrue(preview.getPaint().getShader() instanceof BitmapShader);
        // A pattern replaces the gradient: the shader is now a BitmapShader and only
        // patternEnabled is set.
        assertTrue(screen.patternEnabled && !screen.shaderEnabled);
        strip(screen, R.id.hscrollview_color, 9).performClick();
        // A plain colour removes any shader and clears both flags, and the text colour equals
        // entry 9 of ColorPalettes.loadColorPalette().
        assertNull(preview.getPaint().getShader());
        assertEquals((int) ColorPalettes.loadColorPalette().get(9), preview.getCurrentTextColor());
        assertFalse(screen.patternEnabled || screen.shaderEnabled);
    }

    @Test
    public void doneReturnsTheStyledTextAndTheFinalScreenAddsItButBackAddsNothing() {
        FinalSaveActivity finalSave = Robolectric.buildActivity(FinalSaveActivity.class).setup().get();
        FrameLayout container = finalSave.findViewById(R.id.rel_imgaddview);
        AddtextActivity screen = openTextScreen(finalSave);
        typeText(screen, "Beach", AlertDialog.BUTTON_POSITIVE);
        // Style 3 is chosen without opening the strip, so its items react to clicks while the
        // strip is GONE.
        strip(screen, R.id.hscrollview_style, 3).performClick();
        screen.findViewById(R.id.btn_redbluecolorADDTEXT).performClick();
        shadowOf(screen).clickMenuItem(R.id.addtext_done);
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("Beach", result.getStringExtra("TEXT"));
        // With the red-blue gradient chosen, the returned colour is black and the gradient index
        // is 2, so colour and gradient travel as separate extras.
        assertEquals(Color.BLACK, result.getIntExtra("TEXT_COLOR", 0));
        assertEquals(3, result.getIntExtra("TEXT_TYPEFACE_POS", -1));
        assertEquals(2, result.getIntExtra("TEXT_SHADER_POS", -1));
        assertTrue(result.getBooleanExtra("TEXT_SHADER_ENABLED", false));
        assertFalse(result.getBooleanExtra("TEXT_PATTERN_ENABLED", true));
        SmileyActivityTest.deliver(finalSave, screen);
        // The new sticker is the container's last child and holds the styled TextView at index 0.
        StickerTextView sticker = (StickerTextView) container.getChildAt(container.getChildCount() - 1);
        TextView text = (TextView) sticker.getChildAt(0);
        assertEquals("Beach", text.getText().toString());
        assertEquals(Color.BLACK, text.getCurrentTextColor());
        assertTrue(text.getPaint().getShader() instanceof LinearGradient);
        int count = container.getChildCount();
        AddtextActivity second = openTextScreen(finalSave);
        typeText(second, "Gone", AlertDialog.BUTTON_POSITIVE);
        // Back leaves RESULT_CANCELED, and delivering that result leaves the container's child
        // count unchanged.
        second.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(second).getResultCode());
        assertEquals(count, SmileyActivityTest.deliver(finalSave, second).getChildCount());
    }
}
