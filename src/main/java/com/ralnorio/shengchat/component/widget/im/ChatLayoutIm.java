/*
 * Customizes the base chat layout's group callbacks. A pending-application count shows or hides
 * the group apply banner, a forced exit from the group closes the hosting activity, and a group
 * rename updates the middle title. Setting chat info is passed to the parent layout unchanged.
 */
package com.ralnorio.shengchat.component.widget.im;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.ralnorio.shengchat.R;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class ChatLayoutIm extends ChatLayout {
    public ChatLayoutIm(Context context) {
        super(context);
    }

    public ChatLayoutIm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatLayoutIm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onApplied(int size) {
        // A count of zero hides the banner. Otherwise the count is passed as the format argument
        // of group_apply_tips, so 3 pending requests are formatted with 3.
        if (size == 0) {
            mGroupApplyLayout.setVisibility(GONE);
        } else {
            mGroupApplyLayout.getContent().setText(getContext().getString(R.string.group_apply_tips, size));
            mGroupApplyLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onGroupForceExit() {
        Context context = getContext();
        // Only an Activity host is finished. Any other context leaves the layout on screen.
        if(context instanceof Activity){
            ((Activity)context).finish();
        }
    }

    @Override
    public void onGroupNameChanged(String newName) {
        getTitleBar().setTitle(newName, ITitleBarLayout.POSITION.MIDDLE);
    }

    @Override
    public void setChatInfo(ChatInfo chatInfo) {
        super.setChatInfo(chatInfo);
    }
}
