/*
 * Checks that each push client reports its registration id to the backend's device record and that
 * incoming call messages reach the user. Each test logs in a card number, injects a JSON message
 * with driver.push and then checks the screen, a prompt or an intent the app sent. Message type 1
 * is a new call and type 2 is an acknowledgement from a saver. Card 10000002 is the one that gets
 * the call prompt and the call count; card 10000001 gets neither. device() looks up the backend
 * record for the id stored under key_device_id in SysConfUtil.
 */
package net.garredor.emergency.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ReflectUtils;
import com.google.gson.JsonObject;
import com.vivo.push.PushClient;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import net.garredor.emergency.pro.module.jiuhuquan.EmergencyCallActivity;
import net.garredor.emergency.pro.module.wode.EmergencyCallRecvActivity;
import net.garredor.emergency.pro.util.SysConfUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PushTest extends BackendTest {
    /**
     * One type 1 message for call id 7 with a caller name. The foreground, plain-user and
     * background tests all push this same text; the foreground prompt is expected to show that
     * caller name followed by the calling text.
     */
    private static final String CALL = "{\"msgType\":1,\"data\":{\"call\":{\"id\":7,\"callerInfo\":\"张明\"}}}";

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Settles before each read so reports still in flight reach the backend first, then fetches
     * the record again; each assertion therefore sees the latest state.
     */
    private JsonObject device() {
        driver.settle(800);
        return backend.Server.device(SysConfUtil.get().getAsString("key_device_id", ""));
    }

    @Test
    public void loginMainAndVivoReportTheirPushIds() {
        // Both flags are written before launch(); the wait for the main tab's text that follows
        // depends on them.
        SysConfUtil.get().set("key_privacy_agree", true);
        SysConfUtil.get().set("key_first_launch", false);
        driver.launch();
        assertTrue(driver.waitForText("我的", 5000));
        login("10000002");
        // After login the device record must hold the vivo client's reg id as clientId, with
        // userId 2 linking it to the logged-in card.
        assertEquals(PushClient.getInstance(app).getRegId(), device().get("clientId").getAsString());
        assertEquals(2, device().get("userId").getAsInt());

        // Once the app's services have run, clientId must be replaced by the id the other SDK
        // saved in its "com.igexin.sdk" preferences, so the most recent report wins.
        driver.runServices();
        String clientId = app.getSharedPreferences("com.igexin.sdk", Context.MODE_PRIVATE).getString("clientId", null);
        assertEquals(clientId, device().get("clientId").getAsString());

        // A vivo RECEIVE broadcast limited to the app's own package, carrying a new reg id, must
        // overwrite clientId once more.
        app.sendBroadcast(new Intent("com.vivo.pushclient.action.RECEIVE").setPackage(app.getPackageName())
                .putExtra(OpenClientPushMessageReceiver.EXTRA_REG_ID, "vivo-new-reg-id"));
        assertEquals("vivo-new-reg-id", device().get("clientId").getAsString());
    }

    @Test
    public void aCallInTheForegroundPromptsASaverWhoOpensTheReceivedCalls() {
        login("10000002");
        driver.push(CALL);
        assertTrue(driver.waitForText("张明正在求救", 2000));
        driver.clickText("查看");
        // The prompt's view button must lead to the received-calls screen.
        assertEquals(EmergencyCallRecvActivity.class, driver.current().getClass());
    }

    @Test
    public void aCallShowsNoPromptToAPlainUser() {
        login("10000001");
        driver.push(CALL);
        // Only part of the prompt text is awaited, so any prompt wording would fail; waitForText
        // gives false once its 1000 ms run out.
        assertFalse(driver.waitForText("正在求救", 1000));
    }

    @Test
    public void anAckOnTheCallScreenDialsTheSaver() {
        // Services run and settle before the call screen opens, so the pushed ack arrives on a
        // screen that is already up.
        login("10000001").runServices().settle(500);
        driver.start(new Intent(app, EmergencyCallActivity.class));
        driver.push("{\"msgType\":2,\"data\":{\"call\":{\"id\":7},\"ack\":{\"uname\":\"李华\",\"uphone\":\"13800000002\"}}}");
        assertTrue(driver.waitForText("救护员信息：李华　13800000002", 2000));
        driver.clickText("拨打电话");
        // The last intent in driver.outside is the one the dial button sent; it must be a direct
        // ACTION_CALL to the saver's number from the ack.
        Intent dial = driver.outside.get(driver.outside.size() - 1);
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
    }

    @Test
    public void aCallInTheBackgroundIsANotificationThatOpensTheReceivedCalls() {
        login("10000002");
        SysConfUtil.get().set("key_privacy_agree", true);
        SysConfUtil.get().set("key_first_launch", false);
        // Leaves the app for the home screen before the call arrives, so the message has to come
        // as a notification rather than an in-app prompt.
        driver.home();
        // Every screen of the app has stopped (the lifecycle tracker outlives a test, so it is set here).
        ReflectUtils.reflect("com.blankj.utilcode.util.UtilsActivityLifecycleImpl").field("INSTANCE").field("mIsBackground", true);
        driver.push(CALL);
        // Tapping the notification and waiting 2500 ms must end on the received-calls screen.
        driver.tapNotification().settle(2500);
        assertEquals(EmergencyCallRecvActivity.class, driver.current().getClass());
    }
}
