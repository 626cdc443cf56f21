/*
 * Binds a SearchPlaceholderView with no callbacks to BasePresenter; the presenter holds the view
 * but never calls it.
 */
package search.topic;

import com.sdk.work.presenter.BasePresenter;

public class SearchPlaceholderPresenter extends BasePresenter<SearchPlaceholderPresenter.SearchPlaceholderView>{
    public SearchPlaceholderPresenter(SearchPlaceholderView searchPlaceholderView) {
        super(searchPlaceholderView);
    }

    public interface SearchPlaceholderView {}
}
