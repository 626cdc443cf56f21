/*
 * Holds only the SMS-code view; SmsCodeObserver reports to it whether the code request succeeded,
 * or the server's error code and message.
 */
package app.presenter.profile;

import com.sdk.work.presenter.BasePresenter;

/**
 * 短信
 */
public class SmsCodePresenter extends BasePresenter<SmsCodePresenter.SmsCodeView> {

    public SmsCodePresenter(SmsCodeView view) {
        super(view);
    }

    public interface SmsCodeView {

        /**
         * 请求验证码接口执行失败
         *
         * @param code    错误码
         * @param message 错误信息
         */
        void onSmsCodeError(int code, String message);

        /**
         * 请求验证码接口执行成功
         */
        void getSmsCodeSuccess();
    }
}
