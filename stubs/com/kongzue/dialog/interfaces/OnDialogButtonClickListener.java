// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), which no registry serves.
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public interface OnDialogButtonClickListener {
    /** Returning true keeps the dialog open; false lets it close. */
    boolean onClick(BaseDialog baseDialog, View v);
}
