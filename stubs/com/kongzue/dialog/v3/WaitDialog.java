// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), which no registry serves.
// A spinner (or the custom view) above the message; one wait dialog at a time.
package com.kongzue.dialog.v3;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;

/**
 * Colours change only through setTheme here; the library's WaitDialog also takes its default theme
 * and style from the global DialogSettings, which this stub never reads.
 */
public class WaitDialog extends BaseDialog {
    private static WaitDialog current;
    private final LinearLayout box;
    private final FrameLayout boxCustom;
    private final TextView txtMessage;

    private WaitDialog(AppCompatActivity activity, String message) {
        super(new AppCompatDialog(activity));
        int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
        box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        box.setPadding(padding, padding, padding, padding);
        boxCustom = new FrameLayout(activity);
        boxCustom.addView(new ProgressBar(activity));
        txtMessage = new TextView(activity);
        txtMessage.setText(message);
        box.addView(boxCustom);
        box.addView(txtMessage);
        dialog.setContentView(box);
    }

    public static WaitDialog show(AppCompatActivity activity, String message) {
        dismiss();
        current = new WaitDialog(activity, message);
        current.showDialog();
        return current;
    }

    public static void dismiss() {
        if (current != null) {
            current.doDismiss();
            current = null;
        }
    }

    public WaitDialog setTheme(DialogSettings.THEME theme) {
        boolean dark = theme == DialogSettings.THEME.DARK;
        box.setBackgroundColor(dark ? 0xF0333333 : Color.WHITE);
        txtMessage.setTextColor(dark ? Color.WHITE : 0xFF333333);
        return this;
    }

    public WaitDialog setCustomView(View view) {
        boxCustom.removeAllViews();
        boxCustom.addView(view);
        return this;
    }

    public WaitDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }
}
