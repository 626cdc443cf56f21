/*
 * One display-only box for the code input; it inflates a layout holding a single disabled TextView
 * whose text callers set.
 */
package com.ralnorio.shengchat.component.widget.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnorio.shengchat.R;

public class InputCodeTextView extends LinearLayout {

    public TextView textView;

    public InputCodeTextView(Context context) {
        this(context, null);
    }

    public InputCodeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputCodeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_input_code_textview, this, true);
        setOrientation(VERTICAL);
        textView = findViewById(R.id.tv_text);
        // Disabled, so the box only shows characters while input is handled elsewhere.
        textView.setEnabled(false);
    }

    public void setText(String text) {
        textView.setText(text == null ? "" : text);
    }

    public void setText(int resId) {
        // Zero or negative ids clear the box instead of being looked up as resources.
        if (resId > 0) textView.setText(resId);
        else textView.setText("");
    }

}
