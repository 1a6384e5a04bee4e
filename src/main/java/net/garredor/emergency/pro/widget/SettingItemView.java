package net.garredor.emergency.pro.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A settings row: its text is the title and the subtitle is drawn in grey at the end, before the
 * end drawable.
 */
public class SettingItemView extends AppCompatTextView {
    private final Paint subTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence subTitle;

    public SettingItemView(Context context) {
        this(context, null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSubTitle(CharSequence subTitle) {
        this.subTitle = subTitle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(subTitle)) return;
        subTitlePaint.set(getPaint());
        subTitlePaint.setColor(Color.GRAY);
        String text = subTitle.toString();
        // getCompoundPaddingRight covers the padding, the end drawable and the drawable padding.
        float x = getScrollX() + getWidth() - getCompoundPaddingRight() - subTitlePaint.measureText(text);
        canvas.drawText(text, x, getBaseline(), subTitlePaint);
    }
}
