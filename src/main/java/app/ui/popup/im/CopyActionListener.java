/*
 * Forwards the copy choice from a message's popup menu to the copy listener held by the given
 * message layout, passing the clicked position and the menu data cast to a MessageInfo.
 */
package app.ui.popup.im;

import com.ralnorio.shengchat.component.widget.im.MessageLayoutIm;
import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class CopyActionListener implements PopActionClickListener {

    private final MessageLayoutIm messageLayout;

    public CopyActionListener(MessageLayoutIm messageLayout) {
        this.messageLayout = messageLayout;
    }

    @Override
    public void onActionClick(int position, Object data) {
        MessageLayoutIm.getCopyClickListener(messageLayout).onCopyClick(position, (MessageInfo) data);
    }
}
