/* Stand-in for WheelView (com.zyyoona7:wheelview 1.0.x, com.zyyoona7.wheel.WheelView, not served): a vertical
 * picker showing five rows of its data around the selected one. Dragging scrolls it; on release it settles on the
 * nearest row. OnWheelChangedListener gets the scroll offset, each change of the row under the centre, the scroll
 * state and the selected position; setSelectedItemPosition() selects a row directly and reports it the same way. */
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends View {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    private static final int VISIBLE_ITEMS = 5;

    private final List<T> data = new ArrayList<>();
    private int selectedItemPosition;
    /** The row under the centre while dragging. */
    private int currentScrollPosition;
    private float scrollOffsetY;
    private float lastTouchY;
    private int scrollState = SCROLL_STATE_IDLE;
    private OnWheelChangedListener onWheelChangedListener;

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float sp = context.getResources().getDisplayMetrics().scaledDensity;
        selectedPaint.setTextSize(17 * sp);
        selectedPaint.setColor(Color.BLACK);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setTextSize(15 * sp);
        normalPaint.setColor(Color.GRAY);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        itemHeight = 17 * sp * 2.4f;
    }

    /** Replaces the rows; the selection is kept when still valid, otherwise it goes back to the first row. */
    public void setData(List<T> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        if (selectedItemPosition >= this.data.size()) {
            selectedItemPosition = 0;
        }
        currentScrollPosition = selectedItemPosition;
        scrollOffsetY = 0;
        requestLayout();
        invalidate();
    }

    /** Selects row {@code position} (ignored when out of range) and reports it as a change and a selection. */
    public void setSelectedItemPosition(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        int oldPosition = selectedItemPosition;
        selectedItemPosition = position;
        currentScrollPosition = position;
        scrollOffsetY = 0;
        invalidate();
        if (onWheelChangedListener != null && oldPosition != position) {
            onWheelChangedListener.onWheelItemChanged(oldPosition, position);
            onWheelChangedListener.onWheelSelected(position);
        }
    }

    public void setOnWheelChangedListener(OnWheelChangedListener onWheelChangedListener) {
        this.onWheelChangedListener = onWheelChangedListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) {
            return;
        }
        float centerX = getWidth() / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Rows are placed by the selected row and the drag offset; positive offsets move rows up.
        float baseY = centerY - selectedItemPosition * itemHeight - scrollOffsetY;
        int centerRow = Math.round((centerY - baseY) / itemHeight);
        for (int i = centerRow - VISIBLE_ITEMS / 2 - 1; i <= centerRow + VISIBLE_ITEMS / 2 + 1; i++) {
            if (i < 0 || i >= data.size()) {
                continue;
            }
            float rowCenter = baseY + i * itemHeight;
            Paint paint = i == centerRow ? selectedPaint : normalPaint;
            float textY = rowCenter - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(String.valueOf(data.get(i)), centerX, textY, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (scrollState != SCROLL_STATE_DRAGGING) {
                    changeScrollState(SCROLL_STATE_DRAGGING);
                }
                scrollBy(lastTouchY - event.getY());
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves the rows by {@code dy} pixels, stopping at the first and last row. */
    private void scrollBy(float dy) {
        float minOffset = -selectedItemPosition * itemHeight;
        float maxOffset = (data.size() - 1 - selectedItemPosition) * itemHeight;
        scrollOffsetY = Math.max(minOffset, Math.min(maxOffset, scrollOffsetY + dy));
        if (onWheelChangedListener != null) {
            onWheelChangedListener.onWheelScroll((int) scrollOffsetY);
        }
        int position = selectedItemPosition + Math.round(scrollOffsetY / itemHeight);
        if (position != currentScrollPosition) {
            int oldPosition = currentScrollPosition;
            currentScrollPosition = position;
            if (onWheelChangedListener != null) {
                onWheelChangedListener.onWheelItemChanged(oldPosition, position);
            }
        }
        invalidate();
    }

    /** Ends a drag on the row nearest the centre and reports it as selected. */
    private void settle() {
        int position = selectedItemPosition + Math.round(scrollOffsetY / itemHeight);
        position = Math.max(0, Math.min(data.size() - 1, position));
        boolean moved = scrollState == SCROLL_STATE_DRAGGING;
        selectedItemPosition = position;
        currentScrollPosition = position;
        scrollOffsetY = 0;
        invalidate();
        if (moved) {
            if (onWheelChangedListener != null) {
                onWheelChangedListener.onWheelSelected(position);
            }
            changeScrollState(SCROLL_STATE_IDLE);
        }
    }

    private void changeScrollState(int state) {
        scrollState = state;
        if (onWheelChangedListener != null) {
            onWheelChangedListener.onWheelScrollStateChanged(state);
        }
    }

    public interface OnWheelChangedListener {

        /** The rows moved; {@code scrollOffsetY} is the distance from the selected row, in pixels. */
        void onWheelScroll(int scrollOffsetY);

        /** The row under the centre changed while scrolling. */
        void onWheelItemChanged(int oldPosition, int newPosition);

        /** Scrolling ended on {@code position}, or it was selected directly. */
        void onWheelSelected(int position);

        /** {@link #SCROLL_STATE_IDLE} or {@link #SCROLL_STATE_DRAGGING}. */
        void onWheelScrollStateChanged(int state);
    }
}
