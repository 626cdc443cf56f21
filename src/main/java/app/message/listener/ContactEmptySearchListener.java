/*
 * Toggles the friends fragment's empty-state view from the contact list's search callbacks.
 * Results hide it, and no results show the empty-friends icon with a no-search-results message.
 */
package app.message.listener;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.fragment.message.MessageFriendsFragment;
import com.ralnorio.shengchat.component.widget.chat.ContactRecyclerView;

public class ContactEmptySearchListener implements ContactRecyclerView.SearchEmptyListener {
    public final MessageFriendsFragment fragment;

    public ContactEmptySearchListener(MessageFriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNotEmpty() {
        fragment.hideEmptyView();
    }

    @Override
    public void onEmpty() {
        fragment.showEmptyView(R.drawable.icon_empty_friends, "暂无搜索结果～");
    }

}
