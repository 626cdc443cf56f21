/*
 * Binds a SearchStubView with no callbacks to BasePresenter, so the presenter never calls its
 * view.
 */
package search.topic;

import com.sdk.work.presenter.BasePresenter;

public class SearchStubPresenter extends BasePresenter<SearchStubPresenter.SearchStubView> {
    public SearchStubPresenter(SearchStubView searchStubView) {
        super(searchStubView);
    }

    public interface SearchStubView {}
}
