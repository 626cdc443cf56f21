/*
 * Toggles the friends fragment's empty-state view from the contact list's data callbacks. Data
 * present hides it, and no data shows the empty-friends icon with a no-friends message.
 */
package app.message.listener;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.fragment.message.MessageFriendsFragment;
import com.ralnorio.shengchat.component.widget.chat.ContactRecyclerView;

public class ContactEmptyFriendsListener implements ContactRecyclerView.DataEmptyListener {
    public final MessageFriendsFragment fragment;

    public ContactEmptyFriendsListener(MessageFriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNotEmpty() {
        fragment.hideEmptyView();
    }

    @Override
    public void onEmpty() {
        fragment.showEmptyView(R.drawable.icon_empty_friends, "暂无好友～");
    }

}
