/*
 * Receives search-container responses for SearchContainerPresenter. A success is cast to
 * BeanSearchContainer and shown through showSearchContainer. A business error only runs the base
 * handling, because the view has no matching callback.
 */
package search.topic;

import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchContainer;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class SearchContainerObserver extends BaseObserver {

    public final SearchContainerPresenter presenter;

    /**
     * Built without a Context, unlike TopicListObserver, so the base observer gets none from this
     * class.
     */
    public SearchContainerObserver(SearchContainerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
        // the view has no error callback
        presenter.mViewTarget.get();
    }

    @Override
    public void onBusinessSuccess(Object data) {
        BeanSearchContainer bean = (BeanSearchContainer) data;
        // The base success handling runs before the view sees the bean.
        super.onBusinessSuccess(bean);
        if (null != presenter.mViewTarget.get()) {
            presenter.mViewTarget.get().showSearchContainer(bean);
        }
    }

}
