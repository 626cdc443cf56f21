/*
 * Reports a finished request to a DynamicPresenter's view. Success calls onSuccess with no data,
 * with the payload going only to super. Failure calls showError with the server's error code and
 * UI message.
 */
package g.q.a.i.presenter;

import android.content.Context;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class FollowFeedDoneObserver extends BaseObserver {
    public final DynamicPresenter presenter;
    public FollowFeedDoneObserver(DynamicPresenter p, Context ctx) { super(ctx); this.presenter = p; }

    @Override
    public void onBusinessSuccess(Object o) {
        super.onBusinessSuccess(o);
        if (presenter.mViewTarget.get() != null) presenter.mViewTarget.get().onSuccess();
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
        if (presenter.mViewTarget.get() != null) presenter.mViewTarget.get().showError(entry.getError_code(), entry.getUi_message());
    }
}
