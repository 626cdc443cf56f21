/* Stand-in for Baidu's map SDK Marker (not served): an icon drawn with its bottom centre on a point. */
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {

    LatLng position;
    BitmapDescriptor icon;
    float alpha = 1f;
    boolean draggable;
    boolean flat;
    MarkerOptions.MarkerAnimateType animateType;

    Marker() {
    }

    public LatLng getPosition() {
        return position;
    }

    /** Screen bounds of the icon (bottom-centre anchored at the position), or null off-map. */
    RectF bounds(BaiduMap map) {
        if (position == null) {
            return null;
        }
        PointF p = map.toScreen(position);
        float[] size = map.mapView.iconSize(icon);
        return new RectF(p.x - size[0] / 2f, p.y - size[1], p.x + size[0] / 2f, p.y);
    }

    /**
     * Drawing uses only the position, icon and alpha. The flat and animateType values are kept but
     * never change the picture, whereas the SDK lays a flat marker on the map plane and animates a
     * jump marker as it appears.
     */
    @Override
    void draw(Canvas canvas, BaiduMap map) {
        RectF r = bounds(map);
        if (r == null) {
            return;
        }
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        if (icon != null && icon.bitmap != null && !icon.bitmap.isRecycled()) {
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setAlpha(a);
            canvas.drawBitmap(icon.bitmap, null, r, paint);
            return;
        }
        Drawable d = map.mapView.iconDrawable(icon);
        if (d != null) {
            d.setBounds(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
            d.setAlpha(a);
            d.draw(canvas);
        } else {
            // No image: Baidu's default pin, a red drop.
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(0xFFE8453C);
            paint.setAlpha(a);
            float radius = r.width() / 2f;
            canvas.drawCircle(r.centerX(), r.top + radius, radius, paint);
            canvas.drawLine(r.centerX(), r.top + radius, r.centerX(), r.bottom, paint);
        }
    }
}
