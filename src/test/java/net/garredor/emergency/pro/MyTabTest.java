/*
 * Exercises the fourth tab and every screen it leads to, each test logging in with a card number
 * whose account has a different role, then clicking through rows and checking screens, dialogs and
 * the recorded backend state. Helpers read state the screens do not print: subTitle reads a
 * SettingItemView field by reflection, backendCall finds a call in the backend state, and checkAll
 * answers every question at once. Files for the picker are written to the cache dir before pick
 * hands them back as the picker's result.
 */
package net.garredor.emergency.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ReflectUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import net.garredor.emergency.pro.module.base.H5Activity;
import net.garredor.emergency.pro.module.jiuhuquan.EditAddressActivity;
import net.garredor.emergency.pro.module.jiuhuquan.EmergencyCallActivity;
import net.garredor.emergency.pro.module.jiuhuquan.JiuHuQuanMapActivity;
import net.garredor.emergency.pro.module.knowledge.KnowledgeRaceResultActivity;
import net.garredor.emergency.pro.module.wode.IamSaverActivity;
import net.garredor.emergency.pro.module.wode.SaverInfoActivity;
import net.garredor.emergency.pro.module.zixun.ZiXunDetailActivity;
import net.garredor.emergency.pro.widget.AudioRecoderButton;
import net.garredor.emergency.pro.widget.SettingItemView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The "my" tab and the screens it opens, against the stand-in backend. */
public class MyTabTest extends BackendTest {

    /**
     * Opens the fourth tab after logging in with the card number and returns the driver for
     * chaining.
     */
    private Driver myTab(String cardNo) {
        login(cardNo);
        ((TabLayout) driver.view("tabs_main")).getTabAt(3).select();
        return driver.settle(300);
    }

    @Test
    public void profileCardShowsTheUserAndRowsOpenTheirPages() {
        myTab("10000001");
        see("账号:　10000001");
        see("当前可看2集");
        assertEquals("未认证", subTitle("btn_iam_saver"));
        driver.click("siv_about_us");
        assertEquals(H5Activity.class, driver.current().getClass());
        driver.back().click("siv_privacy_url");
        assertEquals(H5Activity.class, driver.current().getClass());
        // a link followed in the page stays after the user leaves the app and comes back
        WebView page = (WebView) driver.view("h5");
        // The link is built from the api.base.url system property, so it points at the same server
        // the app talks to.
        String link = System.getProperty("api.base.url") + "files/page/about.html";
        page.loadUrl(link);
        // Stopping and restarting the screen must not reload the page from its first address.
        driver.home().comeBack();
        assertEquals(link, page.getUrl());
    }

    @Test
    @Config(qualifiers = "w400dp-h4000dp")
    public void raceAnsweredThenSurveyThenResult() {
        myTab("10000001").click("siv_race");
        see("离结束还有：05分00秒");
        // Choosing option A everywhere answers every question, so the upload passes its gap check
        // and the survey is offered.
        checkAll(driver.current().getWindow().getDecorView(), "A");
        driver.click("menu_upload");
        see("是否参加问卷调查");
        driver.clickText("参加调查");
        // The survey questions use the same A tags, so the same walk answers them.
        checkAll(driver.current().getWindow().getDecorView(), "A");
        driver.click("menu_upload");
        see("分");
        assertEquals(KnowledgeRaceResultActivity.class, driver.current().getClass());
        // Once the race has been answered, opening it again must say no race is running.
        driver.back().click("siv_race");
        see("当前没有组织比赛");
    }

