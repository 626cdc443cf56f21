/*
 * Empty-state callback for the friend list on the select-friend screen. The empty view is hidden
 * when there is data, and an empty-friends icon with a no-friends message is shown when there is
 * none.
 */
package app.group.click;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.group_v2.GroupSelectFriendActivity;
import com.ralnorio.shengchat.component.widget.chat.ContactRecyclerView;

public class GroupSelectFriendEmptyCallback implements ContactRecyclerView.DataEmptyListener {

    public final GroupSelectFriendActivity activity;

    public GroupSelectFriendEmptyCallback(GroupSelectFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNotEmpty() {
        activity.hideEmptyView();
    }

    @Override
    public void onEmpty() {
        activity.setEmptyState(R.drawable.icon_empty_friends,"暂无好友～");
    }

}
