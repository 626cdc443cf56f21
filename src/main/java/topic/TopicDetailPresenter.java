/*
 * Holds a TopicDetailView for TopicDetailObserver, which calls showTopicDetail or showError
 * through this presenter's mViewTarget; no request starts here.
 */
package topic;

import com.ralnorio.shengchat.network.modle.bean.topic.BeanTopicDetail;
import com.sdk.work.presenter.BasePresenter;

public class TopicDetailPresenter extends BasePresenter<TopicDetailPresenter.TopicDetailView> {
    public TopicDetailPresenter(TopicDetailView topicDetailView) {
        super(topicDetailView);
    }

    public interface TopicDetailView {

        void showTopicDetail(BeanTopicDetail bean);

        void showError(int error_code, String message);
    }
}
