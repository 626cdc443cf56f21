/*
 * Loads a topic's chat-room list from TopicApi and reports the BeanTopicChatList or a business
 * error to a TopicChatView. loadTopicChat passes its five arguments to getTopicChatRoom. It then
 * subscribes an anonymous, Context-free BaseObserver through NetworkClient.subscribeOnMain, and
 * that observer forwards the result to the view held by BasePresenter.
 */
package topic;

import com.ralnorio.shengchat.network.modle.bean.topic.BeanTopicChatList;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.TopicApi;

public class TopicChatPresenter extends BasePresenter<TopicChatPresenter.TopicChatView> {
    public TopicChatPresenter(TopicChatView topicChatView) {
        super(topicChatView);
    }

    /**
     * 话题聊天列表
     *
     * @param search_type      	搜索类型
     * @param order_type 		排序类型
     * @param keyword   		筛选关键词
     * @param tag_id     		tagId
     * @param events_id			主题Id
     */
    public void loadTopicChat(String search_type, String order_type,
                              String keyword, int tag_id, String events_id) {

        // Unlike loadDynamicList, this method checks no arguments and needs no Context, so null or
        // empty strings go to the API unchanged. tag_id here is an int rather than a String.
        NetworkClient.subscribeOnMain(NetworkClient.createService(TopicApi.class).getTopicChatRoom(search_type,
                order_type, keyword, tag_id, events_id), new BaseObserver(){
            @Override
            public void onBusinessError(BaseEntry entry) {
                super.onBusinessError(entry);

                // mViewTarget.get() can give null after the view is gone, so every callback checks
                // it first.
                if(null != mViewTarget.get()){
                    mViewTarget.get().showError(entry.getError_code(), entry.getUi_message());
                }
            }

            @Override
            public void onBusinessSuccess(Object data) {
                BeanTopicChatList bean = (BeanTopicChatList) data;
                // The base success handling runs before the view receives the bean; a payload of
                // the wrong type fails at the cast just above.
                super.onBusinessSuccess(bean);

                if(null != mViewTarget.get()){
                    mViewTarget.get().showTopicChat(bean);
                }
            }
        });

    }

    public interface TopicChatView {

        void showTopicChat(BeanTopicChatList bean);

        void showError(int error_code, String message);
    }
}
