/*
 * Turns the outcome of a request into calls on the ActionView held by an ActionPresenter. A
 * business error becomes showError with the entry's code and UI message, and success becomes
 * onSuccess, with the response value dropped.
 */
package g.q.a.i.presenter;

import android.content.Context;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class ActionPresenterObserver extends BaseObserver {

    public final ActionPresenter presenter;

    public ActionPresenterObserver(ActionPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry baseEntry) {
        super.onBusinessError(baseEntry);
        // mViewTarget.get() may return null; the result is then dropped without reaching any view.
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
