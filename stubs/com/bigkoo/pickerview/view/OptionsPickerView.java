// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which no registry serves.
// A dialog with up to three linked wheels (a wheel shows only when it has items); confirming
// calls optionsSelectListener with the selected index of each wheel (0 for a wheel not shown).
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * Unlike the library, which draws its own WheelView columns in a panel at the bottom of the screen
 * (or in a dialog with isDialog), this picker is an AlertDialog holding Android NumberPickers,
 * with the platform's OK and Cancel texts as the default button texts.
 */
public class OptionsPickerView<T> {
    private final PickerOptions options;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private final NumberPicker[] wheels = new NumberPicker[3];

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    public void show() {
        LinearLayout box = new LinearLayout(options.context);
        boolean[] cyclic = {options.cyclic1, options.cyclic2, options.cyclic3};
        int[] selected = {options.option1, options.option2, options.option3};
        for (int level = 0; level < 3; level++) {
            final int next = level + 1;
            wheels[level] = new NumberPicker(options.context);
            wheels[level].setWrapSelectorWheel(cyclic[level]);
            wheels[level].setOnValueChangedListener((picker, oldValue, newValue) -> fill(next, 0));
            box.addView(wheels[level], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            fill(level, selected[level]);
        }
        AlertDialog dialog = new AlertDialog.Builder(options.context)
                .setTitle(options.textContentTitle)
                .setView(box)
                .setNegativeButton(options.textContentCancel != null ? options.textContentCancel : options.context.getString(android.R.string.cancel), null)
                .setPositiveButton(options.textContentConfirm != null ? options.textContentConfirm : options.context.getString(android.R.string.ok), (d, which) -> {
                    if (options.optionsSelectListener != null) {
                        // The View passed here is the container of the wheels, whereas the library
                        // passes the confirm button that was clicked.
                        options.optionsSelectListener.onOptionsSelect(valueOf(0), valueOf(1), valueOf(2), box);
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(options.cancelable);
        dialog.show();
    }

    private int valueOf(int level) {
        return wheels[level].getVisibility() == View.VISIBLE ? wheels[level].getValue() : 0;
    }

    /** Puts the items of a wheel (which follow the selection of the wheels before it) and refills the wheels after it. */
    private void fill(int level, int selected) {
        if (level > 2) {
            return;
        }
        List<?> items = null;
        if (level == 0) {
            items = options1Items;
        } else if (level == 1 && options2Items != null && valueOf(0) < options2Items.size()) {
            items = options2Items.get(valueOf(0));
        } else if (level == 2 && options3Items != null && valueOf(0) < options3Items.size()
                && valueOf(1) < options3Items.get(valueOf(0)).size()) {
            items = options3Items.get(valueOf(0)).get(valueOf(1));
        }
        NumberPicker wheel = wheels[level];
        if (items == null || items.isEmpty()) {
            wheel.setVisibility(View.GONE);
        } else {
            String[] texts = new String[items.size()];
            for (int i = 0; i < texts.length; i++) {
                texts[i] = String.valueOf(items.get(i));
            }
            wheel.setVisibility(View.VISIBLE);
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(texts.length - 1);
            wheel.setDisplayedValues(texts);
            wheel.setValue(Math.min(selected, texts.length - 1));
        }
        if (level < 2 && wheels[level + 1] != null) {
            fill(level + 1, 0);
        }
    }
}
