/*
 * Holds the DynamicListView that DynamicListObserver calls back with a dynamic list or an error;
 * the presenter makes no request itself.
 */
package g.q.a.i.presenter;

import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListWrap;
import com.sdk.work.presenter.BasePresenter;

public class DynamicListPresenter extends BasePresenter<DynamicListPresenter.DynamicListView> {
    public DynamicListPresenter(DynamicListView viewTarget) { super(viewTarget); }

    public interface DynamicListView {
        void onDynamicList(BeanDynamicListWrap data);
        void onDynamicListError(int errorCode, String errorMsg);
    }
}
