/*
 * Routes a dynamic-list-wrap response to DynamicListWrapPresenter's view. On success the whole
 * BeanDynamicListWrap, not an inner list, is passed to showDynamicList. Business errors and
 * transport failures both arrive through the same view method, so a view handler must cope with
 * either source of code and message.
 */
package app.dynamic.presenter;

import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListWrap;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.exception.ApiException;
import com.sdk.work.observable.BaseObserver;

/**
 * Reports business errors and transport failures to DynamicListWrapPresenter's view through
 * showDynamicListError.
 */
public class DynamicListWrapObserver extends BaseObserver {

    public final DynamicListWrapPresenter presenter;

    public DynamicListWrapObserver(DynamicListWrapPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry baseEntry) {
        super.onBusinessError(baseEntry);
        DynamicListWrapPresenter.DynamicListView dynamicListView = presenter.mViewTarget.get();
        if (dynamicListView != null) {
            dynamicListView.showDynamicListError(baseEntry.getError_code(), baseEntry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object data) {
        // Casting before super means a mismatched payload fails before base handling and before
        // the view is touched.
        BeanDynamicListWrap beanDynamicListWrap = (BeanDynamicListWrap) data;
        super.onBusinessSuccess(beanDynamicListWrap);
        DynamicListWrapPresenter.DynamicListView dynamicListView = presenter.mViewTarget.get();
        if (dynamicListView != null) dynamicListView.showDynamicList(beanDynamicListWrap);
    }

    /**
     * A transport failure carries no BaseEntry, so the ApiException's code and message take the
     * place of the error code and UI message.
     */
    @Override
    public void onFailure(ApiException apiException) {
        super.onFailure(apiException);
        DynamicListWrapPresenter.DynamicListView dynamicListView = presenter.mViewTarget.get();
        if (dynamicListView != null) {
            dynamicListView.showDynamicListError(apiException.getCode(), apiException.getMessage());
        }
    }
}
