/*
 * Relays a settings toggle result to SettingsPresenter's view after BaseObserver's handling.
 * Success calls onToggleSuccess, and a business error passes the entry's error code and UI message
 * to onToggleError.
 */
package app.ui.presenter;

import android.content.Context;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class SettingsToggleObserver extends BaseObserver<Object> {
    public final SettingsPresenter presenter;

    public SettingsToggleObserver(SettingsPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry<Object> baseEntry) {
        super.onBusinessError(baseEntry);
        // The callback is skipped when mViewTarget yields no view.
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onToggleError(baseEntry.getError_code(), baseEntry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object baseEntry) {
        super.onBusinessSuccess(baseEntry);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onToggleSuccess();
        }
    }
}
