/*
 * Routes a request's outcome to an ActionPresenter's view in the same way as
 * ActionPresenterObserver. A business error goes to showError with the entry's code and UI
 * message, and success calls onSuccess without passing on the value.
 */
package g.q.a.i.presenter;

import android.content.Context;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class ActionPresenterSecondaryObserver extends BaseObserver {

    public final ActionPresenter presenter;

    public ActionPresenterSecondaryObserver(ActionPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry baseEntry) {
        super.onBusinessError(baseEntry);
        // When mViewTarget.get() returns null, the error is not shown anywhere.
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showError(baseEntry.getError_code(), baseEntry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object value) {
        super.onBusinessSuccess(value);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onSuccess();
        }
    }
}
