/*
 * Shares a TopicSearchPresenter with TopicSearchListObserver. Both send business errors to the
 * same showError, so the view cannot tell from that call which of the two requests failed.
 * Successes are cast to BeanSearchContainer, and the view is null-checked before each call.
 */
package topic;

import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchContainer;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

/**
 * Sends container results and business errors to the topic search view.
 */
public class TopicSearchContainerObserver extends BaseObserver {

    public final TopicSearchPresenter presenter;

    /**
     * No Context is passed, so the no-argument BaseObserver constructor is used.
     */
    public TopicSearchContainerObserver(TopicSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
        if (null != presenter.mViewTarget.get()) {
            presenter.mViewTarget.get().showError(entry.getError_code(), entry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object data) {
        BeanSearchContainer bean = (BeanSearchContainer) data;
        // The base success handling runs first; a payload that is not a BeanSearchContainer fails
        // at the cast above, before the view is reached.
        super.onBusinessSuccess(bean);
        if (null != presenter.mViewTarget.get()) {
            presenter.mViewTarget.get().showSearchContainer(bean);
        }
    }

}
