package app.group.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.group_v2.GroupFriendCodeActivity;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * Arrow beside the code-count label on the invite-code screen. It opens the same code selection
 * popup.
 */
public class GroupFriendCodeSelectArrowListener extends NoDoubleClickListener {

    public final GroupFriendCodeActivity activity;

    public GroupFriendCodeSelectArrowListener(GroupFriendCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        GroupFriendCodeActivity.showCodeSelectPopup(activity);
    }
}
