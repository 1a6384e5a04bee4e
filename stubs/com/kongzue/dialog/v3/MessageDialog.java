// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), which no registry serves.
// A title, the message in txtDialogTip, an optional custom view and the buttons that were given a text.
package com.kongzue.dialog.v3;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnShowListener;
import com.kongzue.dialog.util.BaseDialog;

/**
 * The library draws its dialogs with its own styled layouts and themes; here a plain vertical
 * layout of title, message, custom box and right-aligned buttons is built in code on an
 * AppCompatDialog.
 */
public class MessageDialog extends BaseDialog {
    private final AppCompatActivity activity;
    private final TextView txtDialogTitle;
    private AppCompatTextView txtDialogTip;
    private final FrameLayout boxCustom;
    private final Button btnOk;
    private final Button btnCancel;
    private OnDialogButtonClickListener onOkButtonClickListener;
    private OnDialogButtonClickListener onCancelButtonClickListener;
    private OnShowListener onShowListener;

    private MessageDialog(AppCompatActivity activity) {
        super(new AppCompatDialog(activity));
        this.activity = activity;
        int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(padding, padding, padding, padding / 2);
        txtDialogTitle = new TextView(activity);
        txtDialogTitle.setTextSize(18);
        txtDialogTitle.setTypeface(Typeface.DEFAULT_BOLD);
        txtDialogTip = new AppCompatTextView(activity);
        txtDialogTip.setPadding(0, padding / 2, 0, padding / 2);
        boxCustom = new FrameLayout(activity);
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setGravity(Gravity.END);
        btnCancel = new Button(activity);
        btnOk = new Button(activity);
        btnCancel.setVisibility(View.GONE);
        btnOk.setVisibility(View.GONE);
        btnCancel.setOnClickListener(v -> onButtonClick(onCancelButtonClickListener, v));
        btnOk.setOnClickListener(v -> onButtonClick(onOkButtonClickListener, v));
        buttons.addView(btnCancel);
        buttons.addView(btnOk);
        box.addView(txtDialogTitle);
        box.addView(txtDialogTip);
        box.addView(boxCustom);
        box.addView(buttons);
        dialog.setContentView(box);
        dialog.setOnShowListener(d -> {
            if (onShowListener != null) {
                onShowListener.onShow(this);
            }
        });
    }

    private void onButtonClick(OnDialogButtonClickListener listener, View v) {
        if (listener == null || !listener.onClick(this, v)) {
            doDismiss();
        }
    }

    public static MessageDialog build(AppCompatActivity activity) {
        return new MessageDialog(activity);
    }

    /**
     * No button text is given here, so this dialog shows no buttons at all, whereas the library
     * shows an OK button by default.
     */
    public static MessageDialog show(AppCompatActivity activity, CharSequence title, CharSequence message) {
        return build(activity).setTitle(title).setMessage(message).show();
    }

    public static MessageDialog show(AppCompatActivity activity, CharSequence title, CharSequence message, CharSequence okButton, CharSequence cancelButton) {
        return build(activity).setTitle(title).setMessage(message).setOkButton(okButton).setCancelButton(cancelButton).show();
    }

    public static MessageDialog show(AppCompatActivity activity, int titleResId, int messageResId) {
        return show(activity, activity.getString(titleResId), activity.getString(messageResId));
    }

    public MessageDialog setTitle(CharSequence title) {
        txtDialogTitle.setText(title);
        return this;
    }

    public MessageDialog setMessage(CharSequence message) {
        txtDialogTip.setText(message);
        return this;
    }

    public MessageDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public MessageDialog setCustomView(View view) {
        boxCustom.removeAllViews();
        boxCustom.addView(view);
        return this;
    }

    public MessageDialog setOkButton(CharSequence text) {
        btnOk.setText(text);
        btnOk.setVisibility(View.VISIBLE);
        return this;
    }

    public MessageDialog setOkButton(int textResId) {
        return setOkButton(activity.getString(textResId));
    }

    public MessageDialog setCancelButton(CharSequence text) {
        btnCancel.setText(text);
        btnCancel.setVisibility(View.VISIBLE);
        return this;
    }

    public MessageDialog setCancelButton(int textResId) {
        return setCancelButton(activity.getString(textResId));
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        onOkButtonClickListener = listener;
        return this;
    }

    public MessageDialog setOnCancelButtonClickListener(OnDialogButtonClickListener listener) {
        onCancelButtonClickListener = listener;
        return this;
    }

    public MessageDialog setOnShowListener(OnShowListener listener) {
        onShowListener = listener;
        return this;
    }

    public MessageDialog show() {
        showDialog();
        return this;
    }
}
