/*
 * Passes a list result to a BroadcastPresenter's view through onBroadcastList; errors go to the
 * shared onBroadcastError.
 */
package g.q.a.i.presenter;

import android.content.Context;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

import java.util.List;

public class BroadcastListObserver extends BaseObserver {
    public final BroadcastPresenter presenter;

    public BroadcastListObserver(BroadcastPresenter p, Context ctx) { super(ctx); this.presenter = p; }

    @Override
    public void onBusinessSuccess(Object o) {
        // The raw cast checks only that the payload is a List. Element types are not checked, so a
        // list holding something other than BeanBroadcast fails only when the view reads an
        // element.
        List list = (List) o;
        super.onBusinessSuccess(list);
        if (presenter.mViewTarget.get() != null) presenter.mViewTarget.get().onBroadcastList(list);
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
        if (presenter.mViewTarget.get() != null) presenter.mViewTarget.get().onBroadcastError(entry.getError_code(), entry.getUi_message());
    }
}
