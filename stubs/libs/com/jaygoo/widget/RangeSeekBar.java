/* Stand-in for RangeSeekBar 2.x (com.jaygoo.widget.RangeSeekBar, not served): a horizontal bar with a left
 * and a right thumb over a range (default 0..100). setRange() sets the range, setValue() places the thumbs
 * (setValue(v) puts the right thumb at the maximum); dragging a thumb reports through OnRangeChangedListener.
 * Drawn in code: a grey line, the part between the thumbs in blue, and two round thumbs. */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {

    private float minValue = 0f;
    private float maxValue = 100f;
    private float leftValue = 0f;
    private float rightValue = 100f;
    private OnRangeChangedListener callback;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /** The thumb being dragged: 0 none, 1 left, 2 right. */
    private int touching;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.parseColor("#D7D7D7"));
        linePaint.setStrokeWidth(2 * density);
        progressPaint.setColor(Color.parseColor("#4BD962"));
        progressPaint.setStrokeWidth(2 * density);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(2 * density, 0, density, Color.parseColor("#33000000"));
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        callback = listener;
    }

    /** Sets the range the thumbs move in; the thumbs are kept inside it. */
    public void setRange(float min, float max) {
        if (max <= min) {
            return;
        }
        minValue = min;
        maxValue = max;
        setValue(leftValue, rightValue);
    }

    /** Places the left thumb at {@code value} and the right thumb at the maximum. */
    public void setValue(float value) {
        setValue(value, maxValue);
    }

    /** Places both thumbs; values outside the range are clamped, and left never passes right. */
    public void setValue(float leftValue, float rightValue) {
        float left = clamp(Math.min(leftValue, rightValue));
        float right = clamp(Math.max(leftValue, rightValue));
        this.leftValue = left;
        this.rightValue = right;
        if (callback != null) {
            callback.onRangeChanged(this, left, right, false);
        }
        invalidate();
    }

    private float clamp(float value) {
        return Math.max(minValue, Math.min(maxValue, value));
    }

    private float thumbRadius() {
        return 10 * density;
    }

    private float lineLeft() {
        return getPaddingLeft() + thumbRadius();
    }

    private float lineWidth() {
        return Math.max(1f, getWidth() - getPaddingRight() - thumbRadius() - lineLeft());
    }

    private float xOf(float value) {
        return lineLeft() + (value - minValue) / (maxValue - minValue) * lineWidth();
    }

    private float valueAt(float x) {
        return clamp(minValue + (x - lineLeft()) / lineWidth() * (maxValue - minValue));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (2 * thumbRadius() + 8 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float left = xOf(leftValue);
        float right = xOf(rightValue);
        canvas.drawLine(lineLeft(), cy, lineLeft() + lineWidth(), cy, linePaint);
        canvas.drawLine(left, cy, right, cy, progressPaint);
        canvas.drawCircle(left, cy, thumbRadius(), thumbPaint);
        canvas.drawCircle(right, cy, thumbRadius(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken; on a tie (thumbs together) the right one, unless it is at the maximum.
                float toLeft = Math.abs(x - xOf(leftValue));
                float toRight = Math.abs(x - xOf(rightValue));
                touching = toLeft < toRight || (toLeft == toRight && rightValue >= maxValue) ? 1 : 2;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (callback != null) {
                    callback.onStartTrackingTouch(this, touching == 1);
                }
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touching != 0) {
                    moveThumb(x);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touching != 0) {
                    boolean isLeft = touching == 1;
                    touching = 0;
                    if (callback != null) {
                        callback.onRangeChanged(this, leftValue, rightValue, false);
                        callback.onStopTrackingTouch(this, isLeft);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float x) {
        float value = valueAt(x);
        if (touching == 1) {
            leftValue = Math.min(value, rightValue);
        } else {
            rightValue = Math.max(value, leftValue);
        }
        if (callback != null) {
            callback.onRangeChanged(this, leftValue, rightValue, true);
        }
        invalidate();
    }
}
