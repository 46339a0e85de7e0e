/*
 * Holds the current drawing look as three static values, a background colour and two drawable
 * resource ids, and switches them together by preset number. Because the fields are static,
 * calling applyBrushPreset on any instance changes what every reader of the getters sees. Readers
 * get 0 for all three until a preset is applied.
 */
package dream.villa.draw.sand.util;

import android.content.Context;
import android.graphics.Color;

import dream.villa.draw.sand.R;

public class BrushPreset {

    /**
     * Shared by all instances; 0 until applyBrushPreset runs with a known preset.
     */
    public static int backgroundColor;
    public static int brushRes;
    public static int textureRes;
    Context context;


    public static int getBackgroundColor() {
        return backgroundColor;
    }

    public static void setBackgroundColor(int backgroundColor) {
        BrushPreset.backgroundColor = backgroundColor;
    }

    public static int getBrushRes() {
        return brushRes;
    }

    public static void setBrushRes(int brushRes) {
        BrushPreset.brushRes = brushRes;
    }

    public static int getTextureRes() {
        return textureRes;
    }

    public static void setTextureRes(int textureRes) {
        BrushPreset.textureRes = textureRes;
    }

    public BrushPreset(Context context) {
        this.context = context;
    }

    /**
     * Only presets 0 to 5 are handled. Any other number matches no case and leaves all three
     * values as they were, with no default.
     */
    public void applyBrushPreset(int preset) {
        switch (preset) {
            case 0:

                // Each case sets all three values, so no value from the previous preset carries
                // over.
                setBackgroundColor(Color.argb(255, 123, 107, 82));
                setBrushRes(R.drawable.sea_brush);
                setTextureRes(R.drawable.sea);
                break;
            case 1:  // Dead Sea

                setBackgroundColor(Color.argb(255, 55, 55, 55));
                setBrushRes(R.drawable.dead_sea_brush);
                setTextureRes(R.drawable.dead_sea);
                break;
            case 2:  // cracked

                setBackgroundColor(Color.argb(255, 120, 104, 67));
                setBrushRes(R.drawable.cracked_brush);
                setTextureRes(R.drawable.cracked);
                break;
            case 3:  // Mars
                setBackgroundColor(Color.argb(255, 138, 72, 58)); // Mars color
                setBrushRes(R.drawable.mars_brush);
                setTextureRes(R.drawable.mars);
                break;
            case 4:  // Moon
                // Cases 1 and 4 use the same background colour and differ only in their drawables.
                setBackgroundColor(Color.argb(255, 55, 55, 55));
                setBrushRes(R.drawable.moon_brush);
                setTextureRes(R.drawable.moon);
                break;

            case 5:  // Lava
                // An opaque black background for this preset.
                setBackgroundColor(Color.argb(255, 0, 0, 0)); // black
                setBrushRes(R.drawable.effect6_brush);
                setTextureRes(R.drawable.lava);
                break;

        }
    }
}
