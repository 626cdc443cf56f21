/*
 * Delivers topic detail responses to the TopicDetailView of a TopicDetailPresenter. A business
 * error calls showError with the entry's code and UI message. A success is cast to BeanTopicDetail
 * and calls showTopicDetail. Each path first checks that the view is still there.
 */
package topic;

import com.ralnorio.shengchat.network.modle.bean.topic.BeanTopicDetail;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class TopicDetailObserver extends BaseObserver {

    public final TopicDetailPresenter presenter;

    public TopicDetailObserver(TopicDetailPresenter presenter) {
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
        BeanTopicDetail bean = (BeanTopicDetail) data;
        // The base success handling runs before the view is notified.
        super.onBusinessSuccess(bean);
        if (null != presenter.mViewTarget.get()) {
            presenter.mViewTarget.get().showTopicDetail(bean);
        }
    }
}
