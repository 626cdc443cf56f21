/*
 * Opens the message search list for this group. When groupInfo is loaded, the params carry the
 * conversation id, avatar, name, group id and a group marker. Otherwise the params are passed with
 * their default values.
 */
package app.group.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoActivity;
import com.ralnorio.shengchat.component.activity.im_v3.SearchMoreMsgListActivity;
import com.sdk.work.listener.NoDoubleClickListener;

import app.chat.message.custom.SearchMsgParams;
import app.helper.ActivityHelper;

public class SearchGroupMsgClickListener extends NoDoubleClickListener {
    private final GroupInfoActivity activity;

    public SearchGroupMsgClickListener(GroupInfoActivity activity) {this.activity = activity;}

    @Override
    public void onNoDoubleClick(View v) {
        SearchMsgParams params = new SearchMsgParams();
        if (activity.groupInfo != null) {
            // The conversation id is the prefix "group_" followed by the group id, so group id 123
            // gives "group_123".
            params.conversationId = ActivityHelper.builderOf("group_").append(activity.groupInfo.getId()).toString();
            params.iconUrl = activity.groupInfo.getAvatar();
            params.title = activity.groupInfo.getName();
            params.isGroup = true;
            params.groupId = activity.groupInfo.getId();
        }
        SearchMoreMsgListActivity.start(activity, "", true, params);
    }
}
