/*
 * Binds a SearchDraftView with no callbacks to BasePresenter; nothing here notifies the view.
 */
package search.topic;

import com.sdk.work.presenter.BasePresenter;

public class SearchDraftPresenter extends BasePresenter<SearchDraftPresenter.SearchDraftView> {
    public SearchDraftPresenter(SearchDraftView searchDraftView) {
        super(searchDraftView);
    }

    public interface SearchDraftView {}
}
