/*
 * Holds a TopicListView for TopicListObserver, which calls showTopicList or showError through this
 * presenter's mViewTarget; the presenter itself sends no request.
 */
package search.topic;

import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchTopicList;
import com.sdk.work.presenter.BasePresenter;

public class TopicListPresenter extends BasePresenter<TopicListPresenter.TopicListView> {
    public TopicListPresenter(TopicListView topicListView) {
        super(topicListView);
    }


    public interface TopicListView {

        void showTopicList(BeanSearchTopicList bean);

        void showError(int error_code, String message);
    }

}
