/*
 * Delivers the result of a dynamic-list request to the view held by a DynamicListWrapPresenter. A
 * success is cast to BeanDynamicListWrap, passed to the base observer, then shown through
 * showDynamicList.
 */
package app.dynamic.presenter;

import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListWrap;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

/**
 * Observer bound to a DynamicListWrapPresenter that sends business errors to its view through
 * showDynamicListError.
 */
public class DynamicListByTokenObserver extends BaseObserver {
    public final DynamicListWrapPresenter presenter;

    public DynamicListByTokenObserver(DynamicListWrapPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry errorEntry) {
        // mViewTarget.get() can return null, so each callback checks it before use and otherwise
        // drops the response.
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showDynamicListError(errorEntry.getError_code(), errorEntry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object object) {
        BeanDynamicListWrap dynamicList = (BeanDynamicListWrap) object;
        super.onBusinessSuccess(dynamicList);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showDynamicList(dynamicList);
        }
    }
}
