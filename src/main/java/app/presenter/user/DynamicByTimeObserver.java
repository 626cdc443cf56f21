/*
 * Delivers a BeanDynamicByTimeData reply to DynamicByTimePresenter's view, or the error code and
 * message on failure. Each callback first runs the BaseObserver handling, then skips the view if
 * it is no longer attached. No Context is passed to the base class.
 */
package app.presenter.user;

import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicByTimeData;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class DynamicByTimeObserver extends BaseObserver {

    public final DynamicByTimePresenter presenter;

    public DynamicByTimeObserver(DynamicByTimePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessSuccess(Object o) {
        BeanDynamicByTimeData result = (BeanDynamicByTimeData) o;
        super.onBusinessSuccess(result);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showDynamicList(result);
        }
    }

    @Override
    public void onBusinessError(BaseEntry error) {
        super.onBusinessError(error);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showDynamicError(error.getError_code(), error.getUi_message());
        }
    }
}
