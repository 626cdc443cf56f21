/*
 * Opens ChangeMemberMarkerActivity from the friend profile screen, passing the current remark name
 * and friend ID, and waits for its result.
 */
package app.chat.listener;

import android.view.View;

import com.ralnorio.shengchat.component.activity.chat.ChangeMemberMarkerActivity;
import com.ralnorio.shengchat.component.activity.chat.ChatFriendProfileActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class ChangeMarkerClickListener extends NoDoubleClickListener {
    public final ChatFriendProfileActivity activity;


    public ChangeMarkerClickListener(ChatFriendProfileActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The result comes back to the profile activity's onActivityResult tagged with request
        // code 1001.
        activity.startActivityForResult(ChangeMemberMarkerActivity.newIntent(activity, activity.remarkName, activity.friendId), 1001);
    }
}
