/*
 * Holds one TopicSearchView for two observers: TopicSearchContainerObserver calls
 * showSearchContainer and TopicSearchListObserver calls showTopicList, and both use the one
 * showError.
 */
package topic;

import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchContainer;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchTopicList;
import com.sdk.work.presenter.BasePresenter;

public class TopicSearchPresenter extends BasePresenter<TopicSearchPresenter.TopicSearchView> {
    public TopicSearchPresenter(TopicSearchView topicSearchView) {
        super(topicSearchView);
    }

    public interface TopicSearchView {

        void showSearchContainer(BeanSearchContainer bean);

        void showTopicList(BeanSearchTopicList bean);

        void showError(int error_code, String message);
    }

}
