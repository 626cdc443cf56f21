/*
 * Sends the user's birthday to the account API and tells BirthdayView whether it succeeded. The
 * request and its callbacks live in one method. The response body is ignored on success, so the
 * view learns only that the update went through. Failures carry the server's code and UI message.
 */
package app.presenter.profile;

import com.ralnorio.shengchat.network.modle.params.BodyBirthday;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.AccountApi;

/**
 * 生日
 */
public class BirthdayPresenter extends BasePresenter<BirthdayPresenter.BirthdayView> {

    public BirthdayPresenter(BirthdayView view) {
        super(view);
    }

    /**
     * 更新生日
     *
     * @param birthday 生日
     */
    public void updateBirthday(String birthday) {
        // The birthday string goes into BodyBirthday unchanged; its format is whatever the caller
        // supplies.
        BodyBirthday parameter = new BodyBirthday(birthday);
        NetworkClient.subscribeOnMain(NetworkClient.createService(AccountApi.class)
                .updateBirthday(parameter), new BaseObserver<Object>() {
            @Override
            public void onBusinessError(BaseEntry<Object> entry) {
                super.onBusinessError(entry);
                // With no view the report is skipped, but the base handling has already run.
                if (mViewTarget.get() != null) {
                    mViewTarget.get().onBirthdayError(entry.getError_code(), entry.getUi_message());
                }
            }

            @Override
            public void onBusinessSuccess(Object data) {
                super.onBusinessSuccess(data);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().onBirthdaySuccess();
                }
            }
        });
    }

    public interface BirthdayView {

        /**
         * 更新生日成功
         */
        void onBirthdaySuccess();


        /**
         * 更新生日接口出现异常
         *
         * @param code 错误码
         * @param message 错误信息
         */
        void onBirthdayError(int code, String message);
    }
}
