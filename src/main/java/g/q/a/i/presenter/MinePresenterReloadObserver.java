/*
 * Reports a reload request for a MinePresenter in the same way as MinePresenterObserver. Errors
 * reach showError with the entry's code and message, and success calls onComplete, discarding the
 * value.
 */
package g.q.a.i.presenter;

import android.content.Context;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class MinePresenterReloadObserver extends BaseObserver {

    public final MinePresenter presenter;

    public MinePresenterReloadObserver(MinePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry baseEntry) {
        super.onBusinessError(baseEntry);
        // Nothing reaches a view when the reference returns null.
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showError(baseEntry.getError_code(), baseEntry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object value) {
        super.onBusinessSuccess(value);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onComplete();
        }
    }
}
