/*
 * Turns V2TIMCallback results into ImOperationPresenter view calls: onImOperationSuccess, or
 * onImOperationError with the SDK code and description. Nothing happens when the presenter has no
 * view.
 */
package app.group.view;

import com.tencent.imsdk.v2.V2TIMCallback;

public class ImOperationObserver implements V2TIMCallback {

    public final ImOperationPresenter presenter;

    public ImOperationObserver(ImOperationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String desc) {
        if(presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onImOperationError(code, desc);
        }
    }

    @Override
    public void onSuccess() {
        if(presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onImOperationSuccess();
        }
    }
}
