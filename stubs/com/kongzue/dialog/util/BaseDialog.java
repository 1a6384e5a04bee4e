// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), which no registry serves.
// The dialogs are AppCompatDialogs built in code.
package com.kongzue.dialog.util;

import androidx.appcompat.app.AppCompatDialog;

public abstract class BaseDialog {
    public boolean isShow;
    protected AppCompatDialog dialog;

    protected BaseDialog(AppCompatDialog dialog) {
        this.dialog = dialog;
        dialog.setOnDismissListener(d -> isShow = false);
    }

    protected void showDialog() {
        dialog.show();
        isShow = true;
    }

    public void doDismiss() {
        dialog.dismiss();
    }
}
