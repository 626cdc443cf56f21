/*
 * Handles topic-list search responses for a TopicSearchPresenter. A success is cast to
 * BeanSearchTopicList and shown through showTopicList. A business error goes to showError, which
 * the container observer for the same presenter also uses. The view is null-checked on each path.
 */
package topic;

import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchTopicList;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class TopicSearchListObserver extends BaseObserver {

    public final TopicSearchPresenter presenter;

    public TopicSearchListObserver(TopicSearchPresenter presenter) {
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
        BeanSearchTopicList bean = (BeanSearchTopicList) data;
        // The base success handling runs before showTopicList is called.
        super.onBusinessSuccess(bean);
        if (null != presenter.mViewTarget.get()) {
            presenter.mViewTarget.get().showTopicList(bean);
        }
    }

}
