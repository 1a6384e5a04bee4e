/*
 * Runs the first-launch guide: three full-screen image pages in a ViewPager, drawn under a
 * transparent status bar. Each page is a GuideImgFragment that is told whether it is the last one.
 * The activity watches the pager's scroll states. A drag on the last page that does not move to
 * another page records that the guide has been seen, opens MainActivity and closes this screen.
 */
package net.garredor.emergency.pro.module.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.common.GuideImgFragment;
import net.garredor.emergency.pro.util.CommonUtil;
import net.garredor.emergency.pro.util.SysConfUtil;

/**
 * <pre>
 *     module: 引导页
 * </pre>
 */
public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Array order is page order. The last entry is the page that can exit the guide, so adding an
     * image moves the exit to the new last page.
     */
    private static final int[] IMG_IDS = new int[]{R.drawable.img_guide_1, R.drawable.img_guide_2, R.drawable.img_guide_3};

    @BindView(R.id.vp_container)
    ViewPager vpContainer;

    /**
     * Set to false at the start of a drag and to true once the pager settles or goes idle. It is
     * read on idle to tell a pure edge drag from a real page change.
     */
    private boolean isScrolled;

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.base_activity_guide;
    }

    @Override
    protected void beforeOnCreate() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Lets the layout extend under the status bar while keeping insets stable. Together with
        // the cleared translucent flag and the transparent color, this lets the guide image show
        // through the bar.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImgs();
    }

    private void initImgs() {
        vpContainer.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The flag is true only for position IMG_IDS.length - 1, e.g. position 2 of 3.
                return GuideImgFragment.newInstance(IMG_IDS[position], (position == IMG_IDS.length - 1));
            }

            @Override
            public int getCount() {
                return IMG_IDS.length;
            }

            // Left empty, so the adapter never removes a page fragment, or saves its state, once
            // that fragment has been created.
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            }
        });
        // With three pages a limit of 3 keeps every page alive, so none are torn down while
        // swiping.
        vpContainer.setOffscreenPageLimit(3);
        vpContainer.addOnPageChangeListener(this);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Trace: swiping from page 2 to the last page goes DRAGGING (false), SETTLING (true),
        // IDLE, so arriving does not exit. A further drag on the last page that cannot move goes
        // DRAGGING then IDLE with the flag still false, which exits.
        switch (state) {
            case ViewPager.SCROLL_STATE_DRAGGING:
                isScrolled = false;
                break;
            case ViewPager.SCROLL_STATE_IDLE:
                // A drag on the last page that did not scroll away leaves the guide
                if (vpContainer.getCurrentItem() == IMG_IDS.length - 1 && !isScrolled) {
                    // Storing false makes LauncherActivity skip the guide on later launches; that
                    // key reads as true while unset.
                    SysConfUtil.get().set("key_first_launch", false);
                    CommonUtil.startActivity(MainActivity.class);
                    finish();
                }
                // Set on every idle, so a later idle without a fresh drag cannot exit the guide.
                isScrolled = true;
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                isScrolled = true;
                break;
        }
    }
}
