package net.garredor.emergency.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import net.garredor.emergency.pro.api.bean.User;
import net.garredor.emergency.pro.module.base.Upgrade2CallServiceActivity;
import net.garredor.emergency.pro.module.base.Upgrade2FamilyActivity;
import net.garredor.emergency.pro.module.jiuhuquan.EmergencyCallActivity;
import net.garredor.emergency.pro.util.SysConfUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Buying the family membership and the emergency-call service (WeChat Pay through okpay). */
public class UpgradeTest extends BackendTest {

    /** Logs in and shows the main screen's tab at the index, as a tap on it does. */
    private Driver tab(int index) {
        ((TabLayout) login("10000001").view("tabs_main")).getTabAt(index).select();
        return driver.settle(300);
    }

    @Test
    public void familyUpgradeFromMyTabAnswersUnpaidAndVideosStayLocked() {
        tab(3).click("btn_upgrade");
        assertEquals(Upgrade2FamilyActivity.class, driver.current().getClass());
        assertTrue(driver.waitForText("开通家庭版仅需98元", 3000));
        driver.click("btn_pay");
        assertTrue(driver.waitForText("未安装微信或微信版本过低", 5000));
        assertFalse(UserLiveData.get().isPurchase(false));
        driver.back();
        assertEquals("动漫急救共70集，当前可看2集", ((TextView) driver.view("tv_video_visible_cnt")).getText().toString());
    }

    @Test
    public void emergencyCallRequiresTheCallServiceWhichAnswersUnpaid() {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location zhengzhou = new Location(LocationManager.GPS_PROVIDER);
        zhengzhou.setLatitude(34.7466);
        zhengzhou.setLongitude(113.6254);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, zhengzhou);
        App.setSelectedAddress(null);
        tab(0).click("btn_send_emergency").settle(1000);
        assertEquals(EmergencyCallActivity.class, driver.current().getClass());
        driver.click("btn_send_emergency");
        assertTrue(driver.waitForText("开通套餐仅需128元", 5000));
        assertEquals(Upgrade2CallServiceActivity.class, driver.current().getClass());
        driver.click("btn_pay");
        assertTrue(driver.waitForText("未安装微信或微信版本过低", 5000));
        assertFalse(UserLiveData.get().isCallPurchase());
        assertFalse(UserLiveData.get().isPurchase(false));
    }

    @Test
    @Config(shadows = PaidWechatPay.class, instrumentedPackages = "com.yuludev.libs.okpay")
    public void eachPaidScreenSetsItsOwnFlag() {
        tab(3).click("btn_subscribe_emergency_service").click("btn_pay");
        assertTrue(UserLiveData.get().isCallPurchase());
        assertFalse(UserLiveData.get().isPurchase(false));
        assertTrue(SysConfUtil.get().getAsObject("key_user", User.class).isCallPurchaseUser());
        driver.click("btn_subscribe_emergency_service");
        assertTrue(driver.waitForText("恭喜！您已经开通紧急呼救服务套餐", 3000));

        driver.click("btn_upgrade").click("btn_pay");
        assertTrue(UserLiveData.get().isPurchase(false));
        assertTrue(SysConfUtil.get().getAsObject("key_user", User.class).isPurchaseUser());
        assertEquals("动漫急救共70集，当前可看70集", ((TextView) driver.view("tv_video_visible_cnt")).getText().toString());
    }

    @Test
    public void anExpiredLoginAsksToLogInAgainInsteadOfPaying() {
        tab(3).click("btn_upgrade");
        SysConfUtil.get().set("key_token", "");
        driver.click("btn_pay");
        assertTrue(driver.waitForText("请重新登录", 5000));
        assertFalse(UserLiveData.get().isPurchase(false));
    }
}
