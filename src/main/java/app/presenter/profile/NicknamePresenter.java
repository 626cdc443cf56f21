/*
 * Submits a new display name to the account API and tells NicknameView whether it was accepted.
 * The nickname travels in BodyNickName to the updateDisplayName call. Success gives the view only
 * onNicknameSuccess, with no data. Failure gives the server's error code and UI message. Each
 * callback runs the base observer first and is skipped when no view is attached.
 */
package app.presenter.profile;

import com.ralnorio.shengchat.network.modle.params.BodyNickName;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.AccountApi;

public class NicknamePresenter extends BasePresenter<NicknamePresenter.NicknameView> {

    public NicknamePresenter(NicknameView view) {
        super(view);
    }

    /**
     * 修改昵称
     *
     * @param nickname 新昵称
     */
    public void updateNickname(String nickname) {
        // The nickname is passed as given; no trimming or length check happens here.
        BodyNickName parameter = new BodyNickName(nickname);
        NetworkClient.subscribeOnMain(NetworkClient.createService(AccountApi.class)
                .updateDisplayName(parameter), new BaseObserver<Object>() {
            @Override
            public void onBusinessError(BaseEntry<Object> entry) {
                super.onBusinessError(entry);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().onNicknameError(entry.getError_code(), entry.getUi_message());
                }
            }

            @Override
            public void onBusinessSuccess(Object data) {
                super.onBusinessSuccess(data);
                // The response payload is ignored on success.
                if (mViewTarget.get() != null) {
                    mViewTarget.get().onNicknameSuccess();
                }
            }
        });
    }

    public interface NicknameView {

        /**
         * 修改用户昵称成功
         */
        void onNicknameSuccess();

        /**
         * 修改用户昵称Exception
         *
         * @param code    错误码
         * @param message 错误信息
         */
        void onNicknameError(int code, String message);
    }
}
