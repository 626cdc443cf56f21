/*
 * Sends the avatar path and the nickname already held on the activity to the presenter, avatar
 * first; unlike the save click, it neither reads the text field nor checks that anything was
 * entered.
 */
package app.login;

import android.view.View;

import com.ralnorio.shengchat.component.activity.login.SettingNickNameV3FaceUrlActivity;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanUpdateAvatar;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanUpdateDisName;
import com.sdk.work.listener.NoDoubleClickListener;

import app.presenter.profile.ProfileEditPresenter;

public class NickNameV3SubmitAvatarClick extends NoDoubleClickListener {
    public final SettingNickNameV3FaceUrlActivity activity;

    public NickNameV3SubmitAvatarClick(SettingNickNameV3FaceUrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.getPresenter().updateAvatar(new BeanUpdateAvatar(activity.facePath));
        activity.getPresenter().updateDisName(new BeanUpdateDisName(activity.nickName));

    }
}
