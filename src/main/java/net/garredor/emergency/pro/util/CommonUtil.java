package net.garredor.emergency.pro.util;

import android.app.Activity;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;

import net.garredor.emergency.pro.UserLiveData;
import net.garredor.emergency.pro.annotation.PermissionEventor;
import net.garredor.emergency.pro.annotation.PermissionLogin;
import net.garredor.emergency.pro.annotation.PermissionSaver;
import net.garredor.emergency.pro.api.bean.CallLog;

/**
 * Starts activities from the top activity, after the checks their @PermissionLogin and
 * @PermissionSaver ask for; a failed check shows its prompt and starts nothing. @PermissionEventor
 * beside @PermissionSaver lets an eventor in too.
 */
public class CommonUtil {
    private static final String KEY_CALL_LOG = "callLog";

    public static void startActivity(Class<? extends Activity> clz) {
        startActivity(null, clz);
    }

    public static void startActivity(Bundle extras, Class<? extends Activity> clz) {
        if (permitted(clz)) {
            ActivityUtils.startActivity(extras == null ? new Bundle() : extras, clz);
        }
    }

    /**
     * The result comes back to the top activity's onActivityResult.
     */
    public static void startActivityForResult(int requestCode, Bundle extras, Class<? extends Activity> clz) {
        if (permitted(clz)) {
            ActivityUtils.startActivityForResult(extras == null ? new Bundle() : extras,
                    ActivityUtils.getTopActivity(), clz, requestCode);
        }
    }

    private static boolean permitted(Class<? extends Activity> clz) {
        PermissionLogin login = clz.getAnnotation(PermissionLogin.class);
        if (login != null && login.value() && !UserLiveData.get().isLogin()) {
            return false;
        }
        PermissionSaver saver = clz.getAnnotation(PermissionSaver.class);
        PermissionEventor eventor = clz.getAnnotation(PermissionEventor.class);
        return saver == null || !saver.value() || (eventor != null && eventor.value() && UserLiveData.get().isEventor(false))
                || UserLiveData.get().isSaver();
    }

    public static Bundle createCallLogBundle(CallLog callLog) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_CALL_LOG, callLog);
        return bundle;
    }

    /**
     * Null when the bundle is null or holds no call log.
     */
    public static CallLog parseCallLog(Bundle bundle) {
        return bundle == null ? null : (CallLog) bundle.getSerializable(KEY_CALL_LOG);
    }
}
