/*
 * Text watcher that keeps the notice save button enabled only while the text is non-empty and
 * differs from the activity's original notice.
 */
package app.group.click;

import android.text.Editable;
import android.text.TextUtils;

import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoSettingNoticeActivity;

import app.base.SimpleTextWatcher;

public class GroupNoticeTextWatcher extends SimpleTextWatcher {

    public final GroupInfoSettingNoticeActivity activity;

    public GroupNoticeTextWatcher(GroupInfoSettingNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // For example, with an original notice of "Hi": typing "Hi" disables save, "Hi!" enables
        // it, and clearing the field disables it.
        activity.mTvCreate.setEnabled(
                !TextUtils.isEmpty(editable.toString()) && !TextUtils.equals(activity.notice,editable.toString())
        );
    }

}
