/*
 * Handles the version-check broadcast from UpdateService, reading the Version and the show flag
 * from its extras. When the server version number is above the installed version code, it prompts
 * over the top activity. Forced updates get a message dialog and others a select dialog, and both
 * can start the APK download through UpdateService. When no newer version exists, a toast says so
 * only if the check asked for it.
 */
package net.garredor.emergency.pro.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

import net.garredor.emergency.pro.api.bean.Version;
import net.garredor.emergency.pro.service.UpdateService;
import net.garredor.emergency.pro.util.DlgUtil;
import net.garredor.emergency.pro.util.ToolsUtil;

public class UpdateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        if (TextUtils.equals(UpdateService.ACTION_CHECK_UPDATE, action)) {
            Version info = intent.getParcelableExtra("version_info");
            boolean show = intent.getBooleanExtra("version_show", false);
            handleVersionInfo(info, show);
        }
    }

    private void handleVersionInfo(final Version version, boolean show) {
        // Compares integer version numbers, not labels: server 12 against installed 11 prompts,
        // while 11 against 11 falls through to the show branch.
        if (version.getNo() > AppUtils.getAppVersionCode()) {
            // No dialog is shown without a live top activity. isDestroyed exists only from API 17,
            // so older devices skip that check.
            Activity topActivity = ActivityUtils.getTopActivity();
            if (topActivity == null) {
                return;
            }
            if (topActivity.isFinishing()) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && topActivity.isDestroyed()) {
                return;
            }
            if (version.isForce()) {
                DlgUtil.dlgMessage("发现新版本:\n" + version.getLabel() + "\n\n" + version.getInfo(), "立即更新", (baseDialog, v) -> {
                    // The download starts here only when checkPermissionStorage returns true; the
                    // same download is also handed to it as a callback.
                    if (ToolsUtil.checkPermissionStorage(() -> UpdateService.downloadApk(version))) {
                        UpdateService.downloadApk(version);
                    }
                    return false;
                }, false);
            } else {
                DlgUtil.dlgSelect("发现新版本:\n" + version.getLabel() + "\n\n" + version.getInfo(), "立即更新", (baseDialog, v) -> {
                    if (ToolsUtil.checkPermissionStorage(() -> UpdateService.downloadApk(version))) {
                        UpdateService.downloadApk(version);
                    }
                    return false;
                });
            }
        } else if (show) {
            ToastUtils.showLong("目前是最新版本");
        }
    }
}
