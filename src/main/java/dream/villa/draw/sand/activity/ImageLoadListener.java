/*
 * Glide request listener for an image page fragment that clears the fragment's ImageView bitmap
 * when a load succeeds and leaves errors to Glide.
 */
package dream.villa.draw.sand.activity;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ImageLoadListener implements RequestListener<String, GlideDrawable> {
    final CreationViewActivity.ImagePageFragment fragment;

    ImageLoadListener(CreationViewActivity.ImagePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onException(Exception exception, String model,
            Target<GlideDrawable> target, boolean isFirstResource) {
        // Returning false lets Glide carry on with its normal error handling for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model,
            Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // Returning false afterwards lets Glide still place the loaded drawable into the target.
        this.fragment.imageView.setImageBitmap(null);
        return false;
    }
}
