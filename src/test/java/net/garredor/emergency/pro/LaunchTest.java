/*
 * Walks the whole first start: the privacy summary shows, agreeing stores a device id and opens
 * the guide, the last guide page's image leads to the tabs, and the first-launch flag ends up
 * false.
 */
package net.garredor.emergency.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import net.garredor.emergency.pro.module.base.GuideActivity;
import net.garredor.emergency.pro.module.base.MainActivity;
import net.garredor.emergency.pro.util.SysConfUtil;

import org.junit.Test;

public class LaunchTest extends BackendTest {

    @Test
    public void firstStartAgreesRegistersShowsTheGuideThenTheHomeTab() {
        driver.launch();
        assertTrue(driver.waitForText("用户协议及隐私政策概要", 3000));
        // The 1500 ms settle gives the registration request time to answer before the device id is
        // checked.
        driver.clickText("同意并继续").settle(1500);

        assertFalse(SysConfUtil.get().getAsString("key_device_id", "").isEmpty());
        assertEquals(GuideActivity.class, driver.current().getClass());
        ViewPager pager = (ViewPager) driver.view("vp_container");
        // Jumps straight to the last page without animation, so no swipe is needed.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        driver.settle(300);
        View last = pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.iv_img);
        // A ViewPager's child order need not follow page order, so the image that has a click
        // listener is the one taken; the last child is only the fallback.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View img = pager.getChildAt(i).findViewById(R.id.iv_img);
            if (img.hasOnClickListeners()) last = img;
        }
        last.performClick();
        driver.settle(500);

        assertEquals(MainActivity.class, driver.current().getClass());
        // The first-aid text shows once the home tab's content has loaded.
        assertTrue(driver.waitForText("心肺复苏", 5000));
        assertFalse(SysConfUtil.get().getAsBoolean("key_first_launch", true));
    }
}
