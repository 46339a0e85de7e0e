/*
 * Lists the files in the app's save folder on external storage, feeds each path to a
 * CreationAdapter, then refreshes it and has the creation screen load images. onPreExecute clears
 * the old paths on the UI thread. doInBackground lists the folder off that thread and publishes
 * one path at a time. onProgressUpdate adds each path back on the UI thread, so the adapter is
 * only touched there, and onPostExecute finishes the run.
 */
package dream.villa.draw.sand.activity;

import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;

import dream.villa.draw.sand.util.AppData;

public class ImageFileScanTask extends AsyncTask<Void, String, Void> {
    final CreationActivity activity;
    CreationAdapter callback;
    File directory;

    public ImageFileScanTask(CreationActivity creationActivity, CreationAdapter callback) {
        this.activity = creationActivity;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        // Runs on the UI thread. The directory is resolved and the old paths are cleared before
        // the background scan starts. Example: the path is <external root>/<saveFolder>/.
        this.directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AppData.saveFolder + "/");
        this.callback.clearPaths();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // listFiles returns null when the folder is missing or unreadable; then nothing is
        // published, but onPostExecute still refreshes an empty list.
        File[] paths = this.directory.listFiles();
        if (paths == null) {
            return null;
        }
        for (File file : paths) {
            publishProgress(file.getAbsolutePath());
            // Cancellation is checked after each publish, so at most one more path is sent; a
            // cancelled AsyncTask gets onCancelled instead of onPostExecute.
            if (isCancelled()) {
                return null;
            }
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(String... paths) {
        this.callback.addPath(paths[0]);
        super.onProgressUpdate(paths);
    }

    @Override
    protected void onPostExecute(Void result) {
        this.callback.refresh();
        this.activity.loadImages();
        super.onPostExecute(result);
    }
}
