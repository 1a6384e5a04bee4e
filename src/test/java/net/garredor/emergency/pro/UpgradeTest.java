/*
 * Covers the two purchase screens, the family upgrade and the emergency-call service package, paid
 * with WeChat Pay through okpay. Without a shadow the pay step gives the not-installed message and
 * sets no flag. eachPaidScreenSetsItsOwnFlag installs PaidWechatPay, whose doPay reports success
 * straight away. Results are checked in two places: UserLiveData and the User saved under
 * key_user. The video count on the my tab shows whether the family upgrade took effect.
 */
package net.garredor.emergency.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import com.google.android.material.tabs.TabLayout;

import net.garredor.emergency.pro.api.bean.User;
import net.garredor.emergency.pro.map.bean.AddressWrapper;
import net.garredor.emergency.pro.module.base.Upgrade2CallServiceActivity;
import net.garredor.emergency.pro.module.base.Upgrade2FamilyActivity;
import net.garredor.emergency.pro.module.jiuhuquan.EmergencyCallActivity;
import net.garredor.emergency.pro.util.SysConfUtil;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Buying the family membership and the emergency-call service (WeChat Pay through okpay). */
public class UpgradeTest extends BackendTest {

    /** Logs in and shows the main screen's tab at the index, as a tap on it does. */
    private Driver tab(int index) {
        ((TabLayout) login("10000001").view("tabs_main")).getTabAt(index).select();
        // Returns the driver so callers can chain clicks on the selected tab.
        return driver.settle(300);
    }

    @Test
    public void familyUpgradeFromMyTabAnswersUnpaidAndVideosStayLocked() {
        // Tab index 3 holds the upgrade and subscribe buttons.
        tab(3).click("btn_upgrade");
        assertEquals(Upgrade2FamilyActivity.class, driver.current().getClass());
        assertTrue(driver.waitForText("开通家庭版仅需98元", 3000));
        driver.click("btn_pay");
        assertTrue(driver.waitForText("未安装微信或微信版本过低", 5000));
        assertFalse(UserLiveData.get().isPurchase(false));
        driver.back();
        // Going back to the my tab, the count still reads 2 of 70 episodes because the family
        // purchase failed.
        assertEquals("动漫急救共70集，当前可看2集", ((TextView) driver.view("tv_video_visible_cnt")).getText().toString());
    }

    @Test
    public void emergencyCallRequiresTheCallServiceWhichAnswersUnpaid() {
        // the address the user picked lies in the seeded open area
        App.setSelectedAddress(new AddressWrapper((ReverseGeoCodeResult.AddressComponent) null, "郑州市", new LatLng(34.7466, 113.6254)));
        // The send button appears twice: once on home tab 0 to open the call screen, then on that
        // screen to send; the address set above keeps the flow past the area check.
        tab(0).click("btn_send_emergency").settle(1000);
        assertEquals(EmergencyCallActivity.class, driver.current().getClass());
        driver.click("btn_send_emergency");
        // driver.describe() is the failure message, so a miss prints the screen the app reached.
        assertTrue(driver.describe(), driver.waitForText("开通套餐仅需128元", 5000));
        assertEquals(Upgrade2CallServiceActivity.class, driver.current().getClass());
        driver.click("btn_pay");
        assertTrue(driver.waitForText("未安装微信或微信版本过低", 5000));
        // Neither purchase flag may change after a failed payment.
        assertFalse(UserLiveData.get().isCallPurchase());
        assertFalse(UserLiveData.get().isPurchase(false));
    }

    @Test
    @Config(shadows = PaidWechatPay.class, instrumentedPackages = "com.yuludev.libs.okpay")
    public void eachPaidScreenSetsItsOwnFlag() {
        // With the paying shadow, subscribe then pay sets only the call-service flag. The family
        // flag must stay false, in memory and in the saved user alike.
        tab(3).click("btn_subscribe_emergency_service").click("btn_pay");
        assertTrue(UserLiveData.get().isCallPurchase());
        assertFalse(UserLiveData.get().isPurchase(false));
        assertTrue(SysConfUtil.get().getAsObject("key_user", User.class).isCallPurchaseUser());
        // A second tap on subscribe now shows the already-subscribed message instead of the pay
        // screen.
        driver.click("btn_subscribe_emergency_service");
        assertTrue(driver.waitForText("恭喜！您已经开通紧急呼救服务套餐", 3000));

        // The family upgrade then sets its own flag and unlocks every episode, so the count goes
        // from 2 to 70 of 70.
        driver.click("btn_upgrade").click("btn_pay");
        assertTrue(UserLiveData.get().isPurchase(false));
        assertTrue(SysConfUtil.get().getAsObject("key_user", User.class).isPurchaseUser());
        assertEquals("动漫急救共70集，当前可看70集", ((TextView) driver.view("tv_video_visible_cnt")).getText().toString());
    }

    @Test
    public void anExpiredLoginAsksToLogInAgainInsteadOfPaying() {
        tab(3).click("btn_upgrade");
        // The token is cleared after the upgrade screen is open, so the pay request goes out
        // unauthenticated and ends in the log-in-again prompt without any purchase.
        SysConfUtil.get().set("key_token", "");
        driver.click("btn_pay");
        assertTrue(driver.waitForText("请重新登录", 5000));
        assertFalse(UserLiveData.get().isPurchase(false));
    }
}
