/*
 * Shows a string-resource message for the setter's activity; ImageSetter posts it with
 * runOnUiThread so background code can report errors.
 */
package stand.image.lib.imagetasklib.tasks;

import stand.image.lib.imagetasklib.bitmaputils.MessageHelper;

class ToastRunnable implements Runnable {
    final ImageSetter imageSet;
    final int messageRes;

    ToastRunnable(ImageSetter imageSet, int messageRes) {
        this.imageSet = imageSet;
        this.messageRes = messageRes;
    }

    @Override
    public void run() {
        MessageHelper.showMessage(imageSet.activity, messageRes);
    }
}
