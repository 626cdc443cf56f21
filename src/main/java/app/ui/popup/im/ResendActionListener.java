/*
 * Resends one specific message from its popup menu. The message is fixed at construction, the
 * click's position and data are ignored, and true is passed as the second argument to the layout's
 * send listener.
 */
package app.ui.popup.im;

import com.ralnorio.shengchat.component.widget.im.MessageLayoutIm;
import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ResendActionListener implements PopActionClickListener {
    private final MessageInfo messageInfo;
    private final MessageLayoutIm messageLayout;

    public ResendActionListener(MessageLayoutIm messageLayout, MessageInfo messageInfo) {
        this.messageLayout = messageLayout;
        this.messageInfo = messageInfo;
    }

    @Override
    public void onActionClick(int position, Object data) {
        MessageLayoutIm.getSendClickListener(messageLayout).onSendMessageClick(messageInfo, true);
    }
}
