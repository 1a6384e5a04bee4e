package net.garredor.emergency.pro;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.ReflectUtils;

import net.garredor.emergency.pro.api.bean.User;
import net.garredor.emergency.pro.dagger.extra.ExtraInject;
import net.garredor.emergency.pro.module.base.LoginActivity;
import net.garredor.emergency.pro.util.SysConfUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job tests run the app against a fresh stand-in backend on 127.0.0.1, with a fresh config store
 * and no user (UserLiveData outlives one test, so it is reset here).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    protected final Driver driver = new Driver();

    @Before
    public void startBackend() throws Exception {
        System.setProperty("api.base.url", backend.Server.start(0));
        SysConfUtil.get().clear();
        UserLiveData.get().update(new User());
        // ExtraInject keeps the ApiService made first, which points at an earlier test's backend.
        ReflectUtils.reflect(ExtraInject.class).field("INSTANCE").field("apiService", null);
    }

    @After
    public void stopBackend() throws Exception {
        backend.Server.stop();
    }

    /** Logs in through LoginActivity as a person would; the app then shows MainActivity. */
    protected Driver login(String cardNo) {
        driver.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        driver.type("et_card_no", cardNo).type("et_pwd", "123456").click("btn_login");
        assertTrue(driver.waitForText("我的", 5000));
        return driver;
    }

    /** The running stand-in backend's state, for what a test can't see on a screen (an SMS code). */
    protected static ReflectUtils backendState() {
        return ReflectUtils.reflect(backend.Server.class).field("current").field("store");
    }

    protected static String lastToast() {
        return Driver.lastToast();
    }
}
