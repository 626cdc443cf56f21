/*
 * Switches the friend selection screen between its list and an empty-state view as the contact
 * list reports search results. Any result hides the empty view, and no result shows the
 * empty-friends icon with a message.
 */
package app.group.click;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.group_v2.GroupSelectFriendActivity;
import com.ralnorio.shengchat.component.widget.chat.ContactRecyclerView;

public class GroupSelectFriendContactListener implements ContactRecyclerView.SearchEmptyListener {
    private final GroupSelectFriendActivity activity;

    public GroupSelectFriendContactListener(GroupSelectFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNotEmpty() {
        activity.hideEmptyView();
    }

    @Override
    public void onEmpty() {
        activity.setEmptyState(R.drawable.icon_empty_friends, "暂无搜索结果～");
    }
}
