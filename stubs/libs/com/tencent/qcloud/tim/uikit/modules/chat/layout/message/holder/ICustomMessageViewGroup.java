/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): ICustomMessageViewGroup, a row a custom-message drawer fills. */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {
    /** Replaces the whole row (tips). */
    void addMessageItemView(View view);

    /** Replaces the bubble's content. */
    void addMessageContentView(View view);
}
