package com.ralnorio.shengchat.component.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text of a post in the post list. The list sets its text, visibility and tap handler only.
 */
public class DynamicContentTextVieew extends AppCompatTextView {

    public DynamicContentTextVieew(Context context) {
        super(context);
    }

    public DynamicContentTextVieew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicContentTextVieew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
