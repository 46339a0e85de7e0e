/*
 * Decodes drawable resources at reduced size in two passes: a bounds-only pass, then a pass with a
 * computed sample size. It also holds two shared static tables: a list of IntHolder entries and
 * fifteen font file names.
 */
package dream.villa.draw.sand.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;

public class BitmapUtils {
    public static ArrayList<IntHolder> entries = new ArrayList<>();
    public static String[] fontFiles = new String[]{"style1.ttf", "style2.ttf", "style3.ttf", "style4.TTF", "style5.ttf", "style6.ttf", "style7.ttf", "style8.ttf", "style9.ttf", "style10.ttf", "style11.ttf", "style12.ttf", "style13.ttf", "style14.ttf", "style15.ttf"};

    public static Bitmap decodeSampledBitmap(Resources resources, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode allocates no pixels and only fills outWidth and outHeight for the
        // sample calculation.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        // The second decode uses the sample size, so with a size of 2 each side comes out about
        // half as large.
        return BitmapFactory.decodeResource(resources, resId, options);
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int widthRatio;
        int sampleSize = options.outHeight;
        int width = options.outWidth;
        if (sampleSize > reqHeight || width > reqWidth) {
            // Example: a 2000x1000 image with a 500x500 request gives a height ratio of 2 and a
            // width ratio of 4, and the smaller value, 2, is kept. Ratios are rounded, so 1.4
            // becomes 1.
            sampleSize = Math.round(((float) sampleSize) / ((float) reqHeight));
            widthRatio = Math.round(((float) width) / ((float) reqWidth));
            // use the smaller of the two ratios
            if (sampleSize >= widthRatio) {
                sampleSize = widthRatio;
            }
        } else {
            // The image already fits both bounds, so it is decoded at full size.
            sampleSize = 1;
        }
        return sampleSize;
    }
}