    @Test
    public void raceRefusesGapsThenSubmitsByItselfOnTimeout() {
        myTab("10000001").click("siv_race");
        see("离结束还有：05分00秒");
        driver.click("menu_upload");
        // The gap warning may be a toast or dialog text, so the whole description is searched
        // rather than waited for.
        assertTrue(driver.describe().contains("有题目还没有做"));
        // the countdown sets each tick by the real clock, so on the app's clock the ticks drift apart
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(1));
        see("比赛时间到");
        driver.clickText("好的");
        see("是否参加问卷调查");
        driver.clickText("不参与");
        // After the timeout, the result screen shows both the time figure and a score of zero.
        see("05分00秒");
        see("0分");
    }

    @Test
    public void raceClosedWithoutBackStopsItsCountdown() {
        myTab("10000001").click("siv_race");
        see("离结束还有：05分00秒");
        // finish is called directly, skipping the back handling, to check the countdown stops when
        // the screen goes away by any path.
        driver.current().finish();
        driver.settle(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(1));
        // A day of app time would long pass the five-minute limit, so any running countdown would
        // have fired by now.
        assertFalse(driver.waitForText("比赛时间到", 500));
    }

    @Test
    public void saverSeesCountsAndRefreshedInfo() {
        // Account 10000002 is a certified saver, so the saver rows open their data.
        myTab("10000002");
        assertEquals("已认证", subTitle("btn_iam_saver"));
        driver.click("btn_iam_saver").settle(1000);
        assertEquals("2次", subTitle("siv_saver_recv"));
        driver.click("siv_saver_request");
        assertEquals(SaverInfoActivity.class, driver.current().getClass());
        see("金水区救护圈");
        see("市红十字会");
    }

    @Test
    public void nonSaverIsRefusedBySaverScreens() {
        // Account 10000001 is not a saver, so the saver-only screens refuse it, and the
        // received-calls row keeps the user on IamSaverActivity.
        myTab("10000001").click("btn_public_events");
        see("您不是救护员");
        driver.click("btn_iam_saver").click("siv_saver_recv");
        see("您不是救护员");
        assertEquals(IamSaverActivity.class, driver.current().getClass());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes pictures for real, so a file that is none fails to compress
    public void saverRequestUploadsPhotosAndSendsTheForm() throws Exception {
        myTab("10000001").click("btn_iam_saver").click("siv_saver_request");
        driver.type("et_name", "张明").type("et_cardid", "410102199005120011").type("et_unit", "市一院")
                .type("et_address", "花园路1号").type("et_phone", "13800000001");
        driver.click("btn_get_sms");
        // The button stays disabled while the code countdown runs.
        assertFalse(driver.view("btn_get_sms").isEnabled());
        // 1234 is typed on purpose as a wrong code; the real one is read from the backend later.
        driver.type("et_code", "1234").click("tv_address").clickText("OK");
        see("河南省");
        File notAnImage = new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.jpg");
        // 300 * 1024 = 307200 zero bytes, a file that is no picture; the wait dialog must still
        // close after it fails to compress.
        Files.write(notAnImage.toPath(), new byte[300 * 1024]);
        driver.click("iv_certificate_add_1").clickText("我的相册").pick(notAnImage.getPath());
        assertFalse(driver.describe().contains("请稍候"));
        // Five slots get a tiny valid file each, filling every photo the form asks for.
        for (String slot : new String[]{"iv_certificate_add_1", "iv_certificate_add_2", "iv_idcard_add_1", "iv_idcard_add_2", "iv_recent_add"}) {
            pickPhoto(slot);
        }
        driver.click("menu_save");
        see("验证码错误");
        driver.clickText("确定");
        // The backend keeps the codes it sent keyed by phone number, so the right code comes from
        // there.
        driver.type("et_code", backendState().field("checkCodes").<Map<String, String>>get().get("13800000001"));
        driver.click("menu_save");
        assertEquals(IamSaverActivity.class, driver.settle(2000).current().getClass());
        assertEquals("审核中", subTitle("siv_saver_request"));
        JsonObject saver = backendState().field("users").<List<JsonObject>>get().get(0).getAsJsonObject("saver");
        // majorPics holds two comma-separated entries, one per certificate slot filled.
        assertEquals(2, saver.get("majorPics").getAsString().split(",").length);
    }

    @Test
    public void regionPickersCloseTheirWaitWhenTheRegionDataCantBeRead() {
        // a province without its cities
        CacheDiskUtils.getInstance("region.cache").put("region", "[{\"name\":\"河南省\",\"code\":\"410000\"}]");
        // The cache entry is removed in finally, so other tests read the full region data.
        try {
            // Three entry points to the same picker are checked: the saver request form, the
            // favourite address form through siv_address, and EditAddressActivity started
            // directly.
            myTab("10000001").click("btn_iam_saver").click("siv_saver_request").click("tv_address");
            assertFalse(driver.describe().contains("请稍候"));
            // Two backs leave the form and the saver screen, landing on the tab again.
            driver.back().back().click("siv_address").click("tv_address");
            assertFalse(driver.describe().contains("请稍候"));
            driver.start(new Intent(RuntimeEnvironment.getApplication(), EditAddressActivity.class)).click("tv_address");
            assertFalse(driver.describe().contains("请稍候"));
        } finally {
            CacheDiskUtils.getInstance("region.cache").remove("region");
        }
    }

    @Test
    public void saverTakesAReceivedCall() {
        backendCall(2).addProperty("voice", "http://127.0.0.1/voice.amr");
        backendCall(2).addProperty("duration", 5);
        // Tells the player's shadow the 5000 ms length of that source, so playing it can start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/voice.amr"), new ShadowMediaPlayer.MediaInfo(5000, 0));
        myTab("10000002").click("btn_iam_saver").click("siv_saver_recv");
        see("交通事故");
        // the answered list loads once before the call is taken
        ViewPager pages = (ViewPager) driver.view("vp_container");
        pages.setCurrentItem(1, false);
        driver.settle(1000);
        pages.setCurrentItem(0, false);
        driver.click("btn_voice");
        // player is read as a static field of AudioRecoderButton, so the button's shared player is
        // the one checked.
        assertTrue(((MediaPlayer) ReflectUtils.reflect(AudioRecoderButton.class).field("player").get()).isPlaying());
        driver.click("btn_look_map");
        assertEquals(JiuHuQuanMapActivity.class, driver.current().getClass());
        driver.back();
        driver.click("btn_knock_order").clickText("确定并拨打电话");
        // The dial intent has no component, so the driver files it among the outside intents; the
        // newest one is the call.
        assertEquals("tel:13800000001", driver.outside.get(driver.outside.size() - 1).getDataString());
        pages.setCurrentItem(1, false);
        see("已应答");
    }

    @Test
    public void eventorSpreadsThenClosesAnEvent() {
        myTab("10000004").click("btn_public_events");
        see("交通事故");
        driver.click("btn_spread_event").clickText("扩散");
        see("已扩散");
        // Two seconds pass before leaving, then the events screen is opened again so the list
        // reloads.
        driver.settle(2000).back().click("btn_public_events");
        ((ViewPager) driver.view("vp_container")).setCurrentItem(2, false);
        driver.settle(1000).clickText("关闭事件");
        // A reason must be picked before the close is confirmed.
        driver.clickText("误报").clickText("关闭事件");
        see("已关闭");
    }

    @Test
    public void favouriteAddressesAddPickAndDelete() {
        myTab("10000001").click("siv_address");
        // The region picker's OK keeps its default region, which the saved row then shows as the
        // city.
        driver.click("tv_address").clickText("OK");
        driver.type("et_address", "花园路1号").type("et_phone", "13800000001").click("btn_save");
        see("郑州市");
        driver.click("btn_delete");
        // Once deleted, the row's phone line must not come back within a second.
        assertFalse(driver.waitForText("联系电话:　13800000001", 1000));
    }

    @Test
    public void fetchModeReturnsThePickedAddressToTheCaller() {
        // Starts the call screen on top of the tabs, so the address list is opened from it for a
        // result.
        login("10000001").start(new Intent(RuntimeEnvironment.getApplication(), EmergencyCallActivity.class));
        driver.click("btn_switch_location").click("tv_address").clickText("OK");
        driver.type("et_address", "花园路1号").type("et_phone", "13800000001").click("btn_save");
        // Tapping a saved row in fetch mode ends the list and hands the address back; the driver's
        // settle delivers that result to the call screen.
        driver.clickText("联系电话:　13800000001");
        assertEquals(EmergencyCallActivity.class, driver.current().getClass());
        assertTrue(((TextView) driver.view("tv_location")).getText().toString().endsWith("花园路1号"));
    }

    @Test
    public void favouritesListAndSwipeDelete() {
        // Article 1 is opened straight away, so a favourite exists before the list is checked.
        login("10000001").start(new Intent(RuntimeEnvironment.getApplication(), ZiXunDetailActivity.class).putExtra("artId", 1));
        driver.click("menu_favorite");
        see("已收藏");
        driver.back();
        ((TabLayout) driver.view("tabs_main")).getTabAt(3).select();
        driver.settle(300).click("siv_favorites");
        // Prints the screen for the test log before the delete.
        System.out.println(driver.describe());
        driver.clickText("删除");
        see("已删除");
    }

    @Test
    public void commentsListAndSwipeDelete() {
        myTab("10000001").click("siv_comments");
        see("动画讲得很清楚");
        driver.clickText("删除");
        assertFalse(driver.waitForText("动画讲得很清楚", 1000));
    }

    @Test
    public void checkUpdateOffersTheNewVersionAndAFailedCheckSaysWhy() throws Exception {
        myTab("10000001").click("siv_check_update");
        runUpdateService();
        see("发现新版本");
        driver.clickText("立即更新");
        runUpdateService();
        // Confirming the update must download a file into the app's other dir.
        assertTrue(((App) RuntimeEnvironment.getApplication()).getOtherDir().list().length > 0);
        // Lowering the server's version number to 1 makes the installed build the newest.
        backendState().field("version").<JsonObject>get().addProperty("no", 1);
        driver.click("siv_check_update");
        runUpdateService();
        assertEquals("目前是最新版本", lastToast());
        // With the server stopped, the check must fail with exactly one more toast.
        backend.Server.stop();
        int toasts = ShadowToast.shownToastCount();
        driver.click("siv_check_update");
        runUpdateService();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    private void see(String text) {
        // The screen description is the failure message, so a missing text shows what was on
        // screen instead.
        assertTrue(driver.describe(), driver.waitForText(text, 3000));
    }

    /**
     * Finds the call with the id in the backend's call list; a missing id throws rather than
     * returning null.
     */
    private static JsonObject backendCall(int id) {
        for (JsonObject call : backendState().field("calls").<List<JsonObject>>get()) {
            if (call.get("id").getAsInt() == id) return call;
        }
        throw new IllegalStateException("no call " + id);
    }

    /**
     * Reads SettingItemView's private subTitle field by reflection; String.valueOf turns an unset
     * value into "null".
     */
    private String subTitle(String idName) {
        try {
            java.lang.reflect.Field field = SettingItemView.class.getDeclaredField("subTitle");
            field.setAccessible(true);
            return String.valueOf(field.get(driver.view(idName)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void runUpdateService() {
        // Started services run at once, then 1200 ms let their requests answer.
        driver.runServices().settle(1200);
    }

    /** Picks a photo from the album for the slot, as the system picker would answer. */
    private void pickPhoto(String slot) throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), slot + ".jpg");
        // A four-byte file is enough for the picker flow; the name follows the slot so each slot
        // gets its own file.
        Files.write(photo.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        driver.click(slot).clickText("我的相册").pick(photo.getPath());
    }

    private static void checkAll(View v, String option) {
        // Tags are compared with equals, so only buttons tagged with that exact string are
        // clicked, and every such button in the tree is.
        if (v instanceof RadioButton && option.equals(v.getTag())) v.performClick();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) checkAll(((ViewGroup) v).getChildAt(i), option);
        }
    }
}
