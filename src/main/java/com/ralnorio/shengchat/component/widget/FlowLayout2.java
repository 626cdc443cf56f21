/*
 * Arranges children from left to right and starts a new row when the current row runs out of
 * width. onMeasure does all the placement: it walks the children, computes each one's box, stores
 * that box as a Rect in the child's tag, and reports a size based on the rows it built. onLayout
 * only applies those Rects. It therefore depends on a measure pass having run first and on no
 * other code replacing the children's tags.
 */
package com.ralnorio.shengchat.component.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

public class FlowLayout2 extends ViewGroup {

    public FlowLayout2(Context context) {
        super(context);
    }

    public FlowLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        //按测量时保存的位置摆放子控件
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            // The Rect is already in this view's coordinates, so l, t, r and b are not used.
            Rect rect = (Rect) getChildAt(i).getTag();
            childView.layout(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        //获取控件的宽和高模式
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        //得到自定义ViewGroup的内边距
        int paddingRight = getPaddingRight();
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int marginRight = 0, marginLeft = 0, marginTop = 0, marginBottom = 0;
        //子控件宽和高的总长度
        int childWidth = 0, childHeight = 0;
        //最大宽度，自定义ViewGroup测量的最大宽度
        int maxWidth = widthSpecSize - paddingRight;
        //当前行的最大高度
        int maxHeight = 0;
        //判断是否只有一行
        boolean isOnOneLine = true;
        for (int j = 0; j < getChildCount(); j++) {
            View childView = getChildAt(j);
            //获取每个子控件的宽和高
            childWidth = childView.getMeasuredWidth();
            childHeight = childView.getMeasuredHeight();
            //获取每个子控件的margin
            ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) childView.getLayoutParams();
            //获取控件的四个margin值
            marginRight = layoutParams.rightMargin;
            marginLeft = layoutParams.leftMargin;
            marginTop = layoutParams.topMargin;
            marginBottom = layoutParams.bottomMargin;
            //子控件宽和高的总长度
            childWidth = childWidth + marginRight + marginLeft;
            childHeight = childHeight + marginTop + marginBottom;
            //控制子控件宽度是否累加没有超过父空间宽度
            if (paddingLeft + childWidth > maxWidth) {
                isOnOneLine = false;
                paddingLeft = getPaddingLeft();
                paddingTop = paddingTop + maxHeight;
                // The new row's height starts from this child. If the very first child is too
                // wide, the row before it has height 0, so the child stays on the top line.
                maxHeight = childHeight;
            }
            maxHeight = Math.max(maxHeight, childHeight);    //取最大高度
            paddingLeft = paddingLeft + childWidth;
            //设置控件的位置
            childView.setTag(new Rect(paddingLeft - childWidth + marginLeft, paddingTop + marginTop, paddingLeft - marginRight, paddingTop + childHeight - marginBottom));
        }
        int height, width;
        HashMap<String, Integer> dimensionMap = new HashMap<String, Integer>();
        // A single row reports the final x cursor, which includes the left padding but not the
        // right; several rows report maxWidth. In the example above, the height is 50 + 40 + 10 =
        // 100.
        if (isOnOneLine) {
            //如果是一行，那么宽度就是所有控件的累加
            width = paddingLeft;
            dimensionMap.put("allChildWidth", width);
        } else {
            //如果是多行，那么宽度就是最大宽度
            width = maxWidth;
            dimensionMap.put("allChildWidth", width);
        }
        //高是所有行的累加
        height = paddingTop + maxHeight + paddingBottom;
        dimensionMap.put("allChildHeight", height);

        // EXACTLY keeps the given size and AT_MOST uses the content size. UNSPECIFIED measures 0
        // for the width and uses the content size for the height (for example inside a
        // scrolling parent).
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            widthSpecSize = widthSpecSize;
        } else if (widthSpecMode == MeasureSpec.AT_MOST) {
            widthSpecSize = dimensionMap.get("allChildWidth");
        } else {
            widthSpecSize = 0;
        }
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            heightSpecSize = heightSpecSize;
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {
            heightSpecSize = dimensionMap.get("allChildHeight");
        } else {
            heightSpecSize = dimensionMap.get("allChildHeight");
        }
        setMeasuredDimension(widthSpecSize, heightSpecSize);
    }
}
