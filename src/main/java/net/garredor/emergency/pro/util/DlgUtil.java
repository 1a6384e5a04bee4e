/*
 * Shows the app's tip, wait, message, choice, bottom-menu and input dialogs on the activity that
 * is on top, through the kongzue dialog builders. Tips close on their own after a delay posted on
 * the main looper, while the wait dialog stays until dlgWaitClose. The dlgSelect overloads all end
 * in one builder and fill in the cancel text and the non-cancelable default, and dlgMessage2Login
 * chains dlgSelect into CommonUtil.startActivity.
 */
package net.garredor.emergency.pro.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.WaitDialog;

import net.garredor.emergency.pro.module.base.LoginActivity;

/**
 * The app's dialogs, shown on the top activity.
 */
public class DlgUtil {
    /** 提示自动关闭的时间 */
    private static final long TIP_DURATION = 1500;

    /**
     * index is the row's position in the items array given to dlgBottomSheet.
     */
    public interface OnMenuItemClickListener {
        void onClick(String text, int index);
    }

    /**
     * Returns true to keep the dialog open.
     */
    public interface OnInputDialogButtonClickListener {
        /**
         * inputStr is the text typed when OK is tapped, empty if nothing was typed; the hint is
         * never included.
         */
        boolean onClick(BaseDialog baseDialog, View v, String inputStr);
    }

    private static AppCompatActivity top() {
        // The top activity must be an AppCompatActivity, or this cast throws.
        return (AppCompatActivity) ActivityUtils.getTopActivity();
    }

    private static void dlgTip(String title, String msg) {
        MessageDialog dialog = MessageDialog.show(top(), title, msg);
        // The dismissal runs on the main thread TIP_DURATION ms, which is 1500, after the tip is
        // shown, even if the user closed it first.
        new Handler(Looper.getMainLooper()).postDelayed(dialog::doDismiss, TIP_DURATION);
    }

    /**
     * The three tip methods differ only in the title they pass.
     */
    public static void dlgTipErr(String msg) {
        dlgTip("错误", msg);
    }

    public static void dlgTipOk(String msg) {
        dlgTip("成功", msg);
    }

    public static void dlgTipWarn(String msg) {
        dlgTip("提示", msg);
    }

    public static void dlgWait() {
        dlgWait("请稍候");
    }

    public static void dlgWait(String msg) {
        // Not cancelable, so the back key leaves it open; only dlgWaitClose closes it.
        WaitDialog.show(top(), msg).setCancelable(false);
    }

    public static void dlgWaitClose() {
        // Closes through the library's static dismiss and keeps no reference to the dialog dlgWait
        // showed.
        WaitDialog.dismiss();
    }

    public static void dlgMessage(String msg) {
        // A single OK button with no listener, in a dialog the user may also cancel.
        dlgMessage(msg, "确定", null, true);
    }

    public static void dlgMessage(String msg, String okText, OnDialogButtonClickListener listener, boolean cancelable) {
        MessageDialog.build(top()).setTitle("提示").setMessage(msg).setOkButton(okText)
                .setOnOkButtonClickListener(listener).setCancelable(cancelable).show();
    }

    /**
     * 提示登录，确定后打开登录页
     */
    public static void dlgMessage2Login(String msg) {
        dlgSelect(msg, "登录", (baseDialog, v) -> {
            // CommonUtil.startActivity checks LoginActivity's annotations first, and if a check
            // fails nothing opens.
            CommonUtil.startActivity(LoginActivity.class);
            // Returning false lets the dialog close after the tap.
            return false;
        });
    }

    public static void dlgSelect(String msg, String okText, OnDialogButtonClickListener listener) {
        // The second button reads 取消 and, with no listener, only closes the dialog.
        dlgSelect(msg, okText, listener, "取消", null);
    }

    public static void dlgSelect(String msg, String okText, OnDialogButtonClickListener listener,
                                 String otherText, OnDialogButtonClickListener otherListener) {
        // Not cancelable by default, so only the buttons close it.
        dlgSelect(msg, okText, listener, otherText, otherListener, false);
    }

    public static void dlgSelect(String msg, String okText, OnDialogButtonClickListener listener,
                                 String otherText, OnDialogButtonClickListener otherListener, boolean cancelable) {
        MessageDialog.build(top()).setTitle("提示").setMessage(msg)
                .setOkButton(okText).setOnOkButtonClickListener(listener)
                .setCancelButton(otherText).setOnCancelButtonClickListener(otherListener)
                .setCancelable(cancelable).show();
    }

    /**
     * One row per item; a tap closes the sheet and hands over the item's text and index.
     */
    public static void dlgBottomSheet(String[] items, OnMenuItemClickListener listener) {
        AppCompatActivity activity = top();
        // Cancel is the only built-in button; the rows added below serve as the menu.
        MessageDialog dialog = MessageDialog.build(activity).setCancelButton("取消");
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        // Converts 12 dp to pixels, e.g. 36 at density 3.0; the cast drops any fraction.
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.length; i++) {
            // Each click lambda captures its own final copy of the row's position.
            final int index = i;
            TextView row = new TextView(activity);
            row.setText(items[i]);
            row.setTextSize(16);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> {
                // Closes first, then reports; e.g. tapping the second row of {"a","b"} gives ("b",
                // 1).
                dialog.doDismiss();
                listener.onClick(items[index], index);
            });
            list.addView(row);
        }
        dialog.setCustomView(list).show();
    }

    /**
     * The text is the input's hint (the current value or an example); the listener gets what was
     * typed.
     */
    public static void dlgInput(String title, String hint, OnInputDialogButtonClickListener listener) {
        AppCompatActivity activity = top();
        // A fresh field for each call, read by the OK lambda at tap time.
        EditText input = new EditText(activity);
        input.setSingleLine();
        input.setHint(hint);
        // Only OK reaches the listener, and its return value decides whether the dialog stays;
        // cancel just closes it.
        MessageDialog.build(activity).setTitle(title).setCustomView(input)
                .setOkButton("确定").setCancelButton("取消")
                .setOnOkButtonClickListener((baseDialog, v) -> listener.onClick(baseDialog, v, input.getText().toString()))
                .show();
    }
}
