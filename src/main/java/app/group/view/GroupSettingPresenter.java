/*
 * Sends a group's confirmation and privacy settings to the server and reports the outcome to
 * GroupSettingView. The caller's Switch travels only through the success path, so the view can act
 * on the widget that started the change. Errors report just a code and message.
 */
package app.group.view;

import android.annotation.SuppressLint;
import android.widget.Switch;

import com.ralnorio.shengchat.network.modle.params.BodyGroupSettingConfirmed;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.GroupApi;

public class GroupSettingPresenter extends BasePresenter<GroupSettingPresenter.GroupSettingView> {

    public GroupSettingPresenter(GroupSettingView view) {
        super(view);
    }

    /**
     * confirmed is sent as a string and privateVal as an int. The switch is not part of the
     * request body; the anonymous observer captures it for the success callback.
     */
    public void updateGroupSetting(String groupId, String confirmed, int privateVal, @SuppressLint("UseSwitchCompatOrMaterialCode") Switch muteSwitch) {
        BodyGroupSettingConfirmed body = new BodyGroupSettingConfirmed();
        body.setIs_confirmed(confirmed);
        body.setIs_private(privateVal);
        NetworkClient.subscribeOnMain(NetworkClient.createService(GroupApi.class).updateGroupSettingConfirmed(groupId, body), new BaseObserver<Object>() {
            @Override
            public void onBusinessError(BaseEntry<Object> entry) {
                super.onBusinessError(entry);
                // The switch is not handed back on failure, only the code and UI message.
                if(mViewTarget.get() != null) {
                    mViewTarget.get().onSettingError(entry.getError_code(), entry.getUi_message());
                }
            }

            @Override
            public void onBusinessSuccess(Object o) {
                super.onBusinessSuccess(o);
                if(mViewTarget.get() != null) {
                    mViewTarget.get().onSettingUpdated(o,muteSwitch);
                }

            }
        });
    }

    public interface GroupSettingView {

        /**
         * 群组设置更新
         */
        void onSettingUpdated(Object data, @SuppressLint("UseSwitchCompatOrMaterialCode") Switch muteSwitch);

        /**
         * 群组设置更新异常
         *
         * @param code    错误码
         * @param message 错误信息
         */
        void onSettingError(int code, String message);
    }
}
