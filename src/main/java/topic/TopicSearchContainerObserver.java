package topic;

import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchContainer;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

/**
 * Sends only successful container results to the topic search view. Business errors end after the
 * base handling.
 */
public class TopicSearchContainerObserver extends BaseObserver {

    public final TopicSearchPresenter presenter;

    public TopicSearchContainerObserver(TopicSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
        // errors are not forwarded to the view here
        presenter.mViewTarget.get();
    }

    @Override
    public void onBusinessSuccess(Object data) {
        // Cast fails if data is not a BeanSearchContainer.
        BeanSearchContainer bean = (BeanSearchContainer) data;
        super.onBusinessSuccess(bean);
        if (null != presenter.mViewTarget.get()) {
            presenter.mViewTarget.get().showSearchContainer(bean);
        }
    }

}
