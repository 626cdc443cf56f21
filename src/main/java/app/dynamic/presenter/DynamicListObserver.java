/*
 * Forwards a dynamic-list response to a DynamicListPresenter's view. The list held in
 * BeanDynamicListData goes to showDynamicList, and business errors go to showListError with the
 * error code and UI message. Both paths skip the view when mViewTarget yields null.
 */
package app.dynamic.presenter;

import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListData;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class DynamicListObserver extends BaseObserver {

    public final DynamicListPresenter presenter;

    public DynamicListObserver(DynamicListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry baseEntry) {
        super.onBusinessError(baseEntry);
        DynamicListPresenter.DynamicListView dynamicListView = presenter.mViewTarget.get();
        if (dynamicListView != null) {
            dynamicListView.showListError(baseEntry.getError_code(), baseEntry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object data) {
        // The cast precedes super, so a payload of the wrong type throws before the base class
        // sees it.
        BeanDynamicListData beanDynamicListData = (BeanDynamicListData) data;
        super.onBusinessSuccess(beanDynamicListData);
        DynamicListPresenter.DynamicListView dynamicListView = presenter.mViewTarget.get();
        if (dynamicListView != null) {
            dynamicListView.showDynamicList(beanDynamicListData.getDynamic());
        }
    }
}
