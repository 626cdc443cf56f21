package app.group.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.group_v2.GroupFriendCodeActivity;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * Share button on the invite-code screen. It opens the code selection popup.
 */
public class GroupFriendCodeShareListener extends NoDoubleClickListener {

    public final GroupFriendCodeActivity activity;

    public GroupFriendCodeShareListener(GroupFriendCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        GroupFriendCodeActivity.showCodeSelectPopup(activity);
    }
}
