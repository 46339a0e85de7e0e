/*
 * Wraps a TextView as the main view and sets its look partly on the view and partly on its paint.
 * Text, colour and typeface go to the TextView itself. The pattern and gradient methods both
 * install a Shader on the same paint, so they draw over whatever text colour is set.
 */
package dream.villa.draw.sand.StickUtils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import dream.villa.draw.sand.util.BitmapUtils;
import dream.villa.draw.sand.util.ColorPalettes;

/**
 * Text sticker. It takes the text, colour, font, pattern and gradient chosen on the text screen;
 * a shader set later replaces an earlier one, as on that screen's preview.
 */
public class StickerTextView extends StickerTView {

    public StickerTextView(Context context) {
        super(context, new TextView(context));
        ((TextView) this.mainView).setTextSize(40F);
        // software layer so a shader is drawn on the text
        this.mainView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public void settext(String text) {
        ((TextView) this.mainView).setText(text);
    }

    public void settextcolor(int color) {
        ((TextView) this.mainView).setTextColor(color);
    }

    public void settypeface(Typeface typeface) {
        ((TextView) this.mainView).setTypeface(typeface);
    }

    /**
     * Fills the text with pattern BitmapUtils.entries[patternPos], tiled, when enabled.
     */
    public void setshader(int patternPos, boolean enabled) {
        // With enabled false nothing changes, so any shader already on the paint stays.
        if (enabled) {
            // patternPos must be a valid index into BitmapUtils.entries, whose entry value is the
            // drawable id decoded here. The bitmap is decoded again on every call and tiles in
            // both directions.
            Shader shader = new BitmapShader(BitmapFactory.decodeResource(getResources(), BitmapUtils.entries.get(patternPos).getValue()), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            ((TextView) this.mainView).getPaint().setShader(shader);
        }
    }

    /**
     * Fills the text with gradient shaderPos (0..13), the same band as AddtextActivity.applyGradient,
     * when enabled.
     */
    public void setColorCombinationShaderAddText(int shaderPos, boolean enabled) {
        if (enabled) {
            // The fourteen palettes are rebuilt on each call. Their order fixes which gradient
            // each shaderPos picks, e.g. 1 picks the yellow-orange one, and a value outside 0..13
            // throws.
            int[][] palettes = {ColorPalettes.getRainbowPalette(), ColorPalettes.getYellowOrangePalette(),
                    ColorPalettes.getRedIndigoPalette(), ColorPalettes.getDeepOrangePinkPalette(),
                    ColorPalettes.getTealGreyPalette(), ColorPalettes.getCyanIndigoPalette(),
                    ColorPalettes.getYellowGreenPalette(), ColorPalettes.getLightBluePalette(),
                    ColorPalettes.getOrangeBlueGreyPalette(), ColorPalettes.getOrangePurplePalette(),
                    ColorPalettes.getTealPinkPalette(), ColorPalettes.getPurpleOrangePalette(),
                    ColorPalettes.getAquaMintPalette(), ColorPalettes.getCyanLightGreenPalette()};
            // A vertical gradient over 150 px from the top; because positions is null, the
            // palette's colours are spread evenly, and beyond 150 px they are reflected back.
            // LinearGradient needs at least two colours, so each palette must hold two or more.
            Shader shader = new LinearGradient(0F, 0F, 0F, 150F, palettes[shaderPos], null, Shader.TileMode.MIRROR);
            Matrix matrix = new Matrix();
            matrix.setRotate(180F);
            shader.setLocalMatrix(matrix);
            ((TextView) this.mainView).getPaint().setShader(shader);
        }
    }
}
