/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): ConversationIconView, a conversation's avatar: its first icon URL, rounded. */
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qcloud.tim.uikit.component.gatherimage.UserIconView;

public class ConversationIconView extends FrameLayout {
    private final UserIconView icon;

    public ConversationIconView(Context context) {
        this(context, null);
    }

    public ConversationIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConversationIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        icon = new UserIconView(context);
        addView(icon, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setRadius(int radius) {
        icon.setRadius(radius);
    }

    public void setConversation(ConversationInfo conversation) {
        icon.setIconUrls(conversation.getIconUrlList());
    }
}
