package dream.villa.draw.sand.activity;

import android.support.v4.view.ff;

class PageChangeListener implements ff {
    final CreationViewActivity activity;

    /**
     * This callback and the last one do nothing.
     */
    @Override
    public void a(int position, float offset, int offsetPixels) {
    }

    PageChangeListener(CreationViewActivity creationViewActivity) {
        this.activity = creationViewActivity;
    }

    /**
     * Refreshes the current page only while files is non-empty. Exceptions are printed and
     * ignored.
     */
    @Override
    public void b(int i) {
        try {
            if (CreationViewActivity.files.length > 0) {
                this.activity.updateCurrentPage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(int i) {
    }
}
