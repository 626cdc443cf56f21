/*
 * Forwards a BeanDynamicListWrap result to a FeedPresenter's view through onDynamicFeed; errors go
 * to onFeedError, which the other feed observers share.
 */
package g.q.a.i.presenter;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListWrap;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class FeedDynamicObserver extends BaseObserver {
    public final FeedPresenter presenter;
    public FeedDynamicObserver(FeedPresenter p, Context ctx) { super(ctx); this.presenter = p; }

    @Override
    public void onBusinessSuccess(Object o) {
        // A payload of another type throws ClassCastException here, so neither super nor the view
        // callback runs.
        BeanDynamicListWrap d = (BeanDynamicListWrap) o;
        super.onBusinessSuccess(d);
        if (presenter.mViewTarget.get() != null) presenter.mViewTarget.get().onDynamicFeed(d);
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
        if (presenter.mViewTarget.get() != null) presenter.mViewTarget.get().onFeedError(entry.getError_code(), entry.getUi_message());
    }
}
