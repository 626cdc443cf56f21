/*
 * Requests an SMS code for a mobile number by sending a BodyGetSmsCode to
 * AccountApi.requestSmsCode, and reports back through SmsCodeView. Request results use
 * getSmsCodeSuccess and onSmsRequestError. SmsCodeObserver, built on the same presenter, uses
 * onSmsVerified and onSmsVerifyError, so the view gets separate callbacks for the two steps.
 */
package g.q.a.i.presenter;

import com.ralnorio.shengchat.network.modle.bean.login.BodyGetSmsCode;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.AccountApi;

public class SmsCodePresenter extends BasePresenter<SmsCodePresenter.SmsCodeView> {

    public SmsCodePresenter(SmsCodeView viewTarget) {
        super(viewTarget);
    }

    /** Request SMS code for given mobile. */
    public void requestSmsCode(String mobile) {
        // Unlike searchAll or loadPersonalInfo, this method makes no getContext() check and passes
        // no Context to the observer. The mobile string is sent as given, without validation.
        BodyGetSmsCode body = new BodyGetSmsCode();
        body.setMobile(mobile);
        NetworkClient.subscribeOnMain(
                NetworkClient.createService(AccountApi.class).requestSmsCode(body),
                new BaseObserver<Object>() {
                    @Override
                    public void onBusinessSuccess(Object data) {
                        super.onBusinessSuccess(data);
                        if (mViewTarget.get() != null) {
                            mViewTarget.get().getSmsCodeSuccess();
                        }
                    }

                    @Override
                    public void onBusinessError(BaseEntry<Object> entry) {
                        super.onBusinessError(entry);
                        if (mViewTarget.get() != null) {
                            mViewTarget.get().onSmsRequestError(entry.getError_code(), entry.getUi_message());
                        }
                    }
                });
    }

    public interface SmsCodeView {
        void getSmsCodeSuccess();       // code request success
        void onSmsVerified();
        void onSmsVerifyError(int errorCode, String errorMsg);
        void onSmsRequestError(int errorCode, String errorMsg);
    }
}
