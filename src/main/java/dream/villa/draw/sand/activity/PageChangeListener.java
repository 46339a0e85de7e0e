/*
 * ViewPager listener that refreshes CreationViewActivity's current-page state whenever a page is
 * selected; scroll callbacks are ignored.
 */
package dream.villa.draw.sand.activity;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final CreationViewActivity activity;

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    PageChangeListener(CreationViewActivity creationViewActivity) {
        this.activity = creationViewActivity;
    }

    @Override
    public void onPageSelected(int position) {
        try {
            // Skips the update once the static file array is empty, for example after the last
            // image was deleted.
            if (CreationViewActivity.files.length > 0) {
                this.activity.updateCurrentPage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
