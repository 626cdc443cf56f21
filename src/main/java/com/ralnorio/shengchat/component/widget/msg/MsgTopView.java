/*
 * A RelativeLayout that, once XML inflation completes, adds its own child layout and exposes the
 * title and count TextViews as public fields for callers to fill. Both fields stay null until
 * onFinishInflate has run.
 */
package com.ralnorio.shengchat.component.widget.msg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnorio.shengchat.R;

public class MsgTopView extends RelativeLayout {
    public TextView titleText;
    public TextView subNumText;

    public MsgTopView(Context context) {
        this(context, null);
    }

    public MsgTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Passing this as the root attaches the inflated layout inside this view, after any
        // children declared in XML.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_msg_top_view, this);
        titleText = (TextView) findViewById(R.id.tv_msg_top_title);
        subNumText = (TextView) findViewById(R.id.tv_msg_top_sub_num);
    }
}
