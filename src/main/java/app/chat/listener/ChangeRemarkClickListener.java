/*
 * Saves a friend's remark from ChangeMemberMarkerActivity. A click shows a loading popup and
 * stores it on the activity. It then sends the member ID and the field's text to the setRemark
 * endpoint. SetRemarkObserver receives the response along with the presenter and the remark.
 */
package app.chat.listener;

import android.view.View;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.ralnorio.shengchat.component.activity.chat.ChangeMemberMarkerActivity;
import com.ralnorio.shengchat.network.modle.params.BodyRemark;
import com.sdk.work.listener.NoDoubleClickListener;

import app.network.NetworkClient;
import app.network.api.ImFriendApi;
import app.social.presenter.BlackListPresenter;
import app.social.presenter.SetRemarkObserver;
import app.helper.ActivityHelper;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

public class ChangeRemarkClickListener extends NoDoubleClickListener {
    public final ChangeMemberMarkerActivity activity;

    public ChangeRemarkClickListener(ChangeMemberMarkerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Show a centered loading popup while the remark is saved
        PopupInfo popupInfo = new PopupInfo();
        // Back presses and outside taps cannot close the popup, so it stays up until code
        // dismisses it.
        popupInfo.isDismissOnBackPressed = false;
        popupInfo.isDismissOnTouchOutside = false;
        popupInfo.popupType = PopupType.Center;
        LoadingPopupView loadingPopup = new LoadingPopupView(activity, 0);
        loadingPopup.setTitle("修改中");
        loadingPopup.popupInfo = popupInfo;
        loadingPopup.show();
        // Stored on the activity; nothing in this method dismisses it.
        activity.loadingPopup = loadingPopup;
        // The cast assumes the activity's presenter is a BlackListPresenter; any other type throws
        // ClassCastException here.
        BlackListPresenter presenter = (BlackListPresenter) activity.getPresenter();
        String memberId = activity.memberId;
        String remark = ActivityHelper.getText(activity.etName);
        BodyRemark body = new BodyRemark(memberId, remark);
        NetworkClient.subscribeOnMain(NetworkClient.createService(ImFriendApi.class).setRemark(body), new SetRemarkObserver(presenter, remark));
    }
}
