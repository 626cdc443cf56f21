/*
 * Holds a SearchContainerView whose only callback, showSearchContainer, is called by
 * SearchContainerObserver through this presenter's mViewTarget; the presenter itself starts no
 * request.
 */
package search.topic;

import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchContainer;
import com.sdk.work.presenter.BasePresenter;

public class SearchContainerPresenter extends BasePresenter<SearchContainerPresenter.SearchContainerView> {
    public SearchContainerPresenter(SearchContainerView searchContainerView) {
        super(searchContainerView);
    }

    public interface SearchContainerView {
        void showSearchContainer(BeanSearchContainer bean);
    }
}
