/*
 * Runs home-screen and emergency-call flows against the backend. reseed restarts the backend on an
 * edited copy of the seed. This lets a test grant the call service, shorten callReadyTime from 60
 * to 3, turn the call switch off or move a seeded call's state. deviceAt drops the shared location
 * LiveData and the picked address, then places the device. segments reads the call-history tab
 * titles, so counts like 2, 0 and 1 can be compared as one string. Card 10000001 makes calls,
 * 10000002 sees open calls, and 10000003 sees the count but reaches public events.
 */
package net.garredor.emergency.pro.module.jiuhuquan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import net.garredor.emergency.pro.api.bean.Address;
import net.garredor.emergency.pro.module.wode.FavoriteAddressActivity;
import net.garredor.emergency.pro.App;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import net.garredor.emergency.pro.BackendTest;
import net.garredor.emergency.pro.Driver;
import net.garredor.emergency.pro.map.BdLocationLiveData;
import net.garredor.emergency.pro.module.base.MainActivity;
import net.garredor.emergency.pro.module.search.AnswerDetailActivity;
import net.garredor.emergency.pro.module.search.FullTextSearchActivity;
import net.garredor.emergency.pro.module.wode.EmergencyCallRecvActivity;
import net.garredor.emergency.pro.module.wode.PublicEventsActivity;
import net.garredor.emergency.pro.module.base.Upgrade2CallServiceActivity;
import net.garredor.emergency.pro.widget.AudioRecoderButton;

import androidx.viewpager.widget.ViewPager;

import com.sevenheaven.segmentcontrol.SegmentControl;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;

public class HomeCallTest extends BackendTest {

