/*
 * Delivers an SMS result to a SmsCodePresenter's view. Success calls onSmsVerified and failure
 * calls onSmsVerifyError, kept apart from the getSmsCodeSuccess and onSmsRequestError callbacks
 * that requestSmsCode uses.
 */
package g.q.a.i.presenter;

import android.content.Context;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class SmsCodeObserver extends BaseObserver {
    public final SmsCodePresenter presenter;

    public SmsCodeObserver(SmsCodePresenter presenter, Context ctx) {
        super(ctx);
        this.presenter = presenter;
    }

    @Override
    public void onBusinessSuccess(Object o) {
        super.onBusinessSuccess(o);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onSmsVerified();
        }
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onSmsVerifyError(entry.getError_code(), entry.getUi_message());
        }
    }
}
