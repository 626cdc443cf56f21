package app.group.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoSettingActivity;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * Set on the group portrait row: opens the image chooser. Nothing is saved here.
 */
public class GroupInfoSettingPortraitListener extends NoDoubleClickListener {
    private final GroupInfoSettingActivity activity;

    public GroupInfoSettingPortraitListener(GroupInfoSettingActivity activity) {this.activity = activity;}

    @Override
    public void onNoDoubleClick(View v) {
        GroupInfoSettingActivity.showImageChooser(activity);
    }
}
