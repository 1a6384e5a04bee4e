/*
 * Shows a clear icon in the end compound-drawable slot whenever the field holds text, and empties
 * the field when a touch is released over that icon. The constructor sizes the icon and attaches a
 * TextWatcher, so every text change runs updateClearButton. That method keeps the start, top and
 * bottom drawables and swaps only the end slot. onTouchEvent reads that same slot to tell whether
 * the icon is showing.
 */
package net.garredor.emergency.pro.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An EditText with a clear button at its end while it holds text; tapping the button empties it.
 */
public class ClearableEditText extends AppCompatEditText {
    /**
     * One icon shared by every update; its bounds are set once in the constructor, because
     * setCompoundDrawables draws a drawable at the bounds it already has.
     */
    private final Drawable clearDrawable;

    public ClearableEditText(Context context) {
        this(context, null);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // The icon side is 1.2 times the text size in px; 40 px text gives a 48 px square, and the
        // cast drops any fraction.
        int size = (int) (getTextSize() * 1.2f);
        clearDrawable.setBounds(0, 0, size, size);
        // Sets the first state, since the watcher only sees later changes; text already set by
        // super from XML shows the icon at once.
        updateClearButton();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearButton();
            }
        });
    }

    private void updateClearButton() {
        Drawable[] drawables = getCompoundDrawables();
        // Index 2 is the right slot; empty text (length 0) removes the icon, so the touch check
        // below cannot fire.
        setCompoundDrawables(drawables[0], drawables[1], length() > 0 ? clearDrawable : null, drawables[3]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a release counts, and only while the icon shows. The hit zone starts at the icon's
        // left edge inside the right padding: width 500, padding 20 and icon 48 give x >= 432.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            // Clearing fires the watcher, which hides the icon; returning true keeps the base
            // class from also handling this release.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