    /** Restarts the backend on a copy of the seed with each pair of texts replaced. */
    private static void reseed(String... replace) throws Exception {
        // The seed path is relative to the working directory the tests run in.
        String seed = new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), "UTF-8");
        // Arguments come in pairs: the text to find, then its replacement. String.replace swaps
        // every occurrence, and an odd count indexes past the end.
        for (int i = 0; i < replace.length; i += 2) seed = seed.replace(replace[i], replace[i + 1]);
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.getBytes("UTF-8"));
        // The seed property is set only around start and cleared in finally, so a later start does
        // not reuse this copy even if start throws; the returned value becomes api.base.url.
        System.setProperty("backend.seed", file.toString());
        try {
            System.setProperty("api.base.url", backend.Server.start(0));
        } finally {
            System.clearProperty("backend.seed");
        }
    }

    /**
     * The flag text of a user in the seed; tests that need the call service replace callPurchase
     * false with true inside this exact text.
     */
    private static final String PAID = "\"callPurchase\":false,\"eventor\":false,\"pushState\":true,\"saver\":null";

    /** The device's GPS knows where it is; the location LiveData and picked address of an earlier test are dropped. */
    private static void deviceAt(double lat, double lng) throws Exception {
        // The static LiveData field is set to null through reflection, so no location from an
        // earlier test is carried over.
        Field shared = BdLocationLiveData.class.getDeclaredField("locationLiveData");
        shared.setAccessible(true);
        shared.set(null, null);
        App.setSelectedAddress(null);
        Driver.at(lat, lng);
    }

    /** The segment titles of the call history, "进行中　N" and so on. */
    private String segments() throws Exception {
        // The texts array of SegmentControl is private and is read by reflection, then joined with
        // commas in segment order.
        Field texts = SegmentControl.class.getDeclaredField("texts");
        texts.setAccessible(true);
        return String.join(",", (String[]) texts.get(driver.view("sc_types")));
    }

    /** Whether a dialog on the screen shows this text, the newest one or one below it. */
    private static boolean dialogSays(String text) {
        ArrayList<View> found = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only dialogs that are showing with a visible decor view are searched;
            // FIND_VIEWS_WITH_TEXT matches views whose text contains the given text, ignoring
            // case.
            View decor = dialog.getWindow().getDecorView();
            if (dialog.isShowing() && decor.getVisibility() == View.VISIBLE) decor.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        }
        return !found.isEmpty();
    }

    /** The text of the last toast (the app's toasts carry their own view). */
    private String text(String id) {
        // Returns the current text of the TextView with the given id on the current screen.
        return ((TextView) driver.view(id)).getText().toString();
    }

    @Test
    public void homeLocatesAndShowsSaversTheOpenCallsAfterAVisitorLogsIn() throws Exception {
        deviceAt(34.60, 112.465);
        // A visitor starts on the main screen and reaches the login form through tv_card_no.
        driver.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).click("tv_card_no");
        driver.type("et_card_no", "10000002").type("et_pwd", "123456").click("btn_login");
        assertTrue(driver.waitForText("心肺复苏", 5000));
        driver.settle(2000);
        assertEquals(driver.describe(), "河南省洛阳市洛龙区附近", text("tv_location"));
        // The saver's home shows one open call, and div_alarm opens the received-calls screen.
        assertEquals("1", text("tv_alarm_cnt"));
        assertTrue(text("tv_emergency_msg").endsWith("正在呼救"));
        driver.click("div_alarm");
        assertEquals(EmergencyCallRecvActivity.class, driver.current().getClass());
        driver.back().click("btn_video_more");
        // The more-videos button moves the main pager to page 1.
        assertEquals(1, ((ViewPager) driver.view("vp_main")).getCurrentItem());
    }

    @Test
    public void callWithVoiceWaitsThenShowsInHistoryAndToSavers() throws Exception {
        // With the call service granted and callReadyTime 3, the wait ends well inside the
        // 10-second looper advance.
        reseed(PAID, PAID.replace("\"callPurchase\":false", "\"callPurchase\":true"), "\"callReadyTime\":60", "\"callReadyTime\":3");
        deviceAt(34.77, 113.68);
        login("10000001").click("btn_send_emergency").settle(3500);
        assertEquals(EmergencyCallActivity.class, driver.current().getClass());
        assertEquals("当前位置有1位救生员", text("tv_nearby_saver_info"));
        assertTrue(text("tv_location").contains("金水区"));
        // Validation runs in order: an empty phone number gives the first toast, and a missing
        // service type gives the second.
        driver.type("et_phone", "").click("btn_send_emergency").settle(1000);
        assertEquals("请绑定联系电话", lastToast());
        driver.type("et_phone", "13800000001").click("btn_send_emergency").settle(1000);
        assertEquals("请选择救护服务类型", lastToast());
        driver.clickText("心脏不适");
        AudioRecoderButton voice = (AudioRecoderButton) driver.view("btn_record_audio");
        driver.touch("btn_record_audio", 1, 1);
        // Writes 64 zero bytes into the recorder's file, so the voice clip has content to send.
        Files.write(voice.getAudioFile().toPath(), new byte[64]); // what the microphone heard
        driver.click("btn_send_emergency");
        assertTrue(driver.waitForText("您的呼救请求已发出", 5000));
        // The main looper's clock moves only when told; a 10-second advance passes the wait and
        // brings up the no-response dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(driver.waitForText("您的救援请求没有收到响应", 1000));
        driver.clickText("取消").back();
        ((ViewPager) driver.view("vp_main")).setCurrentItem(3);
        driver.settle(500).click("siv_call_log");
        driver.settle(1000);
        // The new call joins the seeded one, so 2 are in progress, 0 await rating and 1 is done;
        // the voice clip is listed as 1 second.
        assertEquals("进行中　2,待评价　0,已完成　1", segments());
        assertTrue(driver.waitForText("1\"", 1000));
        driver.back().click("btn_logout").clickText("退出");
        login("10000002");
        assertTrue(driver.waitForText("心肺复苏", 5000));
        // The saver's count rises from 1 to 2 with the new call.
        assertEquals("2", text("tv_alarm_cnt"));
    }

    @Test
    public void anEventorWhoIsNoSaverSeesTheCallCountAndReachesPublicEvents() {
        login("10000003");
        assertTrue(driver.waitForText("心肺复苏", 5000));
        driver.settle(1000);
        assertEquals(View.VISIBLE, driver.view("div_alarm").getVisibility());
        driver.click("div_alarm");
        assertEquals(PublicEventsActivity.class, driver.current().getClass());
        driver.back();
        // The eventor must get no not-a-saver dialog on the way.
        assertFalse(dialogSays("您不是救护员"));
    }

    @Test
    public void aCallScreenClosedWhileItWaitsShowsNoTimeoutLater() throws Exception {
        reseed(PAID, PAID.replace("\"callPurchase\":false", "\"callPurchase\":true"), "\"callReadyTime\":60", "\"callReadyTime\":3");
        deviceAt(34.77, 113.68);
        login("10000001").click("btn_send_emergency").settle(3500);
        driver.type("et_phone", "13800000001").clickText("心脏不适");
        driver.click("btn_send_emergency");
        assertTrue(driver.waitForText("您的呼救请求已发出", 5000));
        // The call screen is finished while it waits; advancing 10 seconds must then show no
        // timeout dialog.
        driver.current().finish();
        driver.settle(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(driver.waitForText("您的救援请求没有收到响应", 1000));
    }

    @Test
    public void callStopsWhereTheRulesSay() throws Exception {
        // The first position is outside the open area, so sending stops with the area-closed
        // message. Inside the area, the user has no call service and lands on the upgrade screen.
        deviceAt(30.56, 114.323);
        login("10000001").click("btn_send_emergency").settle(3500);
        driver.click("btn_send_emergency");
        assertTrue(driver.waitForText("所在区域不开放", 3000));
        deviceAt(34.77, 113.68);
        driver.back().click("btn_send_emergency").settle(3500).click("btn_send_emergency").settle(1000);
        assertEquals(Upgrade2CallServiceActivity.class, driver.current().getClass());
    }

    @Test
    public void searchMarksAnswersAndOpensOne() {
        login("10000001").click("btn_search");
        assertTrue(driver.waitForText("请输入搜索关键字", 1000));
        // The first tap with an empty field gives the enter-keyword prompt; the keyword then
        // includes surrounding spaces.
        driver.type("et_search", " 心肺 ").click("btn_search");
        assertEquals(FullTextSearchActivity.class, driver.current().getClass());
        assertTrue(driver.waitForText("心肺复苏按压深度是多少？", 3000));
        driver.clickText("心肺复苏按压深度是多少？");
        assertEquals(AnswerDetailActivity.class, driver.current().getClass());
        assertTrue(driver.waitForText("急诊科主任医师", 3000));
    }

    @Test
    public void homeSendShowsTheSwitchMessage() throws Exception {
        // With callSwitch off, sending shows the paused message and stays on the main screen.
        reseed("\"callSwitch\":{\"on\":true", "\"callSwitch\":{\"on\":false");
        login("10000001").click("btn_send_emergency");
        assertTrue(driver.waitForText("呼救服务暂停中，请拨打120", 3000));
        assertEquals(MainActivity.class, driver.current().getClass());
    }

    @Test
    public void historyConfirmsThenRates() throws Exception {
        // A seeded call with this created time goes from state 0 to 1, giving 1 in progress, 0 to
        // rate and 1 done.
        reseed("\"state\":0,\"created\":\"2026-12-10 18:00:00\"", "\"state\":1,\"created\":\"2026-12-10 18:00:00\"");
        login("10000001");
        ((ViewPager) driver.view("vp_main")).setCurrentItem(3);
        driver.settle(500).click("siv_call_log");
        driver.settle(1000);
        assertEquals("进行中　1,待评价　0,已完成　1", segments());
        // Confirming moves the call to the to-rate segment.
        driver.click("btn_confirm").clickText("确定").settle(1000);
        assertEquals("进行中　0,待评价　1,已完成　1", segments());
        ((ViewPager) driver.view("vp_container")).setCurrentItem(1);
        driver.settle(1000).click("btn_comment");
        assertEquals(EmergencyCallLogCommentActivity.class, driver.current().getClass());
        driver.type("et_content", "谢谢").click("btn_comment");
        // A comment with no stars is refused; after a 4-star rating it is saved, and the history
        // shows 2 done.
        assertTrue(driver.waitForText("最少给1星评价哟", 1000));
        ((RatingBar) driver.view("ratingBar")).setRating(4);
        driver.click("btn_comment").settle(1000);
        assertEquals(EmergencyCallLogActivity.class, driver.current().getClass());
        driver.settle(1000);
        assertEquals("进行中　0,待评价　0,已完成　2", segments());
    }

    @Test
    public void mapSwitchesTheHomeLocationAndItsButtonsGo() throws Exception {
        deviceAt(34.77, 113.68);
        login("10000001").click("btn_switch_location").settle(1500);
        assertEquals(JiuHuQuanMapActivity.class, driver.current().getClass());
        // A touch on the map picks an address; back on home, tv_location must equal that selected
        // address.
        driver.touch("bdmap", 10, 10).settle(700).back();
        assertEquals(App.getSelectedAddress().asString(), text("tv_location"));
        driver.click("btn_switch_location").settle(1000).click("btn_call_log");
        assertEquals(EmergencyCallLogActivity.class, driver.current().getClass());
        driver.back().click("btn_onekey_call").settle(3500);
        assertEquals(EmergencyCallActivity.class, driver.current().getClass());
        assertEquals(App.getSelectedAddress().asString(), text("tv_location"));
    }

    @Test
    public void bannerOpensTheAdLink() throws Exception {
        login("10000001");
        assertTrue(driver.waitForText("心肺复苏", 5000));
        // The expected link is the base URL plus files/page/about.html; installBrowser makes the
        // view intent resolvable, and it is the first outside intent.
        String link = System.getProperty("api.base.url") + "files/page/about.html";
        Driver.installBrowser();
        driver.touch("ads", 20, 20).settle(200);
        assertEquals(link, driver.outside.get(0).getDataString());
    }

    @Test
    public void favouriteFromHomeIsPickedOnTheCallScreen() throws Exception {
        deviceAt(34.77, 113.68);
        login("10000001").click("btn_add_location_usually").settle(1500);
        assertEquals(FavoriteAddressActivity.class, driver.current().getClass());
        driver.type("et_address", "花园路1号").type("et_phone", "13800000001").click("btn_save").settle(1500);
        // The saved favourite is listed with its phone, and picking it on the call screen's switch
        // list fills in the full address.
        assertTrue(driver.describe(), driver.waitForText("联系电话:　13800000001", 3000));
        driver.back().click("btn_send_emergency").settle(3500).click("btn_switch_location").settle(1500);
        driver.clickText("联系电话:　13800000001").settle(1000);
        assertEquals(EmergencyCallActivity.class, driver.current().getClass());
        assertEquals("河南省郑州市金水区花园路1号", text("tv_location"));
    }

    @Test
    public void editAddressReturnsTheSavedAddress() {
        login("10000001");
        Activity edit = driver.start(new Intent(RuntimeEnvironment.getApplication(), EditAddressActivity.class)).current();
        driver.click("btn_save");
        // Saving without a region first gives the select-region prompt.
        assertTrue(driver.waitForText("请选择省市区", 1000));
        driver.click("tv_address").settle(1500).clickText("OK");
        driver.type("et_address", "花园路1号").type("et_phone", "13800000001").click("btn_save").settle(1500);
        // The saved Address comes back in the result intent under the key "data".
        Address saved = shadowOf(edit).getResultIntent().getParcelableExtra("data");
        assertEquals("花园路1号", saved.getAddress());
    }
}
