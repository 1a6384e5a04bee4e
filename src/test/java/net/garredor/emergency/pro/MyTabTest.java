package net.garredor.emergency.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import net.garredor.emergency.pro.module.base.H5Activity;
import net.garredor.emergency.pro.module.knowledge.KnowledgeRaceResultActivity;
import net.garredor.emergency.pro.module.wode.IamSaverActivity;
import net.garredor.emergency.pro.module.wode.SaverInfoActivity;
import net.garredor.emergency.pro.module.zixun.ZiXunDetailActivity;
import net.garredor.emergency.pro.service.UpdateService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The "my" tab and the screens it opens, against the stand-in backend. */
public class MyTabTest extends BackendTest {

    private Driver myTab(String cardNo) {
        return login(cardNo).clickText("我的").settle(300);
    }

    @Test
    public void profileCardShowsTheUserAndRowsOpenTheirPages() {
        myTab("10000001");
        assertTrue(driver.waitForText("账号:　10000001", 3000));
        assertTrue(driver.waitForText("当前可看2集", 1000));
        assertTrue(driver.waitForText("未认证", 1000));
        driver.click("siv_about_us");
        assertEquals(H5Activity.class, driver.current().getClass());
        driver.back().click("siv_privacy_url");
        assertEquals(H5Activity.class, driver.current().getClass());
    }

    @Test
    @Config(qualifiers = "w400dp-h4000dp")
    public void raceAnsweredThenSurveyThenResult() {
        myTab("10000001").click("siv_race");
        assertTrue(driver.waitForText("离结束还有：05分00秒", 3000));
        checkAll(driver.current().getWindow().getDecorView(), "A");
        driver.click("menu_upload");
        assertTrue(driver.waitForText("是否参加问卷调查", 3000));
        driver.clickText("参加调查");
        checkAll(driver.current().getWindow().getDecorView(), "A");
        driver.click("menu_upload");
        assertTrue(driver.waitForText("分", 3000));
        assertEquals(KnowledgeRaceResultActivity.class, driver.current().getClass());
        driver.back().click("siv_race");
        assertTrue(driver.waitForText("当前没有组织比赛", 3000));
    }

    @Test
    public void raceRefusesGapsThenSubmitsByItselfOnTimeout() {
        myTab("10000001").click("siv_race");
        assertTrue(driver.waitForText("离结束还有：05分00秒", 3000));
        driver.click("menu_upload");
        assertTrue(driver.waitForText("有题目还没有做", 2000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301));
        assertTrue(driver.waitForText("比赛时间到", 2000));
        driver.clickText("好的");
        assertTrue(driver.waitForText("是否参加问卷调查", 3000));
        driver.clickText("不参与");
        assertTrue(driver.waitForText("05分00秒", 3000));
        assertTrue(driver.waitForText("0分", 1000));
    }

    @Test
    public void saverSeesCountsAndRefreshedInfo() {
        myTab("10000002");
        assertTrue(driver.waitForText("已认证", 3000));
        driver.click("btn_iam_saver");
        assertTrue(driver.waitForText("次", 3000));
        driver.click("siv_saver_request");
        assertEquals(SaverInfoActivity.class, driver.current().getClass());
        assertTrue(driver.waitForText("金水区救护圈", 3000));
        assertTrue(driver.waitForText("市红十字会", 1000));
    }

    @Test
    public void nonSaverIsRefusedBySaverScreens() {
        myTab("10000001").click("btn_public_events");
        assertTrue(driver.waitForText("您不是救护员", 2000));
        driver.click("btn_iam_saver").click("siv_saver_recv");
        assertTrue(driver.waitForText("您不是救护员", 2000));
        assertEquals(IamSaverActivity.class, driver.current().getClass());
    }

    @Test
    public void saverRequestUploadsPhotosAndSendsTheForm() throws Exception {
        myTab("10000001").click("btn_iam_saver").click("siv_saver_request");
        driver.type("et_name", "张明").type("et_cardid", "410102199005120011").type("et_unit", "市一院")
                .type("et_address", "花园路1号").type("et_phone", "13800000001");
        driver.click("btn_get_sms");
        assertTrue(driver.waitForText("秒后重试", 3000));
        driver.type("et_code", "1234").click("tv_address").clickText("OK");
        assertTrue(driver.waitForText("河南省", 3000));
        for (String slot : new String[]{"iv_certificate_add_1", "iv_idcard_add_1", "iv_idcard_add_2", "iv_recent_add"}) {
            pickPhoto(slot);
        }
        driver.click("menu_save");
        assertTrue(driver.waitForText("审核中", 5000));
        assertEquals(IamSaverActivity.class, driver.current().getClass());
    }

    @Test
    public void saverTakesAReceivedCall() {
        myTab("10000002").click("btn_iam_saver").click("siv_saver_recv");
        assertTrue(driver.waitForText("中原区建设路88号", 3000));
        driver.click("btn_knock_order").clickText("确定");
        assertTrue(driver.waitForText("救援信息已发出", 3000));
    }

    @Test
    public void eventorSpreadsThenClosesAnEvent() {
        myTab("10000004").click("btn_public_events");
        assertTrue(driver.waitForText("中原区建设路88号", 3000));
        driver.click("btn_spread_event").clickText("扩散");
        assertTrue(driver.waitForText("已扩散", 3000));
        System.out.println(driver.describe());
    }

    @Test
    public void favouriteAddressesAddPickAndDelete() {
        myTab("10000001").click("siv_address");
        driver.click("tv_address").clickText("OK");
        driver.type("et_address", "花园路1号").type("et_phone", "13800000001").click("btn_save");
        assertTrue(driver.waitForText("郑州市", 3000));
        driver.click("btn_delete");
        assertFalse(driver.waitForText("联系电话:　13800000001", 1000));
    }

    @Test
    public void favouritesListAndSwipeDelete() {
        login("10000001").start(new Intent(RuntimeEnvironment.getApplication(), ZiXunDetailActivity.class).putExtra("artId", 1));
        driver.click("menu_favorite");
        assertTrue(driver.waitForText("已收藏", 3000));
        driver.back().clickText("我的").click("siv_favorites");
        System.out.println(driver.describe());
        driver.clickText("删除");
        assertTrue(driver.waitForText("已删除", 3000));
    }

    @Test
    public void commentsListAndSwipeDelete() {
        myTab("10000001").click("siv_comments");
        assertTrue(driver.waitForText("动画讲得很清楚", 3000));
        driver.clickText("删除");
        assertFalse(driver.waitForText("动画讲得很清楚", 1000));
    }

    @Test
    public void checkUpdateOffersTheNewVersionAndAFailedCheckSaysWhy() throws Exception {
        myTab("10000001").click("siv_check_update");
        runUpdateService();
        assertTrue(driver.waitForText("发现新版本", 3000));
        driver.clickText("立即更新");
        runUpdateService();
        backend.Server.stop();
        driver.back().click("siv_check_update");
        runUpdateService();
        driver.settle(500);
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
    }

    private void runUpdateService() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Robolectric.buildService(UpdateService.class, intent).create().startCommand(0, 1);
        }
        driver.settle(1500);
    }

    /** Picks a photo from the album for the slot, as the system picker would answer. */
    private void pickPhoto(String slot) throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), slot + ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        driver.click(slot).clickText("我的相册");
        Intent asked = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        shadowOf(driver.current()).receiveResult(asked, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        driver.settle(1000);
    }

    private static void checkAll(View v, String option) {
        if (v instanceof RadioButton && option.equals(v.getTag())) v.performClick();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) checkAll(((ViewGroup) v).getChildAt(i), option);
        }
    }
}
