/*
 * A banner view for Ad items whose height is always set from its measured width times an aspect
 * ratio, which is read from the adsAspectRatio XML attribute and defaults to 0.5.
 */
package net.garredor.emergency.pro.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.bigkoo.convenientbanner.ConvenientBanner;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.api.bean.Ad;

public class AdsView extends ConvenientBanner<Ad> {

    /**
     * The single-argument constructor skips attribute reading, so views created in code keep this
     * value.
     */
    private float aspectRatio = 0.5f;


    public AdsView(Context context) {
        super(context);
    }

    public AdsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.AdsView);
        // Base and parent base are both 1, so "50%" and "50%p" both yield 0.5.
        aspectRatio = typedArray.getFraction(R.styleable.AdsView_adsAspectRatio, 1, 1, 0.5f);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec's size for AT_MOST and EXACTLY, and 0 for UNSPECIFIED.
        int defaultWidth = getDefaultSize(0, widthMeasureSpec);
        int defaultHeight = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(defaultWidth, defaultHeight);
        getMeasuredHeight();
        // Height is derived from the measured width and the aspect ratio
        int w = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        // For a width of 1080 and ratio 0.5 this gives an exact height of 540, which super uses to
        // lay out the banner's pages.
        int h = MeasureSpec.makeMeasureSpec((int) (getMeasuredWidth() * aspectRatio), MeasureSpec.EXACTLY);
        super.onMeasure(w, h);
    }

}
