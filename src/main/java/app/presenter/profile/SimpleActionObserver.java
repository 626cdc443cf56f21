/*
 * Observer for requests whose payload does not matter. It ignores the response body and calls
 * SimpleActionPresenter's view with onActionSuccess, or with onActionError plus the code and UI
 * message. The base handling runs first, and the view is called only if one exists.
 */
package app.presenter.profile;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class SimpleActionObserver extends BaseObserver<Object> {

    public final SimpleActionPresenter presenter;

    public SimpleActionObserver(SimpleActionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry<Object> entry) {
        super.onBusinessError(entry);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onActionError(entry.getError_code(), entry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object object) {
        super.onBusinessSuccess(object);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onActionSuccess();
        }
    }
}
