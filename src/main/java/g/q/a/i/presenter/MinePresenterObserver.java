/*
 * Reports a request made for a MinePresenter. A business error goes to the view's showError with
 * its code and UI message, and success calls onComplete without passing the response value.
 */
package g.q.a.i.presenter;

import android.content.Context;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class MinePresenterObserver extends BaseObserver {

    public final MinePresenter presenter;

    public MinePresenterObserver(MinePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry baseEntry) {
        super.onBusinessError(baseEntry);
        // When mViewTarget.get() returns null, the outcome is dropped.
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
