/*
 * Tells a FeedPresenter's view that a feed request finished by calling onFeedRefreshed, using the
 * payload only to pass it to super. Failures go to onFeedError, which the dynamic and broadcast
 * feed observers also use.
 */
package g.q.a.i.presenter;

import android.content.Context;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class FeedDoneObserver extends BaseObserver {
    public final FeedPresenter presenter;
    public FeedDoneObserver(FeedPresenter p, Context ctx) { super(ctx); this.presenter = p; }

    @Override
    public void onBusinessSuccess(Object o) {
        super.onBusinessSuccess(o);
        if (presenter.mViewTarget.get() != null) presenter.mViewTarget.get().onFeedRefreshed();
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
        if (presenter.mViewTarget.get() != null) presenter.mViewTarget.get().onFeedError(entry.getError_code(), entry.getUi_message());
    }
}
