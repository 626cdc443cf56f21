/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): TUIConversationControllerListener, gives the conversation-list summary of a custom message. */
package com.tencent.qcloud.tim.uikit.base;

public interface TUIConversationControllerListener {
    /** Returns null when the message is not this listener's. */
    CharSequence getConversationDisplayString(IBaseInfo baseInfo);
}
