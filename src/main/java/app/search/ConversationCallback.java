/*
 * Turns the conversations returned for a message search into rows of SearchMoreListActivity. Each
 * conversation becomes a SearchMsgParams appended to the activity's conversationList. Each row is
 * then matched by conversation ID against msgsInConversation to fill in its match count, subtitle
 * and kind, and the whole list is handed to the adapter. Rows with no entry in msgsInConversation
 * keep their defaults. An empty or null result clears the list, unless the holder is loading more,
 * and shows the empty state when a search is active.
 */
package app.search;

import android.view.View;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.im_v3.SearchMoreListActivity;
import com.ralnorio.shengchat.component.activity.im_v3.SearchMoreListActivity.ConversationResultHolder;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageSearchResultItem;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import app.chat.message.custom.SearchMsgParams;

import java.util.List;

public class ConversationCallback implements V2TIMValueCallback {

    public final ConversationResultHolder holder;

    public ConversationCallback(ConversationResultHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onError(int code, String desc) {
        TUIKitLog.d(SearchMoreListActivity.TAG, "getConversation code = " + code + ", desc = " + desc);
    }

    @Override
    public void onSuccess(Object data) {
        // The unchecked cast expects a List of V2TIMConversation; a null or empty result falls to
        // the outer else branch.
        List<V2TIMConversation> v2TIMConversationList = (List<V2TIMConversation>) data;
        if (v2TIMConversationList != null && v2TIMConversationList.size() != 0) {
            // Rows are appended rather than replaced, so on a load-more page the new conversations
            // join those already listed.
            for (V2TIMConversation conversation : v2TIMConversationList) {
                SearchMsgParams searchMsgParams = new SearchMsgParams();
                searchMsgParams.conversationId = conversation.getConversationID();
                searchMsgParams.userId = conversation.getUserID();
                searchMsgParams.groupId = conversation.getGroupID();
                searchMsgParams.isGroup = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
                searchMsgParams.iconUrl = conversation.getFaceUrl();
                // The display name fills showName, title and name alike, so all three always match
                // for a conversation row.
                searchMsgParams.showName = conversation.getShowName();
                searchMsgParams.title = conversation.getShowName();
                searchMsgParams.name = conversation.getShowName();
                holder.activity.conversationList.add(searchMsgParams);
            }
            TUIKitLog.d(SearchMoreListActivity.TAG, "mConversationData.size() = " + holder.activity.conversationList.size());
            TUIKitLog.d(SearchMoreListActivity.TAG, "mMsgsInConversationMap.size() = " + holder.activity.msgsInConversation.size());

            if (holder.activity.conversationList.size() > 0) {
                holder.activity.conversationLayout.setVisibility(View.VISIBLE);
                // The loop walks the whole list, earlier pages included, so their counts and
                // subtitles are worked out again on every callback.
                for (int i = 0; i < holder.activity.conversationList.size(); i++) {
                    V2TIMMessageSearchResultItem i18NElem = holder.activity.msgsInConversation.get(holder.activity.conversationList.get(i).conversationId);
                    if (i18NElem != null) {
                        int count = i18NElem.getMessageCount();
                        holder.activity.conversationList.get(i).messageCount = count;
                        // For one match, the row shows that message's summary and timestamp as
                        // kind 1 and carries its message ID. For three matches, the subtitle is
                        // "3" followed by the chat_records string, the kind is 0, and neither a
                        // timestamp nor a message ID is set.
                        if (count == 1) {
                            holder.activity.conversationList.get(i).subTitle = MessageSummaryUtils.getMessageSummary(i18NElem.getMessageList().get(0));
                            holder.activity.conversationList.get(i).timestamp = i18NElem.getMessageList().get(0).getTimestamp();
                            holder.activity.conversationList.get(i).kind = 1;
                            SearchMsgParams params = holder.activity.conversationList.get(i);
                            // 取第一条消息的 ID，没有则为空串
                            V2TIMMessage message;
                            String msgId;
                            if (i18NElem.getMessageList() != null && !i18NElem.getMessageList().isEmpty()
                                    && (message = i18NElem.getMessageList().get(0)) != null) {
                                msgId = message.getMsgID();
                            } else {
                                msgId = "";
                            }
                            params.messageId = msgId;
                        } else if (count > 1) {
                            holder.activity.conversationList.get(i).subTitle = count + holder.activity.getString(R.string.chat_records);
                            holder.activity.conversationList.get(i).kind = 0;
                        }
                    }
                }
                holder.activity.hideEmptyView();
                holder.activity.adapter.setResults(holder.activity.conversationList, 1);
                holder.activity.adapter.expanded = true;
            } else {
                holder.activity.conversationLayout.setVisibility(View.GONE);
                holder.activity.adapter.setResults(null, 1);
                holder.activity.adapter.state = 0;
            }
        } else {
            // During a load-more call an empty page changes nothing, so rows from earlier pages
            // stay on screen.
            if (!holder.loadMore) {
                holder.activity.conversationLayout.setVisibility(View.GONE);
                holder.activity.adapter.setResults(null, 1);
                holder.activity.adapter.state = 0;
                holder.activity.conversationList.clear();
                // The empty-state image and text are shown only when isSearchActive reports true
                // for the activity.
                if (SearchMoreListActivity.isSearchActive(holder.activity)) {
                    holder.activity.setEmptyState(R.drawable.icon_search_empty, "暂无相关聊天消息～");
                }
            }
        }
    }
}
