/*
 * Drives the account screens through the UI against the test backend and checks what the app keeps
 * afterwards. It covers login, logout, profile edits and avatar upload, password change, phone
 * binding, the push switch and feedback. Each test starts from BackendTest's fresh server, empty
 * config store and logged-out user, and logs in where it needs an account. It reads the server's
 * state by reflection for what no screen shows, such as check codes and saved users.
 */
package net.garredor.emergency.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.kyleduo.switchbutton.SwitchButton;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.garredor.emergency.pro.api.bean.User;
import net.garredor.emergency.pro.module.base.LoginActivity;
import net.garredor.emergency.pro.module.base.MainActivity;
import net.garredor.emergency.pro.module.base.ProfileActivity;
import net.garredor.emergency.pro.util.SysConfUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

public class AccountJobsTest extends BackendTest {

    /**
     * Opens LoginActivity afresh and submits card 10000001 with the given password; callers wait
     * for the outcome themselves.
     */
    private void tryLogin(String pwd) {
        driver.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        driver.type("et_card_no", "10000001").type("et_pwd", pwd).click("btn_login");
    }

    @Test
    public void logInFromTheAccountTabShowsTheBackendsRefusalThenStoresTokenAndUser() {
        // Starts from the tab bar; with no one logged in, tapping the card number view leads to
        // the login screen.
        driver.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).click("tv_card_no");
        driver.click("btn_login");
        // An empty form is answered at once with a toast, so no wait is needed.
        assertEquals("请输入卡号和密码", lastToast());
        driver.type("et_card_no", "10000001").type("et_pwd", "654321").click("btn_login");
        assertTrue(driver.waitForText("账号或密码错误", 5000));
        // The refusal must leave no token stored.
        assertEquals("", SysConfUtil.get().getAsString("key_token", ""));

