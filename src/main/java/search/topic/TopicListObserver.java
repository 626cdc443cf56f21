/*
 * Delivers topic-list responses to the TopicListView of a TopicListPresenter. Business errors
 * become showError with the entry's code and UI message. Successes are cast to BeanSearchTopicList
 * and passed to showTopicList. Each call first checks that the presenter still has a view.
 */
package search.topic;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchTopicList;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class TopicListObserver extends BaseObserver {

    public final TopicListPresenter presenter;

    /**
     * The Context goes to the BaseObserver constructor, while the other observers in these
     * packages use the no-argument form.
     */
    public TopicListObserver(TopicListPresenter presenter, Context context) {
        super(context);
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
        // The base success handling runs before the view gets the list.
        super.onBusinessSuccess(bean);
        if (null != presenter.mViewTarget.get()) {
            presenter.mViewTarget.get().showTopicList(bean);
        }
    }
}
