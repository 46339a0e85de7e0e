/*
 * Loads native library MakSekure on first class use; its native MitAdsService supplies the ad base
 * URL.
 */
package dream.villa.draw.sand.MitUtils;

import android.content.Context;

public class LoadMakSekure {

    Context context;
    static {
        System.loadLibrary("MakSekure");
    }
    public native String xsdjzfrop();
    public native String MitAdsService();

    public LoadMakSekure(Context context) {
        this.context = context;

    }
}
