// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which no registry serves.
// A dialog with a DatePicker for the year, month and day columns (the time columns are not shown);
// confirming calls timeSelectListener with the chosen day at 00:00.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.widget.DatePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView {
    private final PickerOptions options;

    public TimePickerView(PickerOptions options) {
        this.options = options;
    }

    public void show() {
        DatePicker picker = new DatePicker(options.context);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        if (options.startDate != null) {
            picker.setMinDate(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null) {
            picker.setMaxDate(options.endDate.getTimeInMillis());
        }
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        AlertDialog dialog = new AlertDialog.Builder(options.context)
                .setTitle(options.textContentTitle)
                .setView(picker)
                .setNegativeButton(options.textContentCancel != null ? options.textContentCancel : options.context.getString(android.R.string.cancel), null)
                .setPositiveButton(options.textContentConfirm != null ? options.textContentConfirm : options.context.getString(android.R.string.ok), (d, which) -> {
                    Calendar selected = Calendar.getInstance();
                    selected.clear();
                    selected.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    if (options.timeSelectListener != null) {
                        // The View passed here is the DatePicker, whereas the library passes the
                        // confirm button that was clicked.
                        options.timeSelectListener.onTimeSelect(selected.getTime(), picker);
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(options.cancelable);
        dialog.show();
    }
}
