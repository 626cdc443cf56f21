/*
 * Signals a BroadcastPresenter's view that a broadcast request finished. On success the payload
 * goes only to super and onBroadcastDone is called with no data. Failures go to onBroadcastError
 * with the server's code and UI message.
 */
package g.q.a.i.presenter;

import android.content.Context;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class BroadcastDoneObserver extends BaseObserver {
    public final BroadcastPresenter presenter;

    public BroadcastDoneObserver(BroadcastPresenter p, Context ctx) { super(ctx); this.presenter = p; }

    @Override
    public void onBusinessSuccess(Object o) {
        super.onBusinessSuccess(o);
        if (presenter.mViewTarget.get() != null) presenter.mViewTarget.get().onBroadcastDone();
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
        if (presenter.mViewTarget.get() != null) presenter.mViewTarget.get().onBroadcastError(entry.getError_code(), entry.getUi_message());
    }
}
