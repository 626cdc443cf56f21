/*
 * Share button on the group info screen that opens the share popup for this group.
 */
package app.group.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoActivity;
import com.sdk.work.listener.NoDoubleClickListener;

import app.common.util.CommonUtils;

public class GroupInfoShareListener extends NoDoubleClickListener {

    public final GroupInfoActivity activity;

    public GroupInfoShareListener(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // Clicks made before group info has loaded are ignored, since the share needs the group's
        // ID.
        if (activity.groupInfo == null) {
            return;
        }
        CommonUtils.showSharePopupWithType(activity,"group",activity.groupInfo.getId(),1);
    }
}
