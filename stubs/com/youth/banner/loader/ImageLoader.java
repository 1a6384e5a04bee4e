// Stand-in for the youth Banner 1.4.x (com.youth.banner), which no registry serves.
// Pages are plain ImageViews; the subclass loads each item into its page.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {
    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
