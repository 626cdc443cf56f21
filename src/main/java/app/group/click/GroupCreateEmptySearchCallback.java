/*
 * Empty-state callback for search results on the group creation screen. The empty view is hidden
 * when a search finds matches. When it finds nothing, a no-results message is shown.
 */
package app.group.click;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.group_v2.GroupCreateActivity;
import com.ralnorio.shengchat.component.widget.chat.ContactRecyclerView;

public class GroupCreateEmptySearchCallback implements ContactRecyclerView.SearchEmptyListener {

    public final GroupCreateActivity activity;

    public GroupCreateEmptySearchCallback(GroupCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNotEmpty() {
        activity.hideEmptyView();
    }

    @Override
    public void onEmpty() {
        // The icon is the same as the friend-list empty state; only the text tells the two cases
        // apart.
        activity.setEmptyState(R.drawable.icon_empty_friends,"暂无搜索结果～");
    }

}
