/*
 * Draws a vertical index of letters, centred as a block in the view, and turns touches on it into
 * letter selections. onMeasure fixes the view size and the block's top offset startY, and both the
 * touch code and onDraw use that offset to map between a row index and a y position.
 * dispatchTouchEvent updates selectedIndex, reports changes to an optional
 * OnQuickSideBarTouchListener and requests a redraw. onDraw then paints each letter, drawing the
 * selected one larger and in bold.
 */
package com.ralnorio.shengchat.component.widget.sidebar;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ralnorio.shengchat.R;

import com.ralnorio.shengchat.component.widget.sidebar.listener.OnQuickSideBarTouchListener;

import java.util.Arrays;
import java.util.List;

public class QuickSideBarView extends View {

    /**
     * Loaded from the quickSideBarLetters string array unless setLetters replaces it. Its size
     * sets both the number of rows and startY.
     */
    public List<String> letters;

    /**
     * Shared by onDraw and the touch code. onDraw resets it after each letter, so settings made
     * there do not persist.
     */
    public Paint paint = new Paint();
    // 颜色
    public int normalColor;
    public int selectedColor;
    // 字体大小
    public float textSize;
    // 字体大小变化
    public float selectedTextSize;
    // 单个字母的高度
    public float itemHeight;
    // 选中项下标
    public int selectedIndex = -1;
    // 字母列表起始Y坐标
    public float startY;
    // 控件宽高
    public int viewWidth;
    public int viewHeight;
    // 回调接口
    public OnQuickSideBarTouchListener listener;

    public QuickSideBarView(Context context) {
        this(context, null);
    }

    public QuickSideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Resources resources = context.getResources();
        String[] array = resources.getStringArray(R.array.quickSideBarLetters);
        // Arrays.asList returns a fixed-size list backed by the array.
        letters = Arrays.asList(array);
        normalColor = resources.getColor(android.R.color.black);
        // Both colors default to black, so without XML attributes the selected letter differs only
        // in size and weight.
        selectedColor = resources.getColor(android.R.color.black);
        textSize = resources.getDimensionPixelSize(R.dimen.textSize_quicksidebar);
        selectedTextSize = resources.getDimensionPixelSize(R.dimen.textSize_quicksidebar_choose);
        itemHeight = resources.getDimension(R.dimen.height_quicksidebaritem);

        if (attrs != null) {
            // The indices 1 to 5 below are positions in the R.styleable.QuickSideBarView array.
            // Each read falls back to the resource value loaded above when the attribute is
            // absent.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.QuickSideBarView);
            normalColor = typedArray.getColor(2, normalColor);
            selectedColor = typedArray.getColor(3, selectedColor);
            textSize = typedArray.getDimension(4, textSize);
            selectedTextSize = typedArray.getDimension(5, selectedTextSize);
            itemHeight = typedArray.getDimension(1, itemHeight);
            // recycle returns the TypedArray to the framework, so it must not be read after this
            // call.
            typedArray.recycle();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 获取当前事件
        int action = event.getAction();
        // 获取当前位置
        float y = event.getY();
        // Captured before any change, so the default branch can tell whether the finger has moved
        // into a different row.
        int oldSelectedIndex = selectedIndex;
        // 获取当前触摸位置对应的下标
        int touchIndex = (int) ((y - startY) / itemHeight);

        // Worked example for the index above: with startY 100 and itemHeight 40, a touch at y 185
        // gives (185 - 100) / 40 = 2.125, which truncates to row 2.
        switch (action) {
            case MotionEvent.ACTION_UP:
                // Lifting the finger clears the highlight and tells the listener that touching has
                // ended.
                selectedIndex = -1;
                if (listener != null) {
                    listener.onLetterTouching(false);
                }
                invalidate();
                break;

            // Every other action, including DOWN, MOVE and CANCEL, lands here. The listener hears
            // of a selection only when the row changes and the index lies inside the list. An
            // index outside the list keeps the old selection but still triggers a redraw.
            default:
                // 当滑动字母表变为选中项时 需要重新绘制字母表，调用onDraw方法
                if (oldSelectedIndex != touchIndex) {
                    if (touchIndex >= 0 && touchIndex < letters.size()) {
                        selectedIndex = touchIndex;
                        if (listener != null) {
                            // 获取文本bounds
                            Rect bounds = new Rect();
                            paint.getTextBounds(letters.get(selectedIndex), 0, letters.get(selectedIndex).length(), bounds);
                            // 计算坐标
                            // 计算方法 选中项高度 * 选中项下标 + 选中项文本的bounds的高度
                            float y1 = itemHeight * selectedIndex + (int) (((itemHeight - bounds.height()) * 0.5)) + startY;

                            // The listener receives the letter, its index and the same y that
                            // onDraw computes for that row. For example, row 2 with itemHeight 40,
                            // text height 20 and startY 100 gives 80 + 10 + 100 = 190.
                            listener.onLetterChanged(letters.get(touchIndex), selectedIndex, y1);
                        }
                    }
                    invalidate();
                }
                break;
        }

        // 按下时通知开始触摸，取消时通知结束触摸
        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (listener != null) {
                listener.onLetterTouching(false);
            }
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (listener != null) {
                listener.onLetterTouching(true);
            }
        }

        // Returning true claims the whole gesture, so this view keeps receiving MOVE and UP events
        // after DOWN.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < letters.size(); i++) {
            // Color, anti-aliasing and size are set again for every letter, because the reset at
            // the end of the loop returns the paint to its defaults.
            paint.setColor(normalColor);
            paint.setAntiAlias(true);
            paint.setTextSize(textSize);
            // 选中的状态
            if (i == selectedIndex) {
                paint.setColor(selectedColor);
                paint.setFakeBoldText(true);
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                paint.setTextSize(selectedTextSize);
            }
            // 获取文本bounds
            Rect bounds = new Rect();
            paint.getTextBounds(letters.get(i), 0, letters.get(i).length(), bounds);
            // 计算坐标
            // 选中项居中显示 计算其x y坐标
            // 计算方法 x坐标 (控件宽度 - 文本的宽度)
            float x = (int) (((viewWidth - bounds.width()) * 0.5));
            // 计算方法 y坐标 选中项高度 * 选中项下标 + 选中项文本的bounds的高度
            float y = itemHeight * i + (int) (((itemHeight - bounds.height()) * 0.5)) + startY;

            // drawText treats y as the text baseline.
            canvas.drawText(letters.get(i), x, y, paint);
            // Clears the bold typeface and the larger size of a selected letter so they do not
            // carry over to the next letter.
            paint.reset();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // Centres the letter block vertically: a view 1000 high with 20 letters of height 40 gives
        // (1000 - 800) / 2 = 100. This runs only during measure, so it reflects the letter count
        // at the last layout pass.
        startY = (viewHeight - (letters.size() * itemHeight)) / 2;
    }

    public List<String> getLetters() {
        return letters;
    }

    public void setLetters(List<String> letters) {
        this.letters = letters;
        invalidate();
    }

    public OnQuickSideBarTouchListener getListener() {
        return listener;
    }

    public void setOnQuickSideBarTouchListener(OnQuickSideBarTouchListener listener) {
        // A null listener is allowed, since every callback site checks for it.
        this.listener = listener;
    }


}
