package stand.image.lib.imagetasklib.tasks;

import android.app.Dialog;
import android.view.animation.Animation;

/**
 * Chains the message dialog's animations. When the fade-in ends, the fade-out starts on the same
 * view, and its listener later closes the dialog.
 */
class FadeInListener implements Animation.AnimationListener {
    final ImageSetter outer;
    final Dialog dialog;

    FadeInListener(ImageSetter ImageSetter, Dialog pd) {
        outer = ImageSetter;
        dialog = pd;
    }

    public void onAnimationStart(Animation animation) {

    }

    public void onAnimationEnd(Animation animation) {
        outer.view.startAnimation(outer.fadeOutAnimation);
        outer.fadeOutAnimation.setAnimationListener(new FadeOutListener(this));
    }

    public void onAnimationRepeat(Animation animation) {

    }
}
