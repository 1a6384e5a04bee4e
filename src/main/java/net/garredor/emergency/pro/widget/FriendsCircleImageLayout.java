/*
 * Lays out a post's pictures as equal square thumbnails in three columns, or as one cell two
 * thirds of the width when there is a single picture. setImageUrlsByCirclePics rebuilds the
 * children, loads each thumb through Glide and makes a tap open GalleryActivity with every full
 * path and the tapped index. onMeasure and onLayout both take the cell size from cellSize, so the
 * two stay in step.
 */
package net.garredor.emergency.pro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import net.garredor.emergency.pro.GlideApp;
import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.api.bean.CirclePic;
import net.garredor.emergency.pro.module.base.GalleryActivity;
import net.garredor.emergency.pro.util.CommonUtil;

/**
 * The pictures of a circle post as square thumbnails, three to a row (a single picture is two
 * thirds wide). A tap opens the full pictures in GalleryActivity at the tapped one.
 */
public class FriendsCircleImageLayout extends ViewGroup {
    private static final int COLUMNS = 3;
    private final int spacing;

    public FriendsCircleImageLayout(Context context) {
        this(context, null);
    }

    public FriendsCircleImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap between cells is 4 dp in px, e.g. 12 at density 3.
        spacing = (int) (4 * getResources().getDisplayMetrics().density);
    }

    /**
     * Null or empty shows nothing.
     */
    public void setImageUrlsByCirclePics(List<CirclePic> pics) {
        // The old thumbnails go first, so a null list leaves the view empty.
        removeAllViews();
        if (pics == null) return;
        // Full pictures joined with "|", as GalleryActivity reads them.
        StringBuilder paths = new StringBuilder();
        for (CirclePic pic : pics) {
            if (paths.length() > 0) paths.append("|");
            paths.append(pic.getPath());
        }
        for (int i = 0; i < pics.size(); i++) {
            // A final copy for the click lambda, so each thumbnail opens the gallery at its own
            // position.
            final int index = i;
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setOnClickListener(v -> CommonUtil.startActivity(GalleryActivity.buildArgs(paths.toString(), index), GalleryActivity.class));
            GlideApp.with(getContext()).load(pics.get(i).getThumb()).placeholder(R.drawable.img_default)
                    .error(R.drawable.img_default).diskCacheStrategy(DiskCacheStrategy.DATA).into(iv);
            addView(iv);
        }
    }

    private int cellSize(int width) {
        // With one child the cell is two thirds of the content width (900 gives 600). Otherwise
        // the width less two gaps is split in three: (900 - 24) / 3 = 292.
        return getChildCount() == 1 ? width * 2 / 3 : (width - spacing * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int cell = cellSize(width - getPaddingLeft() - getPaddingRight());
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // Ceiling of count / 3: four pictures need 2 rows; none gives 0 rows and a height of 0.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * spacing + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The cell is worked out again from the final bounds, so the positions match the size
        // onMeasure gave each child.
        int cell = cellSize(r - l - getPaddingLeft() - getPaddingRight());
        for (int i = 0; i < getChildCount(); i++) {
            // Child i goes in column i % 3 and row i / 3; index 4 lands at column 1, row 1.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + spacing);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + spacing);
            View child = getChildAt(i);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
