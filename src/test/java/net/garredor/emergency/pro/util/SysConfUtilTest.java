/*
 * Checks that SysConfUtil keeps values in the Room file config.db across instances and that
 * clear() drops only the account values.
 */
package net.garredor.emergency.pro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import com.google.gson.Gson;

import net.garredor.emergency.pro.api.bean.User;
import net.garredor.emergency.pro.database.config.SysConfigDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SysConfUtilTest {

    // A SysConfUtil over a new instance of the config.db file, injected the way DaggerAppComponent does.
    private static SysConfUtil open() {
        // Each call builds a new database on the same file name, so a second instance reads what
        // the first wrote; allowMainThreadQueries is needed because Room throws on main-thread
        // queries otherwise, and the test runs there.
        SysConfigDb db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), SysConfigDb.class, "config.db")
                .allowMainThreadQueries()
                .build();
        SysConfUtil sysConfUtil = new SysConfUtil();
        SysConfUtil_MembersInjector.injectGson(sysConfUtil, new Gson());
        SysConfUtil_MembersInjector.injectSysConfigDb(sysConfUtil, db);
        SysConfUtil_MembersInjector.injectSysConfigDao(sysConfUtil, db.sysConfigDao());
        return sysConfUtil;
    }

    @Test
    public void keepsValuesInTheFileAndALogoutClearsOnlyTheAccount() {
        SysConfUtil first = open();
        User user = new User();
        user.setPhone("13800000000");
        user.setPurchase(true);
        first.set("key_token", "t1");
        first.set("key_first_launch", false);
        first.set("key_device_id", "d1");
        first.set("key_user", user);
        first.sysConfigDb.close();

        SysConfUtil second = open();
        assertEquals("t1", second.getAsString("key_token", ""));
        assertFalse(second.getAsBoolean("key_first_launch", true));
        assertEquals("13800000000", second.getAsObject("key_user", User.class).getPhone());
        assertTrue(second.getAsObject("key_user", User.class).isPurchaseUser());
        // A key that was never set gives the default, false.
        assertFalse(second.getAsBoolean("key_privacy_agree", false));

        // After clear(), key_first_launch still reads false against a default of true, so that
        // value survived, as did key_device_id; only key_user and key_token are gone.
        second.clear();
        assertNull(second.getAsObject("key_user", User.class));
        assertEquals("", second.getAsString("key_token", ""));
        assertFalse(second.getAsBoolean("key_first_launch", true));
        assertEquals("d1", second.getAsString("key_device_id", ""));
        second.sysConfigDb.close();
    }
}
