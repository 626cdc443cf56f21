/*
 * Submits gender and birthday on the gender and age screen: it first shows a loading popup held on
 * the activity, then sends each field that has a value as its own account API request. The two
 * requests are independent, each observed on the main thread by its own observer sharing the
 * screen's save presenter, and the nameSaved and sexSaved flags record which requests were sent.
 */
package app.login;

import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.login.SettingSexAgeActivity;
import com.ralnorio.shengchat.network.modle.params.BodyBirthday;
import com.ralnorio.shengchat.network.modle.params.BodyGender;
import com.sdk.work.listener.NoDoubleClickListener;

import app.network.NetworkClient;
import app.network.api.AccountApi;
import app.presenter.profile.ProfileSaveBirthdayObserver;
import app.presenter.profile.ProfileSaveGenderObserver;
import app.presenter.profile.ProfileSavePresenter;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

/**
 * 提交性别生日信息
 */
public class SexAgeSubmitClick extends NoDoubleClickListener {
    public final SettingSexAgeActivity activity;

    public SexAgeSubmitClick(SettingSexAgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // 显示上传中的加载弹窗
        PopupInfo popupInfo = new PopupInfo();
        // Unlike the nickname save popup, this one can be closed with back or an outside tap.
        popupInfo.isDismissOnBackPressed = true;
        popupInfo.isDismissOnTouchOutside = true;
        popupInfo.popupType = PopupType.Center;
        LoadingPopupView loadingPopup = new LoadingPopupView(activity, R.layout.pop_layout_loading);
        loadingPopup.setTitle("正在上传...");
        loadingPopup.popupInfo = popupInfo;
        loadingPopup.show();
        activity.loadingPopup = loadingPopup;
        // Example: with date text "2001-03-04" and sex -1, only the birthday request is sent,
        // leaving nameSaved true and sexSaved false.
        if (!TextUtils.isEmpty(activity.mTvDate.getText().toString().trim())) {
            activity.nameSaved = true;
            ProfileSavePresenter presenter = (ProfileSavePresenter) activity.getPresenter();
            String date = activity.mTvDate.getText().toString().trim();
            BodyBirthday birthday = new BodyBirthday(date);
            NetworkClient.subscribeOnMain(NetworkClient.createService(AccountApi.class).updateBirthday(birthday), new ProfileSaveBirthdayObserver(presenter));
        } else {
            activity.nameSaved = false;
        }

        // This code skips the value -1, so no gender request goes out for it.
        if (activity.sex != -1) {
            activity.sexSaved = true;
            ProfileSavePresenter presenter = (ProfileSavePresenter) activity.getPresenter();
            BodyGender gender = new BodyGender(activity.sex);
            NetworkClient.subscribeOnMain(NetworkClient.createService(AccountApi.class).updateGender(gender), new ProfileSaveGenderObserver(presenter));
        } else {
            activity.sexSaved = false;
        }
    }

}
