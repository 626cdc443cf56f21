/*
 * Carries a Switch through a request. On success the raw payload and that same Switch go to
 * updateSwitch, and on failure the entry's code and UI message go to onSwitchError.
 */
package app.group.view;

import android.widget.Switch;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class SwitchObserver extends BaseObserver<Object> {
    public final GroupDetailPresenter presenter;
    public final Switch switchView;

    public SwitchObserver(GroupDetailPresenter presenter, Switch switchView) {
        this.presenter = presenter;
        this.switchView = switchView;
    }

    @Override
    public void onBusinessError(BaseEntry<Object> entry) {
        super.onBusinessError(entry);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onSwitchError(entry.getError_code(), entry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object data) {
        // The payload is passed on uncast, so updateSwitch receives whatever the response held,
        // including null.
        super.onBusinessSuccess(data);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().updateSwitch(data, switchView);
        }
    }
}
