package app.dynamic.presenter;

import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListWrap;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

/**
 * Observer bound to a DynamicListPresenter2 that sends business errors to its view through
 * showError2.
 */
public class DynamicListObserver2 extends BaseObserver {
    public final DynamicListPresenter2 presenter;

    public DynamicListObserver2(DynamicListPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry errorEntry) {
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showError2(errorEntry.getError_code(), errorEntry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object object) {
        // Throws ClassCastException if the body is not a BeanDynamicListWrap.
        BeanDynamicListWrap dynamicList = (BeanDynamicListWrap) object;
        super.onBusinessSuccess(dynamicList);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showDynamicList(dynamicList);
        }
    }
}
