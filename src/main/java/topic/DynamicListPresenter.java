/*
 * Loads the dynamics list for a topic from TopicApi and shows the BeanDynamicListWrap or a
 * business error on a DynamicListView. loadDynamicList checks its arguments first and then
 * subscribes an anonymous BaseObserver through NetworkClient.subscribeOnMain. That observer
 * forwards the result to the view held by BasePresenter.
 */
package topic;

import android.text.TextUtils;

import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListWrap;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.network.NetworkClient;
import app.network.api.TopicApi;

public class DynamicListPresenter extends BasePresenter<DynamicListPresenter.DynamicListView> {
    public DynamicListPresenter(DynamicListView dynamicListView) {
        super(dynamicListView);
    }

    /**
     * 话题动态列表
     *
     * @param search_keyword 搜索关键词
     * @param order_type     排序类型
     * @param tag_id         	 标签Id
     * @param limit     	 查询数量
     * @param events_id      	 主题id
     */
    public void loadDynamicList(String search_keyword, String order_type,
                                String tag_id, int limit, String events_id) {

        // TextUtils.isEmpty is true for both null and "", so a missing keyword or events_id shows
        // a long toast and returns before any request. The view gets no callback in that case. For
        // example, ("", "hot", "3", 20, "7") stops here. order_type, tag_id and limit are not
        // checked.
        if(TextUtils.isEmpty(search_keyword) || TextUtils.isEmpty(events_id)){
            ToastUtil.toastLongMessage("请求参数出错～");
            return;
        }
        // The arguments reach getTopicDynamics in this order, and the observer is built without a
        // Context, unlike the one in HotSearchPresenter.
        NetworkClient.subscribeOnMain(NetworkClient.createService(TopicApi.class).getTopicDynamics(search_keyword,
                order_type, tag_id, limit, events_id), new BaseObserver() {
            @Override
            public void onBusinessError(BaseEntry entry) {
                super.onBusinessError(entry);

                // The view is null-checked on every callback because it may be gone before the
                // response comes back.
                if (null != mViewTarget.get()) {
                    mViewTarget.get().showError(entry.getError_code(), entry.getUi_message());
                }
            }

            @Override
            public void onBusinessSuccess(Object data) {
                // The cast throws if the payload is not a BeanDynamicListWrap, so neither view
                // call runs in that case.
                BeanDynamicListWrap bean = (BeanDynamicListWrap) data;
                super.onBusinessSuccess(bean);

                if (null != mViewTarget.get()) {
                    mViewTarget.get().showDynamicList(bean);
                }
            }
        });

    }

    public interface DynamicListView {

        void showError(int error_code, String message);

        void showDynamicList(BeanDynamicListWrap bean);
    }
}
