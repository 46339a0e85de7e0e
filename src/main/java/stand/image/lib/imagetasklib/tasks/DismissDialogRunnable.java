/*
 * Dismisses the success dialog reached through the fade-out listener's fade-in listener, doing
 * nothing when that dialog is already gone.
 */
package stand.image.lib.imagetasklib.tasks;

class DismissDialogRunnable implements Runnable {
    final FadeOutListener fadeOutListener;

    DismissDialogRunnable(FadeOutListener fadeOutListener) {
        this.fadeOutListener = fadeOutListener;
    }

    @Override
    public void run() {
        if (fadeOutListener.fadeInListener.dialog.isShowing())
            fadeOutListener.fadeInListener.dialog.dismiss();
    }
}
