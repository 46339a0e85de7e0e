package dream.villa.draw.sand.activity;

class ImageLoadListener implements com.bumptech.glide.f.h<String, com.bumptech.glide.load.resource.b.b> {
    final CreationViewActivity.Fragment_comman fragment;

    ImageLoadListener(CreationViewActivity.Fragment_comman fragment_comman) {
        this.fragment = fragment_comman;
    }

    /**
     * Does nothing on failure and returns false.
     */
    @Override
    public boolean a(Exception exception, String str,
            com.bumptech.glide.f.b.m<com.bumptech.glide.load.resource.b.b> target, boolean z) {
        return false;
    }

    /**
     * Clears any bitmap set directly on the page's imageView, then returns false.
     */
    @Override
    public boolean a(com.bumptech.glide.load.resource.b.b resource, String str,
            com.bumptech.glide.f.b.m<com.bumptech.glide.load.resource.b.b> target, boolean z, boolean z2) {
        this.fragment.imageView.setImageBitmap(null);
        return false;
    }
}
