/*
 * Relays a reset request's result to ActionPresenter's view after BaseObserver's own handling
 * runs. Success calls onResetSuccess, and a business error passes the entry's error code and UI
 * message to onResetError.
 */
package app.ui.presenter;

import android.content.Context;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class ActionResetObserver extends BaseObserver {
    public final ActionPresenter presenter;

    public ActionResetObserver(ActionPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry baseEntry) {
        super.onBusinessError(baseEntry);
        // The callback is skipped when mViewTarget yields no view.
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onResetError(baseEntry.getError_code(), baseEntry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object baseEntry) {
        super.onBusinessSuccess(baseEntry);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onResetSuccess();
        }
    }
}
