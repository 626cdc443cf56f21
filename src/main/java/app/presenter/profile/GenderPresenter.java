/*
 * Sends the user's gender, as an int code, to the account API and reports the result to
 * GenderView. Success gives the view only the callback, with no data. Failure passes the server's
 * error code and UI message. Both paths run the base observer first and skip the view when none is
 * attached.
 */
package app.presenter.profile;

import com.ralnorio.shengchat.network.modle.params.BodyGender;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.AccountApi;

/**
 * 性别
 */
public class GenderPresenter extends BasePresenter<GenderPresenter.GenderView> {

    public GenderPresenter(GenderView view) {
        super(view);
    }

    /**
     * 修改性别
     *
     * @param gender 性别
     */
    public void updateGender(int gender) {
        // The int is wrapped in BodyGender as given; no range check happens here.
        BodyGender parameter = new BodyGender(gender);
        NetworkClient.subscribeOnMain(NetworkClient.createService(AccountApi.class)
                .updateGender(parameter), new BaseObserver<Object>() {
            @Override
            public void onBusinessError(BaseEntry<Object> entry) {
                super.onBusinessError(entry);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().onGenderError(entry.getError_code(), entry.getUi_message());
                }
            }

            @Override
            public void onBusinessSuccess(Object data) {
                super.onBusinessSuccess(data);
                // The response payload is dropped; only the fact of success reaches the view.
                if (mViewTarget.get() != null) {
                    mViewTarget.get().onGenderSuccess();
                }
            }
        });
    }

    public interface GenderView {

        /**
         * 更新性别操作成功
         */
        void onGenderSuccess();


        /**
         * 更新性别接口执行失败
         *
         * @param code 错误码
         * @param message 错误信息
         */
        void onGenderError(int code, String message);
    }
}
