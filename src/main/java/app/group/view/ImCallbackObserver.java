/*
 * Adapts the IM SDK's V2TIMCallback to ImCallbackPresenter's view. onSuccess maps to onImSuccess,
 * and onError passes the SDK code and description to onImError. Both are dropped when no view is
 * present.
 */
package app.group.view;

import com.tencent.imsdk.v2.V2TIMCallback;

public class ImCallbackObserver implements V2TIMCallback {

    public final ImCallbackPresenter presenter;

    public ImCallbackObserver(ImCallbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String desc) {
        if(presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onImError(code, desc);
        }
    }

    @Override
    public void onSuccess() {
        if(presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onImSuccess();
        }
    }
}
