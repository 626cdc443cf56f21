/*
 * Holds the view contract for showing a dynamic list. It starts no requests itself;
 * DynamicListObserver reads its mViewTarget to deliver results.
 */
package app.dynamic.presenter;

import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.sdk.work.presenter.BasePresenter;

public class DynamicListPresenter extends BasePresenter<DynamicListPresenter.DynamicListView> {


    public DynamicListPresenter(DynamicListView viewTarget) {
        super(viewTarget);
    }

    public interface DynamicListView {
        void showDynamicList(BeanDynamicList dynamicList);

        void showListError(int errorCode, String ui_message);
    }
}
