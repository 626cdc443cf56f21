/*
 * Binds a SearchEmptyView with no callbacks to BasePresenter, so this presenter has nothing to
 * report.
 */
package search.topic;

import com.sdk.work.presenter.BasePresenter;

public class SearchEmptyPresenter extends BasePresenter<SearchEmptyPresenter.SearchEmptyView> {
    public SearchEmptyPresenter(SearchEmptyView searchEmptyView) {
        super(searchEmptyView);
    }

    public interface SearchEmptyView {
        
    }
}
