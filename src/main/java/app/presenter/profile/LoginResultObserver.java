/*
 * Relays a BeanLogin response to LoginResultPresenter's view: the bean on success, or the error
 * code and UI message on failure. The base observer handling runs first, and the view is called
 * only when one is present.
 */
package app.presenter.profile;

import com.ralnorio.shengchat.network.modle.bean.login.BeanLogin;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class LoginResultObserver extends BaseObserver<BeanLogin> {
    public final LoginResultPresenter presenter;

    public LoginResultObserver(LoginResultPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry<BeanLogin> entry) {
        super.onBusinessError(entry);
        if(presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onLoginResultError(entry.getError_code(), entry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(BeanLogin beamWalletPayment) {
        super.onBusinessSuccess(beamWalletPayment);
        if(presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onLoginResultSuccess(beamWalletPayment);
        }
    }
}
