/*
 * After each edit of the group introduction, shows the current length as a count out of 50 and
 * asks the activity to update its finish button.
 */
package app.group.click;

import android.text.Editable;

import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoSettingActivity;

import app.base.SimpleTextWatcher;

public class GroupInfoProfilesWatcher extends SimpleTextWatcher {
    private final GroupInfoSettingActivity activity;

    public GroupInfoProfilesWatcher(GroupInfoSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: 12 characters typed shows "12/50". The count uses String.length, so a character
        // outside the Basic Multilingual Plane counts as two.
        activity.mTvProfilesSize.setText(String.valueOf(s.toString().length()).concat("/50"));
        activity.updateFinishButton();
    }
}
