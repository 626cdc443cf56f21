/*
 * Forwards the revoke choice from a message's popup menu to the layout's revoke listener, passing
 * the clicked position and the menu data cast to a MessageInfo.
 */
package app.ui.popup.im;

import com.ralnorio.shengchat.component.widget.im.MessageLayoutIm;
import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class RevokeActionListener implements PopActionClickListener {
    private final MessageLayoutIm messageLayout;

    public RevokeActionListener(MessageLayoutIm messageLayout) {
        this.messageLayout = messageLayout;
    }

    @Override
    public void onActionClick(int position, Object data) {
        MessageInfo msg = (MessageInfo) data;
        MessageLayoutIm.getRevokeClickListener(this.messageLayout).onRevokeMessageClick(position, msg);
    }
}
