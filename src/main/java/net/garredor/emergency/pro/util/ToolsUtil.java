package net.garredor.emergency.pro.util;

import android.Manifest;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

/**
 * Permission checks. Each returns true when the permission is already held, so the caller acts at
 * once; otherwise it asks for it, runs onGranted after a grant, and returns false.
 */
public class ToolsUtil {

    public static boolean checkPermissionLocation(Runnable onGranted) {
        return check(onGranted, "需要定位权限来获取当前位置", PermissionConstants.LOCATION);
    }

    public static boolean checkPermissionStorage(Runnable onGranted) {
        return check(onGranted, "需要存储空间权限来保存文件", PermissionConstants.STORAGE);
    }

    public static boolean checkPermissonCall() {
        return check(null, "需要拨打电话权限来联系对方", Manifest.permission.CALL_PHONE);
    }

    public static boolean checkPermissonCamera(Runnable onGranted) {
        return check(onGranted, "需要摄像头权限来拍照", PermissionConstants.CAMERA);
    }

    private static boolean check(Runnable onGranted, String rationale, String... permissions) {
        if (PermissionUtils.isGranted(permissions)) {
            return true;
        }
        PermissionUtils.permission(permissions)
                .rationale((activity, shouldRequest) -> showRationaleDialog(rationale, shouldRequest))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        if (onGranted != null) {
                            onGranted.run();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // Once denied for good, only the app settings can grant it.
                        if (!permissionsDeniedForever.isEmpty()) {
                            showOpenAppSettingDialog(rationale + "\n是否进行设置?");
                        }
                    }
                })
                .request();
        return false;
    }

    /**
     * Explains why the permission is asked for, then asks again or gives up.
     */
    public static void showRationaleDialog(String msg, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        DlgUtil.dlgSelect(msg, "确定", (baseDialog, v) -> {
            shouldRequest.again(true);
            return false;
        }, "取消", (baseDialog, v) -> {
            shouldRequest.again(false);
            return false;
        });
    }

    public static void showOpenAppSettingDialog(String msg) {
        DlgUtil.dlgSelect(msg, "设置", (baseDialog, v) -> {
            PermissionUtils.launchAppDetailsSettings();
            return false;
        });
    }
}
