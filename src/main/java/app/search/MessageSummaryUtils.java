/*
 * Runs two local searches over IM data that the V2TIM SDK loads asynchronously. The friend list or
 * the joined-group list is fetched, filtered against the keywords with a case-insensitive
 * substring test, and mapped to SearchMsgParams rows. Both searches end in showResults, which
 * fills the adapter and switches the section and its "more" row, and only then pass the rows or
 * the error to the caller. A third helper turns one message into a one-line summary. No state is
 * kept between calls.
 */
package app.search;

import android.text.TextUtils;
import android.view.View;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import app.chat.message.custom.ContactSearchAdapter;
import app.chat.message.custom.SearchMsgParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Local IM search of friends and joined groups for the search screens, and the one-line text shown
 * for a found message.
 */
public class MessageSummaryUtils {

    public static final String TAG = MessageSummaryUtils.class.getSimpleName();

    /**
     * Friends whose id, remark or nickname contains any keyword (ignoring case). The rows go to the adapter in
     * mode 2 and the same list to callback. The section is shown only with results; "more" only when
     * not everything is shown and there are more than three.
     */
    public static void searchContacts(List<String> keywordList, ContactSearchAdapter adapter, View layout,
                                      View moreLayout, boolean showAll, V2TIMValueCallback callback) {
        // The list arrives in a callback, so all filtering and view updates happen there and this
        // method returns before anything is shown.
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> friendInfoList) {
                List<SearchMsgParams> results = new ArrayList<>();
                if (friendInfoList != null) {
                    for (V2TIMFriendInfo friendInfo : friendInfoList) {
                        String userId = friendInfo.getUserID();
                        String remark = friendInfo.getFriendRemark();
                        String nickName = friendInfo.getUserProfile().getNickName();
                        // A friend is kept when at least one of the three fields matches; keywords
                        // ["ann"] keep a friend with an empty remark whose nickname is "Joanna".
                        if (!matches(keywordList, userId) && !matches(keywordList, remark) && !matches(keywordList, nickName)) {
                            continue;
                        }
                        SearchMsgParams params = new SearchMsgParams();
                        params.id = userId;
                        params.chatId = userId;
                        params.userId = userId;
                        // The conversation id is the user id with a "c2c_" prefix, so user "u1"
                        // gives "c2c_u1"; group rows use "group_" instead.
                        params.conversationId = "c2c_" + userId;
                        params.remark = remark;
                        params.nickName = nickName;
                        // The title falls back from remark to nickname to user id, with null and
                        // empty both counting as missing: remark "" and nickname "Bo" give "Bo".
                        params.title = !TextUtils.isEmpty(remark) ? remark : !TextUtils.isEmpty(nickName) ? nickName : userId;
                        params.iconUrl = friendInfo.getUserProfile().getFaceUrl();
                        results.add(params);
                    }
                }
                // The view is updated before the callback runs, so a callback that reads the
                // adapter sees the new rows.
                showResults(keywordList, adapter, layout, moreLayout, showAll, results, 2);
                if (callback != null) {
                    callback.onSuccess(results);
                }
            }

            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "searchContacts getFriendList code = " + code + ", desc = " + desc);
                // Passing null clears the adapter and hides both the section and the more row
                // before the error is handed on.
                showResults(keywordList, adapter, layout, moreLayout, showAll, null, 2);
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    /**
     * Joined groups whose id or name contains any keyword (ignoring case), shown in mode 3; otherwise
     * as searchContacts.
     */
    public static void searchGroups(List<String> keywordList, ContactSearchAdapter adapter, View layout,
                                    View moreLayout, boolean showAll, V2TIMValueCallback callback) {
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> groupInfoList) {
                List<SearchMsgParams> results = new ArrayList<>();
                if (groupInfoList != null) {
                    for (V2TIMGroupInfo groupInfo : groupInfoList) {
                        String groupId = groupInfo.getGroupID();
                        String groupName = groupInfo.getGroupName();
                        // Only the id and the name are tested, so a group with no name can still
                        // match by its id.
                        if (!matches(keywordList, groupId) && !matches(keywordList, groupName)) {
                            continue;
                        }
                        SearchMsgParams params = new SearchMsgParams();
                        params.id = groupId;
                        params.chatId = groupId;
                        params.groupId = groupId;
                        params.isGroup = true;
                        params.groupType = groupInfo.getGroupType();
                        params.conversationId = "group_" + groupId;
                        params.nickName = groupName;
                        // A missing name falls back to the group id: id "g7" with name "" gives
                        // the title "g7".
                        params.title = TextUtils.isEmpty(groupName) ? groupId : groupName;
                        params.iconUrl = groupInfo.getFaceUrl();
                        results.add(params);
                    }
                }
                showResults(keywordList, adapter, layout, moreLayout, showAll, results, 3);
                if (callback != null) {
                    callback.onSuccess(results);
                }
            }

            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "searchGroups getJoinedGroupList code = " + code + ", desc = " + desc);
                showResults(keywordList, adapter, layout, moreLayout, showAll, null, 3);
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    /**
     * Text of a text message, "[图片]" for an image and "[自定义消息]" for a custom message; "" for
     * anything else or null.
     */
    public static String getMessageSummary(V2TIMMessage message) {
        if (message == null) {
            return "";
        }
        // Element types other than text, image and custom reach the default branch and give an
        // empty summary.
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                return message.getTextElem() == null || message.getTextElem().getText() == null
                        ? "" : message.getTextElem().getText();
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                return "[图片]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                return "[自定义消息]";
            default:
                return "";
        }
    }

    /**
     * Shared tail of both searches. Only the first keyword goes to the adapter, and an empty or
     * null list reaches setResults as null. The more row needs rows, a collapsed list and more
     * than three rows: 4 rows with showAll false show it, while 3 rows, or showAll true, hide it.
     */
    private static void showResults(List<String> keywordList, ContactSearchAdapter adapter, View layout,
                                    View moreLayout, boolean showAll, List<SearchMsgParams> results, int mode) {
        if (adapter != null) {
            adapter.keyword = keywordList == null || keywordList.isEmpty() ? null : keywordList.get(0);
            adapter.expanded = showAll;
            adapter.setResults(results == null || results.isEmpty() ? null : results, mode);
        }
        boolean hasResults = results != null && !results.isEmpty();
        if (layout != null) {
            layout.setVisibility(hasResults ? View.VISIBLE : View.GONE);
        }
        if (moreLayout != null) {
            moreLayout.setVisibility(hasResults && !showAll && results.size() > 3 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * True when any non-empty keyword occurs in text. A null keyword list or empty text never
     * matches, and empty keywords are skipped, so a list holding only empty strings matches
     * nothing rather than everything.
     */
    private static boolean matches(List<String> keywordList, String text) {
        if (keywordList == null || TextUtils.isEmpty(text)) {
            return false;
        }
        // Locale.ROOT keeps lower-casing independent of the device language, so text and keyword
        // are folded the same way.
        String lower = text.toLowerCase(Locale.ROOT);
        for (String keyword : keywordList) {
            if (!TextUtils.isEmpty(keyword) && lower.contains(keyword.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }
}
