/*
 * Subclass of the chat UI kit's message list adapter, adding no behavior.
 */
package app.chat.message.custom;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;

public class ChatMessageListAdapter extends MessageListAdapter {
}
