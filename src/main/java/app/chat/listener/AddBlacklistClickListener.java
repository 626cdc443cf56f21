/*
 * Blacklist entry of the friend profile screen. The listener keeps the activity it is built with
 * and passes it to the static showAddBlackPop on each onNoDoubleClick call.
 */
package app.chat.listener;

import android.view.View;

import com.ralnorio.shengchat.component.activity.chat.ChatFriendProfileActivity;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * On click, delegates to the profile activity's blacklist popup.
 */
public class AddBlacklistClickListener extends NoDoubleClickListener {
    public final ChatFriendProfileActivity activity;

    public AddBlacklistClickListener(ChatFriendProfileActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        ChatFriendProfileActivity.showAddBlackPop(activity);
    }
}
