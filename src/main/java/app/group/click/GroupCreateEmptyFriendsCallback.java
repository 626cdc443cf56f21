/*
 * Empty-state callback for the friend list on the group creation screen. When the list has data,
 * the empty view is hidden. When it has none, the empty-friends icon and a message that there are
 * no friends yet are shown.
 */
package app.group.click;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.group_v2.GroupCreateActivity;
import com.ralnorio.shengchat.component.widget.chat.ContactRecyclerView;

public class GroupCreateEmptyFriendsCallback implements ContactRecyclerView.DataEmptyListener {

    public final GroupCreateActivity activity;

    public GroupCreateEmptyFriendsCallback(GroupCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNotEmpty() {
        activity.hideEmptyView();
    }

    @Override
    public void onEmpty() {
        activity.setEmptyState(R.drawable.icon_empty_friends,"你还没有好友哦～");
    }

}
