// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves.
// A plain View, not a map renderer: it draws a flat background with the overlays, my location and
// the info window placed around the map's centre (a simple equirectangular projection at the
// zoom), and turns a tap into the LatLng under the finger.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class MapView extends View {
    private static final double METRES_PER_DEGREE = 111320;
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Empty here: the real MapView pauses, resumes and releases its map rendering in these calls,
     * but this stub only draws in onDraw, so they change nothing.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** No logo, scale control or zoom controls are drawn. */
    public void setLogoPosition(LogoPosition position) {
    }

    public void setScaleControlPosition(Point point) {
    }

    public void showZoomControls(boolean show) {
    }

    private double pixelsPerDegree() {
        return 256 * Math.pow(2, map.status.zoom) / 360;
    }

    private PointF toPoint(LatLng position) {
        return new PointF((float) (getWidth() / 2f + (position.longitude - map.status.target.longitude) * pixelsPerDegree()),
                (float) (getHeight() / 2f - (position.latitude - map.status.target.latitude) * pixelsPerDegree()));
    }

    private LatLng toLatLng(float x, float y) {
        return new LatLng(map.status.target.latitude - (y - getHeight() / 2f) / pixelsPerDegree(),
                map.status.target.longitude + (x - getWidth() / 2f) / pixelsPerDegree());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A flat colour stands in for the map, with no tiles, roads or labels as the real SDK
        // draws; only the overlays, my location and the info window appear on it.
        canvas.drawColor(0xFFEFEBE3);
        float dot = 8 * getResources().getDisplayMetrics().density;
        for (Overlay overlay : map.overlays) {
            if (overlay.options instanceof CircleOptions) {
                CircleOptions circle = (CircleOptions) overlay.options;
                PointF center = toPoint(circle.center);
                float radius = (float) (circle.radius / METRES_PER_DEGREE * pixelsPerDegree());
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(circle.fillColor);
                canvas.drawCircle(center.x, center.y, radius, paint);
                if (circle.stroke != null) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(circle.stroke.strokeWidth);
                    paint.setColor(circle.stroke.color);
                    canvas.drawCircle(center.x, center.y, radius, paint);
                }
            } else if (overlay.options instanceof MarkerOptions) {
                MarkerOptions marker = (MarkerOptions) overlay.options;
                PointF point = toPoint(marker.position);
                Drawable icon = marker.icon == null ? null : getContext().getDrawable(marker.icon.resourceId);
                int width = (int) ((icon != null && icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : dot * 2) * marker.scaleX);
                int height = (int) ((icon != null && icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : dot * 2) * marker.scaleY);
                if (icon != null) {
                    icon.setBounds((int) point.x - width / 2, (int) point.y - height, (int) point.x + width / 2, (int) point.y);
                    icon.draw(canvas);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(0xFFE53935);
                    canvas.drawCircle(point.x, point.y - height / 2f, width / 2f, paint);
                }
            }
        }
        if (map.myLocationEnabled && map.myLocationData != null) {
            PointF point = toPoint(new LatLng(map.myLocationData.latitude, map.myLocationData.longitude));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF1E88E5);
            canvas.drawCircle(point.x, point.y, dot, paint);
        }
        if (map.infoWindow != null) {
            View view = map.infoWindow.view;
            PointF point = toPoint(map.infoWindow.position);
            view.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            canvas.save();
            canvas.translate(point.x - view.getMeasuredWidth() / 2f, point.y + map.infoWindow.yOffset - view.getMeasuredHeight());
            view.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every finger lift becomes a map click at that point, even at the end of a drag, and
        // every event is consumed; the real map pans and zooms on drag and pinch, which this stub
        // ignores.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            map.onTap(toLatLng(event.getX(), event.getY()));
            performClick();
        }
        return true;
    }
}