        driver.type("et_pwd", "123456").click("btn_login");
        // The right password returns to MainActivity, whose account tab then shows the card
        // number, and the token and user are saved.
        assertTrue(driver.waitForText("账号:　10000001", 5000));
        assertEquals(MainActivity.class, driver.current().getClass());
        assertFalse(SysConfUtil.get().getAsString("key_token", "").isEmpty());
        assertEquals("10000001", SysConfUtil.get().getAsObject("key_user", User.class).getCardNo());
    }

    @Test
    public void logOutClearsTheAccountAndLeavesOnlyLoginWithTheDeviceRegistered() {
        // These two config values are set so that launching lands on the tabs the next wait
        // expects.
        SysConfUtil.get().set("key_privacy_agree", true);
        SysConfUtil.get().set("key_first_launch", false);
        driver.launch();
        assertTrue(driver.waitForText("我的", 5000));
        Activity tabs = login("10000001").current();
        // Logout asks for confirmation. Confirming must finish the tab activity, open
        // LoginActivity and clear both the token and the login state.
        driver.click("btn_logout").clickText("退出");
        assertEquals(LoginActivity.class, driver.current().getClass());
        assertTrue(tabs.isFinishing());
        assertEquals("", SysConfUtil.get().getAsString("key_token", ""));
        assertFalse(UserLiveData.get().isLogin(false));

        // A second account logs in on the same device.
        driver.type("et_card_no", "10000002").type("et_pwd", "123456").click("btn_login");
        assertTrue(driver.waitForText("我的", 5000));
        // Running the started services lets the app register the device. The push client id kept
        // in the push SDK's preferences must then be on the backend's device record, now tied to
        // user id 2.
        driver.runServices().settle(800);
        String clientId = RuntimeEnvironment.getApplication().getSharedPreferences("com.igexin.sdk", 0).getString("clientId", null);
        JsonObject device = backend.Server.device(SysConfUtil.get().getAsString("key_device_id", ""));
        assertEquals(clientId, device.get("clientId").getAsString());
        assertEquals(2, device.get("userId").getAsInt());
    }

    /** Whether a dialog that showed, open or closed since, holds this text. */
    private static boolean tipShowed(String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText with FIND_VIEWS_WITH_TEXT matches views whose text contains the
        // string, ignoring case.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes pictures for real, so a file that is none fails to compress
    public void editProfileSavesNameBirthdayGenderAndUploadsTheAvatar() throws Exception {
        login("10000001").click("iv_avatar");
        // Each picker dialog is filled by code and confirmed with its button. DatePicker months
        // count from 0, so month 1 is February, which gives 2001-02-03 below.
        driver.click("siv_name").first(EditText.class).setText("赵六");
        driver.clickText("确定").click("siv_birthday").first(DatePicker.class).updateDate(2001, 1, 3);
        // Picker value 0 is what the gender assertion below expects to be saved.
        driver.clickText("OK").click("siv_gender").first(NumberPicker.class).setValue(0);
        driver.clickText("确定").clickText("保存");
        // The tip closes after 1.5 s of the app's clock, which the marquee on the tab below pushes
        // on by seconds in one settle, so it may have closed before a look at the screen.
        long end = System.currentTimeMillis() + 5000;
        while (!tipShowed("保存成功") && System.currentTimeMillis() < end) driver.settle(50);
        assertTrue(tipShowed("保存成功"));
        // The user held in UserLiveData after saving; its avatar is compared later with the stored
        // copy.
        User user = UserLiveData.get().getValue();
        assertEquals("赵六", user.getName());
        assertEquals("2001-02-03", user.getBirth());
        assertEquals("女", user.getGender());

        // A real 40x40 PNG in the cache dir is the file the gallery hands back.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        driver.click("div_avatar").clickText("我的相册");
        // The intent must equal the one the app started for its gallery pick, so that the shadow
        // delivers the result to it.
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        shadowOf(driver.current()).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Leaves time to compress and upload. The new avatar URL must end with the file name, and
        // the stored user must carry it too.
        driver.settle(2000);
        assertTrue(UserLiveData.get().getValue().getAvatar().endsWith("picked.png"));
        assertEquals(user.getAvatar(), SysConfUtil.get().getAsObject("key_user", User.class).getAvatar());

        // a picked file that can't be compressed: the wait closes (the reason shows a moment)
        Files.write(picked.toPath(), new byte[300 * 1024]);
        // The file now holds 300 KB of zero bytes, which native decoding can't read, so
        // compression fails. The test checks only that the wait text is gone a second later.
        driver.click("div_avatar").clickText("我的相册");
        shadowOf(driver.current()).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertFalse(driver.settle(1000).describe().contains("请稍候"));
    }

    @Test
    public void changedPasswordLogsInAndTheOldOneNoLonger() {
        login("10000001").click("iv_avatar").click("siv_change_pwd");
        // The confirmation differs by one character, so the mismatch is caught with a toast.
        driver.type("et_pwd_old", "123456").type("et_pwd", "abc123").type("et_pwd_2", "abc12").click("btn_confirm");
        assertEquals("两次密码不一致", lastToast());
        // The two new entries now match but the old password is wrong, which the backend refuses.
        driver.type("et_pwd_old", "111111").type("et_pwd_2", "abc123").click("btn_confirm");
        assertTrue(driver.waitForText("原密码错误", 5000));
        // With the right old password the screen closes back to ProfileActivity.
        driver.type("et_pwd_old", "123456").click("btn_confirm").settle(2000);
        assertEquals(ProfileActivity.class, driver.current().getClass());

        // The old password must now fail and the new one succeed.
        tryLogin("123456");
        assertTrue(driver.waitForText("账号或密码错误", 5000));
        tryLogin("abc123");
        assertTrue(driver.waitForText("账号:　10000001", 5000));
    }

    @Test
    public void bindPhoneTakesOnlyTheCodeTheBackendSent() throws Exception {
        login("10000001").click("iv_avatar").click("siv_phone");
        // Requesting a code makes the backend record one per phone in checkCodes, where the test
        // reads it.
        driver.type("et_phone", "13912345678").click("btn_get_sms").settle(1000);
        Map<String, String> codes = backendState().field("checkCodes").get();
        String code = codes.get("13912345678");
        assertEquals(6, code.length());
        // A 5-digit entry can't match the 6-digit code, so the backend refuses it.
        driver.type("et_sms", "12345").click("btn_bind_phone");
        assertTrue(driver.waitForText("验证码错误", 5000));
        // The right code binds the phone and closes back to ProfileActivity, with the new number
        // in memory and in the config store.
        driver.type("et_sms", code).click("btn_bind_phone").settle(1500);
        assertEquals(ProfileActivity.class, driver.current().getClass());
        assertEquals("13912345678", UserLiveData.get().getValue().getPhone());
        assertEquals("13912345678", SysConfUtil.get().getAsObject("key_user", User.class).getPhone());
    }

    @Test
    public void pushSwitchIsSavedOnBackAndReadBackNextTime() {
        // The switch loads checked. Turning it off and going back saves the change, which
        // reopening the screen reads back.
        login("10000001").click("siv_push_state");
        assertTrue(((SwitchButton) driver.view("opt_push")).isChecked());
        ((SwitchButton) driver.view("opt_push")).setChecked(false);
        driver.back().settle(1000);
        assertEquals(MainActivity.class, driver.current().getClass());
        driver.click("siv_push_state");
        assertFalse(((SwitchButton) driver.view("opt_push")).isChecked());
    }

    @Test
    public void aPushSwitchThatWasNotReadIsNotSavedOnBack() throws Exception {
        login("10000001");
        // Keeps the port so the server can come back at the address the app already uses.
        int port = Uri.parse(System.getProperty("api.base.url")).getPort();
        // With the server down, the push screen can't read the setting and shows the network
        // error.
        backend.Server.stop();
        driver.click("siv_push_state");
        assertTrue(driver.waitForText("网络不可用", 3000));
        // The token is put into the restarted server's tokens map for user 1, so a save sent on
        // back would be accepted. None must come, and the first user's pushState stays true.
        backend.Server.start(port);
        backendState().field("tokens").<Map<String, Integer>>get().put(SysConfUtil.get().getAsString("key_token", ""), 1);
        driver.back().settle(1000);
        assertEquals(MainActivity.class, driver.current().getClass());
        List<JsonObject> users = backendState().field("users").get();
        assertTrue(users.get(0).get("pushState").getAsBoolean());
    }

    @Test
    public void feedbackRefusesAnEmptyTextAndSendsAFilledOne() throws Exception {
        login("10000001").click("siv_feedback");
        // Text of only spaces counts as empty: the screen refuses it and nothing reaches the
        // backend's feed list.
        driver.type("et_content", "   ").clickText("提交");
        assertTrue(driver.waitForText("请填写反馈意见", 2000));
        List<?> feeds = backendState().field("feeds").get();
        assertTrue(feeds.isEmpty());
        driver.type("et_content", "视频加载慢").clickText("提交").settle(1500);
        assertEquals("感谢您提供宝贵意见", lastToast());
        // feeds is the live list read above, so its size now counts the one feedback sent.
        assertEquals(1, feeds.size());
        assertEquals(MainActivity.class, driver.current().getClass());
    }
}
