/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): TitleBarLayout, a title bar built in code: back text on the left, title in the middle, text on the right. */
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

/**
 * Builds a white bar in code, at least 45 dp high: back text on the left, a single-line title
 * filling the free width, then right text; setTitle picks the view by position, and any position
 * other than LEFT or RIGHT sets the middle title.
 */
public class TitleBarLayout extends LinearLayout implements ITitleBarLayout {
    private final TextView leftTitle;
    private final TextView middleTitle;
    private final TextView rightTitle;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(ScreenUtil.dip2px(45));
        setBackgroundColor(Color.WHITE);
        int pad = ScreenUtil.dip2px(12);
        setPadding(pad, 0, pad, 0);
        leftTitle = new TextView(context);
        leftTitle.setText("\u2039 返回");
        middleTitle = new TextView(context);
        middleTitle.setGravity(Gravity.CENTER);
        middleTitle.setTextSize(17);
        middleTitle.setTextColor(Color.BLACK);
        middleTitle.setSingleLine(true);
        rightTitle = new TextView(context);
        addView(leftTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(middleTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setTitle(String title, POSITION position) {
        (position == POSITION.LEFT ? leftTitle : position == POSITION.RIGHT ? rightTitle : middleTitle).setText(title);
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        leftTitle.setOnClickListener(listener);
    }
}
