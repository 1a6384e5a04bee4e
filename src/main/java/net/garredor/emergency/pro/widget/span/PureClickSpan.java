package net.garredor.emergency.pro.widget.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/**
 * A clickable span drawn in the given colour, without underline; subclasses say what a click does.
 */
public abstract class PureClickSpan extends ClickableSpan {
    private final int color;

    public PureClickSpan(int color) {
        this.color = color;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
