/*
 * Shows a swipeable, zoomable full-screen gallery of pictures whose URLs arrive as one
 * '|'-separated string plus a start index, which buildArgs packs into the launching intent's
 * extras. onCreate reads both extras, builds a PicPagerAdapter over the split URLs, attaches it to
 * the ViewPager and then jumps to the start index. The activity listens to its own pager, so the
 * "n/total" indicator follows each page selection. Each page is a PhotoView created on demand and
 * filled by Glide, and it is removed from the pager when the pager destroys it.
 */
package net.garredor.emergency.pro.module.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.Locale;

import net.garredor.emergency.pro.GlideApp;
import net.garredor.emergency.pro.R;

public class GalleryActivity extends BaseTitleActivity implements ViewPager.OnPageChangeListener {

    private static final String EXTRA_PICS = "pics";
    private static final String EXTRA_INDEX = "index";

    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.indicator)
    TextView indicator;
    private PagerAdapter pagerAdapter;

    /**
     * Both keys must be set here, because onCreate throws if either extra is absent. index is
     * zero-based, so index 2 opens the third picture.
     */
    public static Bundle buildArgs(String pics, int index) {
        Bundle args = new Bundle();
        args.putString(EXTRA_PICS, pics);
        args.putInt(EXTRA_INDEX, index);
        return args;
    }

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.base_activity_gallery;
    }

    @Override
    protected String getNavTitle() {
        return "图片浏览";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // A null extras bundle counts as missing too, so starting the screen without buildArgs
        // extras fails at once instead of running with defaults.
        if (bundle == null || !bundle.containsKey(EXTRA_PICS) || !bundle.containsKey(EXTRA_INDEX)) {
            throw new IllegalArgumentException("必须使用start方法调用");
        }
        String pics = bundle.getString(EXTRA_PICS);
        int index = bundle.getInt(EXTRA_INDEX);
        enableBack();

        pager.addOnPageChangeListener(this);
        pagerAdapter = new PicPagerAdapter(this, pics);
        pager.setAdapter(pagerAdapter);
        // Shows the starting position before any page event arrives. For example, index 0 with
        // three URLs gives "1/3".
        indicator.setText(String.format(Locale.CHINA, "%d/%d", index + 1, pagerAdapter.getCount()));

        // The jump is deferred with post to a later pass of the main thread loop. The page
        // selection it causes then updates the indicator through onPageSelected.
        pager.post(() -> pager.setCurrentItem(index));

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // position is zero-based, hence the +1. With 4 pictures the last page reads "4/4".
        indicator.setText(String.format(Locale.CHINA, "%d/%d", position + 1, pagerAdapter.getCount()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Pages are built fresh in instantiateItem. The returned PhotoView is itself the page key,
     * which isViewFromObject compares by identity.
     */
    public static class PicPagerAdapter extends PagerAdapter {
        String[] pics;
        Context context;

        // Picture URLs are passed as one string separated by '|'
        PicPagerAdapter(Context context, String datas) {
            this.context = context;
            // split takes a regex, so the bar is escaped, and trailing empty parts are dropped, so
            // "a|b|" yields 2 pages. A null or empty string leaves pics null, and getCount then
            // returns 0.
            if (!TextUtils.isEmpty(datas)) {
                this.pics = datas.split("\\|");
            }
        }

        @Override
        public int getCount() {
            return pics == null ? 0 : pics.length;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView view = new PhotoView(context);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(params);
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Adding the view to the container is what makes the pager display it; destroyItem
            // removes the same view later.
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // A failed load shows the launcher icon. DATA caches the downloaded source on disk,
            // and dontTransform leaves sizing to the FIT_CENTER scale type and PhotoView's zoom.
            GlideApp.with(context)
                    .load(pics[position])
                    .error(R.mipmap.ic_launcher)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .dontTransform()
                    .dontAnimate()
                    .into(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
