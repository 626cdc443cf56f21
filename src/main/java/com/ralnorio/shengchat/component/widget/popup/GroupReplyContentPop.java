/*
 * Inflates pop_group_reply_content and, in onCreate, sends a tap on the ll_container view to a
 * GroupReplyContentCloseListener that receives this popup.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.ralnorio.shengchat.R;

import app.popup.listener.GroupReplyContentCloseListener;

@SuppressLint("ViewConstructor")
public class GroupReplyContentPop extends BasePopupView {

    /**
     * Needs only a context. onCreate expects the layout to contain tv_content and ll_container; if
     * ll_container is missing, attaching the click listener fails on a null view.
     */
    public GroupReplyContentPop(Context context) {
        super(context);
    }

    @Override
    public int getPopupLayoutId() {
        return R.layout.pop_group_reply_content;
    }

    @Override
    public void onCreate() {
        TextView tv_content = findViewById(R.id.tv_content);
        if (!TextUtils.isEmpty(null)) {
            tv_content.setText(null);
        }
        findViewById(R.id.ll_container).setOnClickListener(new GroupReplyContentCloseListener(this));
    }

}
