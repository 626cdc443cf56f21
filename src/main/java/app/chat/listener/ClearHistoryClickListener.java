/*
 * Asks for confirmation before clearing chat history with a friend. A click opens the common
 * popup, titled from text_clear_chat_history_title with the remark name, with cancel and clear
 * buttons. ClearHistoryCallback does the clearing on confirm.
 */
package app.chat.listener;

import android.view.View;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.chat.ChatFriendProfileActivity;
import com.sdk.work.listener.NoDoubleClickListener;

import app.common.util.CommonUtils;

public class ClearHistoryClickListener extends NoDoubleClickListener {
    public final ChatFriendProfileActivity activity;

    public ClearHistoryClickListener(ChatFriendProfileActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        CommonUtils.showCommonCenterPopup(activity, activity.getString(R.string.text_clear_chat_history_title, activity.remarkName), "取消", "清空", 1, new ClearHistoryCallback(activity));
    }
}
