/*
 * Binds a SearchBlankView with no callbacks to BasePresenter, so this presenter never notifies its
 * view.
 */
package search.topic;

import com.sdk.work.presenter.BasePresenter;

public class SearchBlankPresenter extends BasePresenter<SearchBlankPresenter.SearchBlankView>{
    public SearchBlankPresenter(SearchBlankView searchBlankView) {
        super(searchBlankView);
    }

    public interface SearchBlankView {

    }
}
