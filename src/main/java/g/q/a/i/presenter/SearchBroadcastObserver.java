/*
 * Forwards a list result to a FeedPresenter's view through onBroadcastFeed; errors go to the
 * shared onFeedError.
 */
package g.q.a.i.presenter;

import android.content.Context;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

import java.util.List;

public class SearchBroadcastObserver extends BaseObserver {
    public final FeedPresenter presenter;

    public SearchBroadcastObserver(FeedPresenter p, Context ctx) { super(ctx); this.presenter = p; }

    @Override
    public void onBusinessSuccess(Object o) {
        // Only the List type is checked here; the elements are not checked against
        // BeanSearchBorcast until the view uses them.
        List list = (List) o;
        super.onBusinessSuccess(list);
        if (presenter.mViewTarget.get() != null) presenter.mViewTarget.get().onBroadcastFeed(list);
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
        if (presenter.mViewTarget.get() != null) presenter.mViewTarget.get().onFeedError(entry.getError_code(), entry.getUi_message());
    }
}
