/*
 * A RecyclerView that caps its size: optional maximum height and width, read from XML attributes,
 * replace the measure specs whenever they are positive.
 */
package com.ralnorio.shengchat.component.widget.chat;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnorio.shengchat.R;

/*
 * 带最大高度/宽度限制 RecyclerView
 */
public class MaxLimitRecyclerView extends RecyclerView {

    public int maxHeight;
    public int maxWidth;

    public MaxLimitRecyclerView(Context context) {
        this(context, null);
    }

    public MaxLimitRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxLimitRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getContext() != null && attrs != null) {
            TypedArray typedArray = null;
            try {
                // Without attrs, or if reading them throws, both limits stay 0, which means no
                // cap; a non-null array is recycled in the finally block.
                typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MaxLimitRecyclerView);
                if (typedArray.hasValue(0)) {
                    maxHeight = typedArray.getDimensionPixelOffset(0, -1);
                }
                if (typedArray.hasValue(1)) {
                    maxWidth = typedArray.getDimensionPixelOffset(1, -1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (typedArray != null) typedArray.recycle();
            }
        }
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // The parent's spec is replaced, not combined: with maxHeight at 300 px, a list whose
        // items need 500 px is measured at no more than 300 px, even if the parent offered more
        // space or an exact size.
        if (maxWidth > 0) {
            widthSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
        }
        if (maxHeight > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
