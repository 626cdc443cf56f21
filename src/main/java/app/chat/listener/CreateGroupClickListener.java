package app.chat.listener;

import android.view.View;

import com.ralnorio.shengchat.component.activity.chat.ChatFriendProfileActivity;
import com.sdk.work.listener.NoDoubleClickListener;

import app.network.NetworkClient;
import app.network.api.ImFriendApi;
import app.social.presenter.BlackListPresenter;
import app.social.presenter.IsBlackObserver;

/**
 * Create-group button of the chat details screen. It first asks the server whether the friend is
 * blacklisted, and IsBlackObserver acts on the answer: group creation opens only if not.
 */
public class CreateGroupClickListener extends NoDoubleClickListener {
    public final ChatFriendProfileActivity activity;

    public CreateGroupClickListener(ChatFriendProfileActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        BlackListPresenter presenter = (BlackListPresenter) ChatFriendProfileActivity.presenterOf(activity);
        String friendId = activity.friendId;
        NetworkClient.subscribeOnMain(NetworkClient.createService(ImFriendApi.class).isBlacklisted(friendId), new IsBlackObserver(presenter));
    }
}
