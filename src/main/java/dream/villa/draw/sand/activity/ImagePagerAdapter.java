package dream.villa.draw.sand.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePagerAdapter extends FragmentStatePagerAdapter {
    final CreationViewActivity activity;

    public ImagePagerAdapter(CreationViewActivity creationViewActivity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = creationViewActivity;
    }

    @Override
    public Fragment getItem(int position) {
        return CreationViewActivity.ImagePageFragment.newInstance(position, CreationViewActivity.filePaths);
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged rebuild every page. This matters because
     * removePage shifts every later index.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // The count comes from the static files array, which must stay the same length as
        // filePaths.
        return CreationViewActivity.files.length;
    }

    /**
     * Rebuilds both static arrays without the given position and keeps them aligned. Removing 1
     * from [a,b,c] gives [a,c]. An out-of-range position copies everything unchanged.
     */
    public void removePage(int position) {
        try {
            List<File> keptFiles = new ArrayList<>();
            List<String> keptPaths = new ArrayList<>();
            for (int i = 0; i < CreationViewActivity.files.length; i++) {
                if (position != i) {
                    keptFiles.add(CreationViewActivity.files[i]);
                    keptPaths.add(CreationViewActivity.filePaths[i]);
                }
            }
            CreationViewActivity.files = keptFiles.toArray(new File[keptFiles.size()]);
            CreationViewActivity.filePaths = keptPaths.toArray(new String[keptPaths.size()]);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
