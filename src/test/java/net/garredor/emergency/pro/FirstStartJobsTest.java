/*
 * Checks the app's first screens and a few process-wide behaviours through the shared driver: the
 * privacy prompt's two links and its refusal, a later start that stores a device id and sends it
 * and the token as web page headers, the offline prompt, and quitting with two back presses. Any
 * step that may end the process runs inside exits, which turns the exit call into a caught
 * exception so the test JVM keeps running.
 */
package net.garredor.emergency.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import java.security.Permission;
import java.util.Map;

import net.garredor.emergency.pro.module.base.H5Activity;
import net.garredor.emergency.pro.module.base.MainActivity;
import net.garredor.emergency.pro.util.SysConfUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class FirstStartJobsTest extends BackendTest {

    /** Runs the step and tells whether the app asked to end the process (the exit is refused). */
    @SuppressWarnings("removal")
    private static boolean exits(Runnable step) {
        // The manager in place before is restored in the finally block, so later tests run under
        // it again.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Every permission check passes, so the step runs as it would with no manager and the
            // old manager can be set back.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                // Only an exit call is refused; the exception carries the status and unwinds out
                // of the step.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            step.run();
            return false;
        } catch (SecurityException e) {
            // Any SecurityException from the step counts as an exit, not only the one thrown by
            // checkExit.
            return true;
        } finally {
            System.setSecurityManager(before);
        }
    }

    @Test
    public void privacyLinksOpenTheirPagesAndDisagreeExits() {
        driver.launch();
        TextView message = driver.textView("《服务协议》");
        // The two spans are taken in the order getSpans returns them, and the loop expects the
        // service page first, then the privacy page.
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        String[] pages = {"http://app.example/pub/page/service.html", "http://app.example/pub/page/privacy.html"};
        for (int i = 0; i < pages.length; i++) {
            // Clicking the span directly stands in for a tap on the link text, which the driver
            // cannot aim at a span.
            links[i].onClick(message);
            driver.settle(300);
            assertEquals(H5Activity.class, driver.current().getClass());
            // Each link must open the web screen on its own page; back then returns to the prompt
            // for the next link.
            assertEquals(pages[i], shadowOf((WebView) driver.view("h5")).getLastLoadedUrl());
            driver.back();
        }
        assertTrue(driver.textView("不同意").isShown());
        // Refusing must try to end the process, and the refused exit leaves the screen in place
        // for the checks below.
        assertTrue(exits(() -> driver.clickText("不同意")));
        // The default is true, so this passes only if refusing wrote false.
        assertFalse(SysConfUtil.get().getAsBoolean("key_privacy_agree", true));
        assertTrue(driver.current().isFinishing());
    }

    @Test
    public void laterStartRegistersOnceGoesHomeAndPagesCarryDeviceAndToken() {
        // Both flags are set before launch, so the prompt and the guide are skipped and the app
        // goes straight to the tabs.
        SysConfUtil.get().set("key_privacy_agree", true);
        SysConfUtil.get().set("key_first_launch", false);
        // The extra 2500 ms lets the start-up requests finish and the device id be stored.
        driver.launch().settle(2500);
        assertEquals(MainActivity.class, driver.current().getClass());
        String deviceId = SysConfUtil.get().getAsString("key_device_id", "");
        assertFalse(deviceId.isEmpty());

        login("10000001").click("siv_privacy_url");
        WebView page = (WebView) driver.view("h5");
        assertEquals("http://app.example/pub/page/privacy.html", shadowOf(page).getLastLoadedUrl());
        // Both headers are compared with what the app stored, and the token must not be empty so
        // two missing values cannot match.
        Map<String, String> headers = shadowOf(page).getLastAdditionalHttpHeaders();
        assertEquals(deviceId, headers.get("deviceId"));
        assertEquals(SysConfUtil.get().getAsString("key_token", ""), headers.get("token"));
        assertFalse(headers.get("token").isEmpty());
    }

    @Test
    public void networkOffPromptsOnceInFiveSeconds() {
        driver.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // A null active network makes the device look offline before the change broadcast is sent.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        assertTrue(driver.waitForText("网络未连接，请检查网络设置", 2000));
        driver.clickText("知道了");
        // A second change shortly after the prompt is dismissed must not prompt again, since the
        // driver's waits keep the app's clock within the five seconds.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        assertFalse(driver.waitForText("网络未连接，请检查网络设置", 500));
    }

    @Test
    public void backTwiceOnTheTabsExits() {
        driver.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The first back only warns with a toast and leaves the tabs screen open.
        assertFalse(exits(driver::back));
        assertEquals("再按一次退出", lastToast());
        assertFalse(driver.current().isFinishing());
        // The second back, right after the first, must try to end the process.
        assertTrue(exits(driver::back));
    }
}
