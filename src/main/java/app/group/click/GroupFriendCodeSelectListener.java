package app.group.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.group_v2.GroupFriendCodeActivity;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * Code-count label on the invite-code screen. It opens the code selection popup.
 */
public class GroupFriendCodeSelectListener extends NoDoubleClickListener {

    public final GroupFriendCodeActivity activity;

    public GroupFriendCodeSelectListener(GroupFriendCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        GroupFriendCodeActivity.showCodeSelectPopup(activity);
    }
}
