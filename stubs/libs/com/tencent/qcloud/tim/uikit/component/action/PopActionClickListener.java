/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): PopActionClickListener, the action of one item of a message's long-press menu. */
package com.tencent.qcloud.tim.uikit.component.action;

public interface PopActionClickListener {
    void onActionClick(int position, Object data);
}
