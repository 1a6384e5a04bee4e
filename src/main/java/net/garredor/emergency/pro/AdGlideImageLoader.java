/*
 * Banner image loading: for each item, the banner library calls displayImage, which crop-fills the
 * view and loads the Ad's img through GlideApp.
 */
package net.garredor.emergency.pro;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import net.garredor.emergency.pro.api.bean.Ad;

/**
 * Loads each banner item, an Ad, from its image URL.
 */
public class AdGlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // path must be an Ad or the cast throws; img_default shows while loading and on failure.
        GlideApp.with(context).load(((Ad) path).getImg())
                .placeholder(R.drawable.img_default).error(R.drawable.img_default).into(imageView);
    }
}
