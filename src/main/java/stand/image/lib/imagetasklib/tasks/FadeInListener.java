/*
 * Chains the success dialog's animations: when the fade-in on the setter's view ends, it starts
 * the stored fade-out and attaches a FadeOutListener that holds this listener.
 */
package stand.image.lib.imagetasklib.tasks;

import android.app.Dialog;
import android.view.animation.Animation;

class FadeInListener implements Animation.AnimationListener {
    final ImageSetter imageSetter;
    /**
     * The dialog that DismissDialogRunnable later reaches through the FadeOutListener.
     */
    final Dialog dialog;

    FadeInListener(ImageSetter imageSetter, Dialog dialog) {
        this.imageSetter = imageSetter;
        this.dialog = dialog;
    }

    public void onAnimationStart(Animation animation) {

    }

    public void onAnimationEnd(Animation animation) {
        imageSetter.view.startAnimation(imageSetter.fadeOutAnimation);
        imageSetter.fadeOutAnimation.setAnimationListener(new FadeOutListener(this));
    }

    public void onAnimationRepeat(Animation animation) {

    }
}
