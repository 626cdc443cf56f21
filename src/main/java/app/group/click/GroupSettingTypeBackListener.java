/*
 * Back action for the group type settings screen: a click only finishes the activity and submits
 * nothing.
 */
package app.group.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.group_v2.GroupSettingTypeActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class GroupSettingTypeBackListener extends NoDoubleClickListener {
    private final GroupSettingTypeActivity activity;

    public GroupSettingTypeBackListener(GroupSettingTypeActivity activity) {this.activity = activity;}

    @Override
    public void onNoDoubleClick(View v) {
        activity.finish();
    }
}
