/* Stand-in for ZXingLite's ViewfinderView (not served): the scan frame over the preview, drawn
 * plainly: a dimmed mask around a centred square with bright corners. */
package com.king.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    private final Paint mask = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint corner = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs reach only View here; ZXingLite's ViewfinderView also reads its own attributes
     * from them for the frame, corner and laser colours.
     */
    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mask.setColor(0x60000000);
        corner.setColor(0xFF1FB3E2);
        corner.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /**
     * No laser line is drawn and nothing animates; ZXingLite's view moves a laser line inside the
     * frame.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        int size = (int) (Math.min(w, h) * 0.625f);
        int left = (w - size) / 2;
        int top = (h - size) / 2;
        int right = left + size;
        int bottom = top + size;
        canvas.drawRect(0, 0, w, top, mask);
        canvas.drawRect(0, top, left, bottom, mask);
        canvas.drawRect(right, top, w, bottom, mask);
        canvas.drawRect(0, bottom, w, h, mask);
        float len = size / 10f;
        canvas.drawLine(left, top, left + len, top, corner);
        canvas.drawLine(left, top, left, top + len, corner);
        canvas.drawLine(right, top, right - len, top, corner);
        canvas.drawLine(right, top, right, top + len, corner);
        canvas.drawLine(left, bottom, left + len, bottom, corner);
        canvas.drawLine(left, bottom, left, bottom - len, corner);
        canvas.drawLine(right, bottom, right - len, bottom, corner);
        canvas.drawLine(right, bottom, right, bottom - len, corner);
    }
}
