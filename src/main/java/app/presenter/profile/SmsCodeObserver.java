/*
 * Reports an SMS-code request to SmsCodePresenter's view: success without data, or failure with
 * the error code and UI message. Unlike the other observers here, it passes a Context to the
 * BaseObserver constructor, and it keeps no reference to that Context itself.
 */
package app.presenter.profile;

import android.content.Context;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class SmsCodeObserver extends BaseObserver<Object> {

    public final SmsCodePresenter presenter;

    public SmsCodeObserver(SmsCodePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry<Object> entry) {
        super.onBusinessError(entry);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onSmsCodeError(entry.getError_code(), entry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object ob) {
        super.onBusinessSuccess(ob);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().getSmsCodeSuccess();
        }

    }
}
