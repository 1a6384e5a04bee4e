// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which no registry serves.
// The settings of one picker; the builder and the callers fill these fields. The title colours,
// the labels and cyclic (time picker) leave the dialog's own look unchanged.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public final int buildType;
    public Context context;
    public boolean cyclic;
    public boolean cancelable = true;
    public int textColorTitle;
    public int bgColorTitle;
    public String textContentTitle;
    public String textContentConfirm;
    public String textContentCancel;
    public boolean[] type = {true, true, true, false, false, false};
    public String label_year;
    public String label_month;
    public String label_day;
    public Calendar startDate;
    public Calendar endDate;
    public Calendar date;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public boolean cyclic1;
    public boolean cyclic2;
    public boolean cyclic3;
    public int option1;
    public int option2;
    public int option3;

    /** buildType 1 is an options picker, 2 a time picker. */
    public PickerOptions(int buildType) {
        this.buildType = buildType;
    }
}
