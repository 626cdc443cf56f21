/*
 * Observer for a FeedPresenter request. Success calls the view's onFeedLoaded, and failure passes
 * the error code and message to onFeedError. Each path runs BaseObserver's handling first and
 * reaches the view only while its weak reference still holds it.
 */
package g.q.a.i.presenter;

import android.content.Context;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class FeedBroadcastDeleteObserver extends BaseObserver {
    public final FeedPresenter presenter;
    public FeedBroadcastDeleteObserver(FeedPresenter p, Context ctx) { super(ctx); this.presenter = p; }

    @Override
    public void onBusinessSuccess(Object o) {
        // Differs from FeedDoneObserver only in calling onFeedLoaded; the payload is ignored and
        // failures use the shared onFeedError.
        super.onBusinessSuccess(o);
        if (presenter.mViewTarget.get() != null) presenter.mViewTarget.get().onFeedLoaded();
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
        if (presenter.mViewTarget.get() != null) presenter.mViewTarget.get().onFeedError(entry.getError_code(), entry.getUi_message());
    }
}
