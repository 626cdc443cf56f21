/*
 * Draws a white rounded bubble behind its children, with an arrow image on the top or bottom edge.
 * setArrow stores the edge and the arrow's horizontal position and asks for a redraw. onDraw then
 * takes the arrow's size from the drawable and places the rectangle so the two shapes overlap
 * slightly.
 */
package com.ralnorio.shengchat.component.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ralnorio.shengchat.R;

import app.common.util.CommonUtils;

public class FitBubblePopupLayout extends RelativeLayout {

    /**
     * 4 puts the arrow on the top edge, and any other value puts it on the bottom. An arrowOffset
     * of -1 means nothing is drawn at all.
     */
    public int arrowDirection = 4;
    public int arrowOffset = -1;
    /**
     * Replaced by the arrow bitmap's height on each draw in which the bitmap decodes.
     */
    public int arrowHeight = 90;
    public Paint paint;
    public static final int BUBBLE_RADIUS = CommonUtils.dpToPx(6.0F);

    public FitBubblePopupLayout(Context context) {
        this(context, null);
    }

    public FitBubblePopupLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FitBubblePopupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.TRANSPARENT);
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    private float getPopBubbleY() {
        return (arrowDirection == 4) ? 0 : getMeasuredHeight() - arrowHeight;
    }

    private float getRoundRectBottom() {
        // The rectangle reaches one ninth of arrowHeight into the arrow. For a bottom arrow with
        // arrowHeight 90 on a 300 px tall view, the arrow starts at 210 and the rectangle ends at
        // 220.
        return (arrowDirection == 4) ? getMeasuredHeight() : (getMeasuredHeight() - arrowHeight * 8.0F / 9.0F);
    }

    private float getRoundRectTop() {
        return (arrowDirection == 4) ? arrowHeight * 8.0F / 9.0F : 0;
    }

    public void setArrow(int direction, int arrowOffset) {
        // Unchanged values return early, so no redraw is requested.
        if (this.arrowDirection == direction && this.arrowOffset == arrowOffset) {
            return;
        }
        this.arrowDirection = direction;
        this.arrowOffset = arrowOffset;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (arrowOffset != -1) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_pop_bubble);
            if (bitmap != null) {
                arrowHeight = bitmap.getHeight();
                if (arrowDirection != 4) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(180.0F);
                    // setScale replaces the whole matrix, including the rotation set above, so a
                    // bottom arrow ends up only flipped vertically.
                    matrix.setScale(1.0F, -1.0F);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
                canvas.drawBitmap(bitmap, arrowOffset, getPopBubbleY(), paint);
            }
            Path path = new Path();
            RectF rectF = new RectF(CommonUtils.dpToPx(12.0F), getRoundRectTop(), getMeasuredWidth() - CommonUtils.dpToPx(12.0F), getRoundRectBottom());
            path.addRoundRect(rectF, BUBBLE_RADIUS, BUBBLE_RADIUS, Path.Direction.CW);
            canvas.drawPath(path, paint);
        }
    }
}
