/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): InputMoreLayout, the chat input's "more" panel: a grid of the given actions. */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.modules.chat.base.InputMoreActionUnit;

import java.util.List;

public class InputMoreLayout extends LinearLayout {
    public InputMoreLayout(Context context) {
        super(context);
    }

    public InputMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputMoreLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init(List<InputMoreActionUnit> actionList) {
        removeAllViews();
        GridView grid = new GridView(getContext());
        grid.setNumColumns(4);
        grid.setAdapter(new ActionsGridViewAdapter(getContext(), actionList));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            InputMoreActionUnit action = actionList.get(position);
            if (action.getOnClickListener() != null) {
                action.getOnClickListener().onClick();
            }
        });
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
