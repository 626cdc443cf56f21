/*
 * IM SDK counterpart of the switch request. On success the Switch given at construction goes to
 * updateSwitch with null as data, because V2TIMCallback success carries no payload. Errors go to
 * onSwitchError with the SDK code and description.
 */
package app.group.view;

import android.widget.Switch;

import com.tencent.imsdk.v2.V2TIMCallback;

public class SwitchStateCallback implements V2TIMCallback {
    public final GroupDetailPresenter presenter;
    public final Switch switchView;

    public SwitchStateCallback(GroupDetailPresenter presenter, Switch switchView) {
        this.presenter = presenter;
        this.switchView = switchView;
    }

    @Override
    public void onError(int code, String desc) {
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onSwitchError(code, desc);
        }
    }

    @Override
    public void onSuccess() {
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().updateSwitch(null, switchView);
        }
    }
}
