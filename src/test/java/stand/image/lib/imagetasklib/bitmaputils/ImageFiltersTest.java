/*
 * Checks ImageFilters by running each filter on a small bitmap filled with one colour and
 * comparing one output pixel with the value worked out for that colour. pixel builds the 3x2
 * input, and assertRgb also checks that the size survives, so a filter that crops or rescales
 * fails. The same source bitmap is reused across filters, and a final check confirms that none of
 * them wrote into it.
 */
package stand.image.lib.imagetasklib.bitmaputils;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ImageFiltersTest {
    private final ImageFilters filters = new ImageFilters();

    private static Bitmap pixel(int color) {
        // Width and height differ, so an output with swapped dimensions fails the size checks in
        // assertRgb.
        Bitmap bmp = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(color);
        return bmp;
    }

    private static void assertRgb(String filter, int r, int g, int b, Bitmap out) {
        assertEquals(filter + " width", 3, out.getWidth());
        assertEquals(filter + " height", 2, out.getHeight());
        // Reads the last pixel, (2,1). With a uniform input every pixel should match, and the
        // expected value has alpha 255 because Color.rgb sets it.
        assertEquals(filter, Color.rgb(r, g, b), out.getPixel(2, 1));
    }

    @Test
    public void grayKeepsLuminanceAndAlpha() {
        Bitmap src = pixel(Color.argb(128, 200, 100, 50));
        int c = filters.gray(src).getPixel(0, 0);
        assertEquals(128, Color.alpha(c));
        // 0.299 * 200 + 0.587 * 100 + 0.114 * 50 = 124.2; half alpha may cost one step.
        assertEquals(124, Color.red(c), 1);
        assertEquals(Color.red(c), Color.green(c));
        assertEquals(Color.red(c), Color.blue(c));
    }

    @Test
    public void brightnessAddsAndClamps() {
        // Brighter: 250 + 60 clamps at 255, 100 + 60 = 160 and 0 + 60 = 60. Darker: 0 - 60 stops
        // at 0.
        assertRgb("brighter", 255, 160, 60, filters.brightness(pixel(Color.rgb(250, 100, 0)), 60));
        assertRgb("darker", 190, 40, 0, filters.brightness(pixel(Color.rgb(250, 100, 0)), -60));
    }

    @Test
    public void eachFilterMapsAKnownPixel() {
        Bitmap src = pixel(Color.rgb(200, 100, 50));
        assertRgb("saturation", 255, 76, 0, filters.saturation(src, 200));
        // Saturation 0 yields the same grey as gray does for (200,100,50), which is 124.
        assertRgb("saturation 0", 124, 124, 124, filters.saturation(src, 0));
        assertRgb("cDepth", 225, 75, 75, filters.cDepth(src, 75));
        assertRgb("contrast", 255, 56, 0, filters.contrast(src, 60.0));
        assertRgb("colorBalance", 80, 80, 20, filters.colorBalance(src, 40.0, 80.0, 40.0));
        assertRgb("gamma", 223, 152, 60, filters.gamma(src, 1.80, 1.80, 1.12));
        assertRgb("sepiaTone", 126, 130, 155, filters.sepiaTone(src, 10, 0.20, 0.57, 3.10));
        // Channel 1, 2 and 3 select red, green and blue. With 100.0 the chosen value doubles:
        // green 100 becomes 200, blue 50 becomes 100, and red 200 becomes 400, clamped to 255.
        assertRgb("boost red", 255, 100, 50, filters.boost(src, 1, 100.0F));
        assertRgb("boost green", 200, 200, 50, filters.boost(src, 2, 100.0F));
        assertRgb("boost blue", 200, 100, 100, filters.boost(src, 3, 100.0F));
        assertRgb("tint", 200, 50, 0, filters.tint(src, Color.parseColor("#FF8000")));
        // Rotating hue by 120 degrees takes pure red to pure green, and -120 brings green back to
        // red.
        assertRgb("hue", 0, 255, 0, filters.hue(pixel(Color.RED), 120.0F));
        assertRgb("hue back", 255, 0, 0, filters.hue(pixel(Color.GREEN), -120.0F));
        assertRgb("source untouched", 200, 100, 50, src);
    }

    @Test
    public void noiseShiftsEachPixelEvenlyWithinRange() {
        // The uniform source makes each pixel's shift readable by subtracting 100, 120 and 140.
        // All three channels must move by the same amount, at most 40 either way, with alpha left
        // at 255.
        Bitmap out = filters.noise(pixel(Color.rgb(100, 120, 140)));
        Set<Integer> shifts = new HashSet<>();
        for (int y = 0; y < 2; y++) {
            for (int x = 0; x < 3; x++) {
                int c = out.getPixel(x, y);
                int shift = Color.red(c) - 100;
                assertTrue("shift " + shift, Math.abs(shift) <= 40);
                assertEquals(shift, Color.green(c) - 120);
                assertEquals(shift, Color.blue(c) - 140);
                assertEquals(255, Color.alpha(c));
                shifts.add(shift);
            }
        }
        // There are six pixels; if every one had the same shift, the output would be a constant
        // offset rather than random noise.
        assertTrue("random, not one fixed shift", shifts.size() > 1);
    }
}
