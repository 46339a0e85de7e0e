/*
 * LRU cache of bitmaps keyed by URL, serving as Volley's image cache; capacity and entry sizes are
 * both counted in kilobytes.
 */
package dream.villa.draw.sand.MitUtils.AdsGridServiceUtils;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

public class BitmapLruCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {


    @Override
    protected int sizeOf(String key, Bitmap value) {
        return bitmapSizeKb(key,value);
    }

    public BitmapLruCache() {
        this(defaultCacheSize());
    }

    public BitmapLruCache(int sizeInKiloBytes) {
        super(sizeInKiloBytes);
    }

    public static int defaultCacheSize() {
        // Example: a 256 MB heap limit gives 262144 KB, so the default cache holds 32768 KB, one
        // eighth.
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        return maxMemory / 8;
    }

    protected int bitmapSizeKb(String url, Bitmap bitmap) {
       // Integer division makes a bitmap under 1 KB count as size zero.
       return (bitmap.getRowBytes() * bitmap.getHeight()) / 1024;
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bmp) {
        put(url, bmp);
    }
}
