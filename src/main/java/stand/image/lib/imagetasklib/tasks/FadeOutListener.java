/*
 * Reacts only to the end of an animation, posting a DismissDialogRunnable built with this listener
 * to the view reached through the FadeInListener it holds; start and repeat events do nothing.
 */
package stand.image.lib.imagetasklib.tasks;

import android.view.animation.Animation;

/**
 * Closes the message dialog once its fade-out has ended.
 */
class FadeOutListener implements Animation.AnimationListener {
    final FadeInListener fadeInListener;

    FadeOutListener(FadeInListener fadeInListener) {
        this.fadeInListener = fadeInListener;
    }

    public void onAnimationStart(Animation animation) {

    }

    public void onAnimationEnd(Animation animation) {
        // Posted so the dialog is not closed while its view is still inside the animation pass.
        fadeInListener.imageSetter.view.post(new DismissDialogRunnable(this));
    }

    public void onAnimationRepeat(Animation animation) {

    }
}
