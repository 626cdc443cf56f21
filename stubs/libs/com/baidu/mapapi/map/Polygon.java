/* Stand-in for Baidu's map SDK Polygon (not served): a filled, outlined shape on the map. */
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

final class Polygon extends Overlay {

    List<LatLng> points;
    Stroke stroke;
    int fillColor;

    Polygon() {
    }

    @Override
    void draw(Canvas canvas, BaiduMap map) {
        if (points == null || points.size() < 3) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            PointF p = map.toScreen(points.get(i));
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        path.close();
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setStyle(Paint.Style.FILL);
        fill.setColor(fillColor);
        canvas.drawPath(path, fill);
        if (stroke != null && stroke.strokeWidth > 0) {
            Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
            line.setStyle(Paint.Style.STROKE);
            line.setStrokeWidth(stroke.strokeWidth);
            line.setColor(stroke.color);
            canvas.drawPath(path, line);
        }
    }
}
