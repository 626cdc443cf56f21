/*
 * Result handler for the local message search. onSuccess rebuilds the activity's searchResults
 * map, keyed by conversation id, and then loadConversations calls itself once per page, pairing
 * each conversation with its entry through toParams. Every path, including both error callbacks,
 * ends in showConversations, which stores the list on the activity and updates the adapter and the
 * section visibility. searchResults is shared activity state that the paging callbacks read
 * asynchronously, so a new search that clears it mid-walk changes which conversations the later
 * pages match.
 */
package app.core.main.ui.activity.im;

import android.view.View;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.im_v3.SearchMainActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageSearchResult;
import com.tencent.imsdk.v2.V2TIMMessageSearchResultItem;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import app.chat.message.custom.SearchMsgParams;
import app.search.MessageSummaryUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the local message search of SearchMainActivity: keeps the matches per conversation in
 * searchResults, then reads the conversations page by page and shows one row per conversation with
 * matches (mode 1): the single message's summary and time, or the number of matching messages.
 */
public class MessageSearchCallback implements V2TIMValueCallback<V2TIMMessageSearchResult> {

    public final SearchMainActivity activity;

    public MessageSearchCallback(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(V2TIMMessageSearchResult result) {
        // Cleared first so that matches from an earlier search do not carry over into this one.
        activity.searchResults.clear();
        if (result != null && result.getMessageSearchResultItems() != null) {
            for (V2TIMMessageSearchResultItem item : result.getMessageSearchResultItems()) {
                // A later item with the same conversation id replaces an earlier one.
                activity.searchResults.put(item.getConversationID(), item);
            }
        }
        // With no matches the conversation walk is skipped, and the section is emptied and hidden
        // at once.
        if (activity.searchResults.isEmpty()) {
            showConversations(new ArrayList<>());
            return;
        }
        // Starts at sequence 0 with a fresh list that every page appends to.
        loadConversations(0, new ArrayList<>());
    }

    @Override
    public void onError(int code, String desc) {
        TUIKitLog.d(SearchMainActivity.TAG, "searchLocalMessages onError code = " + code + ", desc = " + desc);
        // A failed search still resets the section, so rows from an earlier search are not left on
        // screen.
        showConversations(new ArrayList<>());
    }

    /**
     * Collects the conversations that have matches, 100 per page, until the list is finished.
     */
    public final void loadConversations(long nextSeq, List<SearchMsgParams> found) {
        V2TIMManager.getConversationManager().getConversationList(nextSeq, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult conversationResult) {
                for (V2TIMConversation conversation : conversationResult.getConversationList()) {
                    V2TIMMessageSearchResultItem item = activity.searchResults.get(conversation.getConversationID());
                    if (item != null) {
                        found.add(toParams(conversation, item));
                    }
                }
                // The walk stops on the finished flag or on an empty page, and the empty check
                // ends it even if the flag is never set.
                if (conversationResult.isFinished() || conversationResult.getConversationList().isEmpty()) {
                    showConversations(found);
                } else {
                    loadConversations(conversationResult.getNextSeq(), found);
                }
            }

            @Override
            public void onError(int code, String desc) {
                TUIKitLog.d(SearchMainActivity.TAG, "getConversationList onError code = " + code + ", desc = " + desc);
                // When a page fails, the rows gathered from earlier pages are still shown.
                showConversations(found);
            }
        });
    }

    public final SearchMsgParams toParams(V2TIMConversation conversation, V2TIMMessageSearchResultItem item) {
        SearchMsgParams params = new SearchMsgParams();
        params.conversationId = conversation.getConversationID();
        params.userId = conversation.getUserID();
        params.groupId = conversation.getGroupID();
        params.isGroup = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        // chatId follows the conversation type: the group id for groups, the user id otherwise. id
        // copies it.
        params.chatId = params.isGroup ? params.groupId : params.userId;
        params.id = params.chatId;
        params.iconUrl = conversation.getFaceUrl();
        params.showName = conversation.getShowName();
        params.title = conversation.getShowName();
        params.name = conversation.getShowName();
        params.nickName = conversation.getShowName();
        int count = item.getMessageCount();
        params.messageCount = count;
        // Example: one match sets its summary, time and message id, with kind 1 and matchType 1.
        // Three matches set subTitle to "3" followed by the chat_records string, with kind 0. A
        // count of 0 leaves subTitle null, timestamp 0 and kind 0.
        if (count == 1) {
            V2TIMMessage message = item.getMessageList().get(0);
            params.subTitle = MessageSummaryUtils.getMessageSummary(message);
            params.timestamp = message.getTimestamp();
            params.messageId = message.getMsgID();
            params.kind = 1;
            params.matchType = 1;
        } else if (count > 1) {
            params.subTitle = count + activity.getString(R.string.chat_records);
            params.kind = 0;
        }
        return params;
    }

    public final void showConversations(List<SearchMsgParams> found) {
        activity.conversationResults = found;
        // The keyword is the current trimmed text of the box, read at display time, not the text
        // the search started with.
        activity.conversationAdapter.keyword = activity.searchEdit.getText().toString().trim();
        // An empty list is handed to the adapter as null.
        activity.conversationAdapter.setResults(found.isEmpty() ? null : found, 1);
        activity.conversationLayout.setVisibility(found.isEmpty() ? View.GONE : View.VISIBLE);
        // The more link appears only past three rows: four results show it, three do not.
        activity.moreConversationLayout.setVisibility(found.size() > 3 ? View.VISIBLE : View.GONE);
    }
}
