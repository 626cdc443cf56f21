/*
 * Forwards the delete choice from a message's popup menu to the layout's delete listener, passing
 * the clicked position and the menu data cast to the message it belongs to.
 */
package app.ui.popup.im;

import com.ralnorio.shengchat.component.widget.im.MessageLayoutIm;
import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class DeleteActionListener implements PopActionClickListener {
    private final MessageLayoutIm messageLayout;

    public DeleteActionListener(MessageLayoutIm messageLayout) {
        this.messageLayout = messageLayout;
    }

    @Override
    public void onActionClick(int position, Object data) {
        MessageInfo msg = (MessageInfo) data;
        MessageLayoutIm.getDeleteClickListener(this.messageLayout).onDeleteMessageClick(position, msg);
    }
}
