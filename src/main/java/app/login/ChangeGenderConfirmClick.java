/*
 * When confirm is tapped, passes the gender held on the gender screen's activity to that screen's
 * presenter, which is looked up through the activity's static presenterOf helper.
 */
package app.login;

import android.view.View;

import com.ralnorio.shengchat.component.activity.login.ChangeGenderActivity;
import com.sdk.work.listener.NoDoubleClickListener;

import app.presenter.profile.GenderPresenter;

public class ChangeGenderConfirmClick extends NoDoubleClickListener {
    public final ChangeGenderActivity activity;

    public ChangeGenderConfirmClick(ChangeGenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // 更新性别
        ((GenderPresenter) ChangeGenderActivity.presenterOf(activity)).updateGender(activity.gender);
    }
}
