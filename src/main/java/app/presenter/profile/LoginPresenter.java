/*
 * Sends the account API's sign-in requests and reports each outcome to LoginView. The requests are
 * mobile plus SMS code, WeChat code, one-click token login, binding a phone to an OAuth login, and
 * requesting the SMS code itself. Each method builds a request body, subscribes a one-off
 * observer, and maps success and failure to view callbacks, dropping them when no view is present.
 * Code login and one-click login share onLoginSuccess and onLoginError. Push-token registration
 * never tells the view.
 */
package app.presenter.profile;

import com.ralnorio.shengchat.network.modle.bean.login.BeanLogin;
import com.ralnorio.shengchat.network.modle.bean.login.BodyGetSmsCode;
import com.ralnorio.shengchat.network.modle.bean.push.PushAddToken;
import com.ralnorio.shengchat.network.modle.params.login.BodyLogin;
import com.ralnorio.shengchat.network.modle.params.login.BodyWechatLogin;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.observable.BaseObserverWithoutLoading;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.AccountApi;
import app.network.api.PushApi;

/**
 * 登录
 */
public class LoginPresenter extends BasePresenter<LoginPresenter.LoginView> {

    public LoginPresenter(LoginView view) {
        super(view);
    }

    /**
     * 手机号码加验证码登录
     *
     * @param mobile 手机号码
     * @param code   验证码
     */
    public void loginWithCode(String mobile, String code) {
        // BodyLogin is shared by three requests. Here only mobile and code are set; the other
        // fields stay as the constructor leaves them.
        BodyLogin parameter = new BodyLogin();
        parameter.setMobile(mobile);
        parameter.setCode(code);
        NetworkClient.subscribeOnMain(NetworkClient.createService(AccountApi.class)
                .loginMobile(parameter), new BaseObserver<BeanLogin>() {
            @Override
            public void onBusinessError(BaseEntry<BeanLogin> entry) {
                super.onBusinessError(entry);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().onLoginError(entry.getError_code(), entry.getUi_message());
                }
            }

            @Override
            public void onBusinessSuccess(BeanLogin data) {
                super.onBusinessSuccess(data);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().onLoginSuccess(data);
                }
            }
        });
    }

    /**
     * 请求短信验证码
     */
    public void sendSmsCode(String mobile) {
        // The success payload is discarded; the view just gets getSmsCodeSuccess.
        BodyGetSmsCode parameter = new BodyGetSmsCode();
        parameter.setMobile(mobile);
        NetworkClient.subscribeOnMain(NetworkClient.createService(AccountApi.class)
                .requestSmsCode(parameter), new BaseObserver<Object>() {
            @Override
            public void onBusinessError(BaseEntry<Object> entry) {
                super.onBusinessError(entry);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().onSmsError(entry.getError_code(), entry.getUi_message());
                }
            }

            @Override
            public void onBusinessSuccess(Object data) {
                super.onBusinessSuccess(data);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().getSmsCodeSuccess();
                }
            }
        });
    }

    /**
     * The WeChat authorization code is the only field sent.
     */
    public void loginWithWechat(String code) {
        BodyWechatLogin parameter = new BodyWechatLogin();
        parameter.setCode(code);
        // Uses BaseObserverWithoutLoading with raw types instead of BaseObserver. Neither override
        // calls the base method, so only the view callbacks run.
        NetworkClient.subscribeOnMain(NetworkClient.createService(AccountApi.class)
                        .loginWechat(parameter),
                new BaseObserverWithoutLoading() {
                    @Override
                    public void onBusinessError(BaseEntry entry) {
                        if (mViewTarget.get() != null) {
                            mViewTarget.get().onWechatLoginError(entry.getError_code(), entry.getUi_message());
                        }
                    }

                    @Override
                    public void onBusinessSuccess(Object o) {
                        // The raw payload is cast to BeanLogin, so loginWechat must deliver that
                        // type; any other payload throws ClassCastException here.
                        BeanLogin data = (BeanLogin) o;
                        if (mViewTarget.get() != null) {
                            mViewTarget.get().onWechatLoginSuccess(data);
                        }
                    }
                });
    }

    public void loginWithOauth(String token, String oauth_token) {
        // One-click login sets only token and oauth_token on the shared body.
        BodyLogin parameter = new BodyLogin();
        parameter.setToken(token);
        parameter.setOauth_token(oauth_token);
        NetworkClient.subscribeOnMain(NetworkClient.createService(AccountApi.class)
                .loginOneClick(parameter), new BaseObserver<BeanLogin>() {
            @Override
            public void onBusinessError(BaseEntry<BeanLogin> entry) {
                super.onBusinessError(entry);
                if (mViewTarget.get() != null) {
                    // Reuses the code-login callbacks, so the view cannot tell from the callback
                    // which of the two logins finished.
                    mViewTarget.get().onLoginError(entry.getError_code(), entry.getUi_message());
                }
            }

            @Override
            public void onBusinessSuccess(BeanLogin data) {
                super.onBusinessSuccess(data);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().onLoginSuccess(data);
                }
            }
        });
    }

    public void bindPhone(String mobile, String code, String oauthToken) {
        // Binding sends the mobile, SMS code and OAuth token together. The server reply is a
        // BeanLogin, which is forwarded to onBindSuccess.
        BodyLogin parameter = new BodyLogin();
        parameter.setMobile(mobile);
        parameter.setCode(code);
        parameter.setOauth_token(oauthToken);
        NetworkClient.subscribeOnMain(NetworkClient.createService(AccountApi.class)
                .bindMobile(parameter), new BaseObserver<BeanLogin>() {
            @Override
            public void onBusinessError(BaseEntry<BeanLogin> entry) {
                super.onBusinessError(entry);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().onBindError(entry.getError_code(), entry.getUi_message());
                }
            }

            @Override
            public void onBusinessSuccess(BeanLogin data) {
                super.onBusinessSuccess(data);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().onBindSuccess(data);
                }
            }
        });
    }


    /**
     * 注册推送Token
     *
     * @param token token值
     */
    public void registerPushToken(String token) {
        // The push token is the only field set on the body.
        PushAddToken parameter = new PushAddToken();
        parameter.setPush_token(token);

        // Both overrides only call the base class, so registration results never reach the view
        // and BaseObserver alone handles a failure.
        NetworkClient.subscribeOnMain(NetworkClient.createService(PushApi.class)
                        .addPushToken(parameter),
                new BaseObserver<Object>() {
                    @Override
                    public void onBusinessError(BaseEntry<Object> entry) {
                        super.onBusinessError(entry);
                    }

                    @Override
                    public void onBusinessSuccess(Object object) {
                        super.onBusinessSuccess(object);
                    }
                });
    }

    /**
     * Each request pairs with its own success and error callbacks, except for the pair shared by
     * code login and one-click login.
     */
    public interface LoginView {

        /**
         * 登录接口执行成功
         */
        void onLoginSuccess(BeanLogin beanLogin);

        /**
         * 登录接口执行异常
         *
         * @param code    错误码
         * @param message 错误信息
         */
        void onLoginError(int code, String message);

        /**
         * 登录接口执行成功
         */
        void onWechatLoginSuccess(BeanLogin beanLogin);

        /**
         * 登录接口执行异常
         *
         * @param code    错误码
         * @param message 错误信息
         */
        void onWechatLoginError(int code, String message);


        /**
         * Failure of bindPhone, with the server's code and UI message.
         */
        void onBindError(int code, String message);


        /**
         * Success of bindPhone, carrying the login bean the bind request returns.
         */
        void onBindSuccess(BeanLogin data);

        /**
         * 接口执行异常
         *
         * @param code    错误码
         * @param message 错误信息
         */
        void onSmsError(int code, String message);

        /**
         * Called when sendSmsCode succeeds; no data comes with it.
         */
        void getSmsCodeSuccess();
    }
}
