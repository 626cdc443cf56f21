/*
 * Holds only the view. LoginResultObserver calls its success callback with the BeanLogin, or its
 * error callback with a code and message.
 */
package app.presenter.profile;

import com.ralnorio.shengchat.network.modle.bean.login.BeanLogin;
import com.sdk.work.presenter.BasePresenter;

public class LoginResultPresenter extends BasePresenter<LoginResultPresenter.LoginResultView> {

    public LoginResultPresenter(LoginResultView view) {
        super(view);
    }

    public interface LoginResultView {

        /**
         * 登录接口执行成功
         */
        void onLoginResultSuccess(BeanLogin beanLogin);

        /**
         * 登录接口执行异常
         *
         * @param code    错误码
         * @param message 错误信息
         */
        void onLoginResultError(int code, String message);
    }
}
