/*
 * Only binds a DynamicView to the presenter base and holds no request logic;
 * DynamicPresenterObserver feeds results to it.
 */
package g.q.a.i.presenter;

import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListWrap;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchBorcast;
import com.sdk.work.presenter.BasePresenter;

import java.util.List;

public class DynamicPresenter extends BasePresenter<DynamicPresenter.DynamicView> {

    public DynamicPresenter(DynamicView target) {
        super(target);
    }

    /**
     * Views implement onSuccess and showError for DynamicPresenterObserver, plus callbacks for
     * lists, search results and the empty state.
     */
    public interface DynamicView {

        void onSuccess();

        void showDynamicList(BeanDynamicListWrap dynamicListWrap);

        void showSearchResults(List<BeanSearchBorcast> results);

        void showError(int code, String s);

        void onEmpty();
    }
}
