/*
 * Offers colour filters that share one pipeline: pixels copies the source into a row-major int
 * array, a loop rewrites each entry through argb, which keeps the pixel's alpha and rounds and
 * clamps the new channels, and result copies the array into a fresh bitmap. Gray-based filters
 * take their level from luminance. gamma turns its exponents into lookup tables before the loop.
 * noise draws from the instance's Random, so it is the only filter whose output differs for the
 * same input.
 */
package stand.image.lib.imagetasklib.bitmaputils;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Random;

/**
 * Pixel filters. Each one reads the source pixels, leaves the source untouched and returns a new
 * ARGB_8888 bitmap of the same size. Channels are clamped to 0..255 and alpha is kept.
 */
public class ImageFilters {

    /** Luminance weights of red, green and blue. */
    private static final double GS_RED = 0.299;
    private static final double GS_GREEN = 0.587;
    private static final double GS_BLUE = 0.114;

    /** Largest shift, up or down, that noise adds to a pixel. */
    private static final int NOISE_RANGE = 40;

    /**
     * Unseeded and shared by every noise call on this instance, so two calls on the same bitmap
     * give different grain.
     */
    private final Random random = new Random();

    /**
     * Method scales the distance of each channel from the pixel's gray level.
     *
     * @param src   Bitmap in which filter is to be applied.
     * @param value Saturation in percent: 0 gives gray, 100 keeps the image, 200 doubles it.
     */
    public Bitmap saturation(Bitmap src, int value) {
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            // Example: pixel (200, 100, 0) has gray 118.5; value 200 gives red 281.5, clamped to
            // 255, green 81.5, rounded to 82, and blue -118.5, clamped to 0, while value 0 gives
            // 119 in all three.
            double gray = luminance(c);
            px[i] = argb(c, gray + (Color.red(c) - gray) * value / 100,
                    gray + (Color.green(c) - gray) * value / 100,
                    gray + (Color.blue(c) - gray) * value / 100);
        }
        return result(src, px);
    }

    /**
     * Method reduces the color depth: each channel is rounded to the nearest multiple of bitOffset.
     *
     * @param src       Bitmap in which filter is to be applied.
     * @param bitOffset Step between the remaining channel levels.
     */
    public Bitmap cDepth(Bitmap src, int bitOffset) {
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            // Integer division does the rounding: with bitOffset 64, red 100 becomes (100 + 32) /
            // 64 * 64 = 128 and red 250 becomes 256, clamped to 255; bitOffset 0 throws
            // ArithmeticException.
            px[i] = argb(c, (Color.red(c) + bitOffset / 2) / bitOffset * bitOffset,
                    (Color.green(c) + bitOffset / 2) / bitOffset * bitOffset,
                    (Color.blue(c) + bitOffset / 2) / bitOffset * bitOffset);
        }
        return result(src, px);
    }

    /**
     * Method adds the value to every channel.
     *
     * @param src   Bitmap in which filter is to be applied.
     * @param value Amount added, negative to darken.
     */
    public Bitmap brightness(Bitmap src, int value) {
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            px[i] = argb(c, Color.red(c) + value, Color.green(c) + value, Color.blue(c) + value);
        }
        return result(src, px);
    }

    /**
     * Method stretches every channel away from the middle level 128.
     *
     * @param src   Bitmap in which filter is to be applied.
     * @param value Contrast change in percent; the factor is ((100 + value) / 100) squared.
     */
    public Bitmap contrast(Bitmap src, double value) {
        // value 0 gives factor 1 and leaves the image unchanged; value 100 gives 4, so red 160
        // becomes 32 * 4 + 128 = 256, clamped to 255; value -100 gives 0, turning every channel to
        // 128.
        double factor = Math.pow((100 + value) / 100, 2);
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            px[i] = argb(c, (Color.red(c) - 128) * factor + 128,
                    (Color.green(c) - 128) * factor + 128, (Color.blue(c) - 128) * factor + 128);
        }
        return result(src, px);
    }

    /**
     * Method adds grain: each pixel is made lighter or darker by a random amount of at most
     * NOISE_RANGE, the same for its three channels.
     *
     * @param src Bitmap in which filter is to be applied.
     */
    public Bitmap noise(Bitmap src) {
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            // nextInt(81) returns 0 to 80, so the shift runs from -40 to 40 inclusive.
            int shift = random.nextInt(2 * NOISE_RANGE + 1) - NOISE_RANGE;
            px[i] = argb(c, Color.red(c) + shift, Color.green(c) + shift, Color.blue(c) + shift);
        }
        return result(src, px);
    }

    /**
     * Method scales each channel by its own percentage.
     *
     * @param src   Bitmap in which filter is to be applied.
     * @param red   Percent of red that is kept.
     * @param green Percent of green that is kept.
     * @param blue  Percent of blue that is kept.
     */
    public Bitmap colorBalance(Bitmap src, double red, double green, double blue) {
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            // red 50 halves the red channel, so 200 becomes 100; values above 100 raise it,
            // stopping at 255.
            px[i] = argb(c, Color.red(c) * red / 100, Color.green(c) * green / 100,
                    Color.blue(c) * blue / 100);
        }
        return result(src, px);
    }

    /**
     * Method applies gamma correction per channel: level = 255 * (level / 255) ^ (1 / gamma), so a
     * gamma above 1 lightens.
     *
     * @param src   Bitmap in which filter is to be applied.
     * @param red   Gamma of red.
     * @param green Gamma of green.
     * @param blue  Gamma of blue.
     */
    public Bitmap gamma(Bitmap src, double red, double green, double blue) {
        // The three 256-entry tables are filled once, so each pixel costs three lookups instead of
        // three pow calls, and every channel value from 0 to 255 has an entry; with gamma 2, entry
        // 64 is round(255 * (64 / 255) ^ 0.5) = round(127.75) = 128.
        int[] gammaR = new int[256];
        int[] gammaG = new int[256];
        int[] gammaB = new int[256];
        for (int i = 0; i < 256; i++) {
            gammaR[i] = (int) Math.round(255 * Math.pow(i / 255.0, 1 / red));
            gammaG[i] = (int) Math.round(255 * Math.pow(i / 255.0, 1 / green));
            gammaB[i] = (int) Math.round(255 * Math.pow(i / 255.0, 1 / blue));
        }
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            px[i] = argb(c, gammaR[Color.red(c)], gammaG[Color.green(c)], gammaB[Color.blue(c)]);
        }
        return result(src, px);
    }

    /**
     * Method turns the image into gray levels of the same luminance.
     *
     * @param src Bitmap in which filter is to be applied.
     */
    public Bitmap gray(Bitmap src) {
        // A depth of 0 cancels every tone factor, so only the rounded luminance is written to all
        // three channels.
        return sepiaTone(src, 0, 0, 0, 0);
    }

    /**
     * Method makes the image gray, then adds depth times each factor to the channels.
     *
     * @param src   Bitmap in which filter is to be applied.
     * @param depth Strength of the tone.
     * @param red   Factor of the tone for red.
     * @param green Factor of the tone for green.
     * @param blue  Factor of the tone for blue.
     */
    public Bitmap sepiaTone(Bitmap src, int depth, double red, double green, double blue) {
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            // The gray level is rounded before the tone is added: pixel (200, 100, 0) gives 119,
            // and depth 20 with factors 1, 0.5 and 0 yields (139, 129, 119).
            int gray = (int) Math.round(luminance(c));
            px[i] = argb(c, gray + depth * red, gray + depth * green, gray + depth * blue);
        }
        return result(src, px);
    }

    /**
     * Method turns the hue of every pixel, keeping its saturation and value.
     *
     * @param src   Bitmap in which filter is to be applied.
     * @param level Angle of the turn in degrees.
     */
    public Bitmap hue(Bitmap src, float level) {
        int[] px = pixels(src);
        float[] hsv = new float[3];
        for (int i = 0; i < px.length; i++) {
            // colorToHSV drops alpha, which is why the original alpha is passed back to
            // HSVToColor.
            Color.colorToHSV(px[i], hsv);
            // The double modulo keeps the hue within 0 to 360 for negative turns: hue 10 with
            // level -30 gives -20 % 360 = -20, then 340.
            hsv[0] = ((hsv[0] + level) % 360 + 360) % 360;
            px[i] = Color.HSVToColor(Color.alpha(px[i]), hsv);
        }
        return result(src, px);
    }

    /**
     * Method raises one channel by the given percent.
     *
     * @param src     Bitmap in which filter is to be applied.
     * @param type    Channel to raise: 1 red, 2 green, 3 blue.
     * @param percent Increase in percent; 100 doubles the channel.
     */
    public Bitmap boost(Bitmap src, int type, float percent) {
        double factor = 1 + percent / 100.0;
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            // A type other than 1, 2 or 3 scales no channel and the result is a plain copy;
            // percent 50 on red 200 gives 300, clamped to 255.
            px[i] = argb(c, Color.red(c) * (type == 1 ? factor : 1),
                    Color.green(c) * (type == 2 ? factor : 1), Color.blue(c) * (type == 3 ? factor : 1));
        }
        return result(src, px);
    }

    /**
     * Method tints the image by multiplying each channel with the color's channel, so white takes
     * the color and black stays black.
     *
     * @param src   Bitmap in which tint is to be applied.
     * @param color Color of the tint; its alpha is ignored.
     */
    public Bitmap tint(Bitmap src, int color) {
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            // Example: tint (255, 128, 0) on pixel (200, 200, 200) gives red 200, green 200 * 128
            // / 255 ≈ 100.4, rounded to 100, and blue 0.
            px[i] = argb(c, Color.red(c) * Color.red(color) / 255.0,
                    Color.green(c) * Color.green(color) / 255.0, Color.blue(c) * Color.blue(color) / 255.0);
        }
        return result(src, px);
    }

    private static int[] pixels(Bitmap src) {
        // Pixels are read row by row with the bitmap's width as stride, so index y * width + x
        // holds pixel (x, y); result writes them back in the same layout.
        int[] px = new int[src.getWidth() * src.getHeight()];
        src.getPixels(px, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
        return px;
    }

    private static Bitmap result(Bitmap src, int[] px) {
        // The copy is always ARGB_8888 whatever the source's config, and the source bitmap is
        // never written to.
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
        return out;
    }

    private static double luminance(int c) {
        // The weights add up to 1, so the result stays within 0 to 255 and white maps to 255.
        return GS_RED * Color.red(c) + GS_GREEN * Color.green(c) + GS_BLUE * Color.blue(c);
    }

    /**
     * Method builds a color with the alpha of c and the given channels, rounded and clamped.
     */
    private static int argb(int c, double red, double green, double blue) {
        return Color.argb(Color.alpha(c), clamp(red), clamp(green), clamp(blue));
    }

    private static int clamp(double value) {
        return (int) Math.max(0, Math.min(255, Math.round(value)));
    }
}
