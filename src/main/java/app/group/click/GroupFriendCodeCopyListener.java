package app.group.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.group_v2.GroupFriendCodeActivity;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * Copy button on the invite-code screen. It opens the same code selection popup.
 */
public class GroupFriendCodeCopyListener extends NoDoubleClickListener {

    public final GroupFriendCodeActivity activity;

    public GroupFriendCodeCopyListener(GroupFriendCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        GroupFriendCodeActivity.showCodeSelectPopup(activity);
    }
}
