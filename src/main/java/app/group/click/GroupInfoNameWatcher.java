/*
 * Runs after every edit to the group name and calls the activity's static refreshFinishButton to
 * re-evaluate the finish button. It never reads the edited text here.
 */
package app.group.click;

import android.text.Editable;

import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoSettingActivity;

import app.base.SimpleTextWatcher;

public class GroupInfoNameWatcher extends SimpleTextWatcher {
    private final GroupInfoSettingActivity activity;

    public GroupInfoNameWatcher(GroupInfoSettingActivity activity) {this.activity = activity;}

    @Override
    public void afterTextChanged(Editable s) {
        GroupInfoSettingActivity.refreshFinishButton(activity);
    }
}
