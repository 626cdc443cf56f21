/*
 * Passes a BeanBrocastNum result to a BroadcastPresenter's view through onBroadcastNum. Errors
 * share onBroadcastError with the list and done observers, so that callback alone does not tell
 * the view which request failed.
 */
package g.q.a.i.presenter;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.userv2.BeanBrocastNum;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class BroadcastNumObserver extends BaseObserver {
    public final BroadcastPresenter presenter;

    public BroadcastNumObserver(BroadcastPresenter p, Context ctx) { super(ctx); this.presenter = p; }

    @Override
    public void onBusinessSuccess(Object o) {
        // A payload that is not a BeanBrocastNum throws ClassCastException here, before super
        // runs.
        BeanBrocastNum n = (BeanBrocastNum) o;
        super.onBusinessSuccess(n);
        if (presenter.mViewTarget.get() != null) presenter.mViewTarget.get().onBroadcastNum(n);
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
        if (presenter.mViewTarget.get() != null) presenter.mViewTarget.get().onBroadcastError(entry.getError_code(), entry.getUi_message());
    }
}
