/*
 * Checks that CommonUtil.startActivity starts login-gated screens only for a logged-in user and
 * shows a login prompt otherwise, with the user set through UserLiveData.
 */
package net.garredor.emergency.pro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import net.garredor.emergency.pro.UserLiveData;
import net.garredor.emergency.pro.api.bean.User;
import net.garredor.emergency.pro.module.base.LoginActivity;
import net.garredor.emergency.pro.module.wode.ChangePwdActivity;
import net.garredor.emergency.pro.module.wode.EmergencyCallRecvActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilTest {

    /**
     * Idles the main looper first so that starts posted to it happen, then takes the next intent
     * the application recorded, or null when none was started.
     */
    private static Intent nextStarted() {
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Searches the view tree depth first for the first TextView whose text equals the string;
     * gives null when none matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void loginScreensWaitForALogin() {
        Robolectric.buildActivity(AppCompatActivity.class).setup();

        // Logged out: nothing starts, the login prompt shows and leads to LoginActivity.
        UserLiveData.get().update(new User());
        CommonUtil.startActivity(ChangePwdActivity.class);
        assertNull(nextStarted());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        findText(prompt.getWindow().getDecorView(), "登录").performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Logged in: the screen starts; a saver screen still waits for a saver.
        UserLiveData.get().update(new Gson().fromJson("{\"userId\":7}", User.class));
        CommonUtil.startActivity(ChangePwdActivity.class);
        assertEquals(ChangePwdActivity.class.getName(), nextStarted().getComponent().getClassName());
        CommonUtil.startActivity(EmergencyCallRecvActivity.class);
        assertNull(nextStarted());
    }
}
