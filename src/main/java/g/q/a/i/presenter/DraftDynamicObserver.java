/*
 * Handles the answer to a post-list request for DynamicPresenter. On success it passes the
 * BeanDynamicListWrap to showDynamicList, and on failure it passes the code and message to
 * showError. Both paths run BaseObserver's handling first, then act only while the weakly held
 * view is still there.
 */
package g.q.a.i.presenter;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListWrap;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class DraftDynamicObserver extends BaseObserver {
    public final DynamicPresenter presenter;
    public DraftDynamicObserver(DynamicPresenter p, Context ctx) { super(ctx); this.presenter = p; }

    @Override
    public void onBusinessSuccess(Object o) {
        // Any payload type other than BeanDynamicListWrap throws ClassCastException.
        BeanDynamicListWrap list = (BeanDynamicListWrap) o;
        super.onBusinessSuccess(list);
        // Once the screen is gone the reference yields null, and the list is dropped.
        if (presenter.mViewTarget.get() != null) presenter.mViewTarget.get().showDynamicList(list);
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
        // Reports failures through showError, the same callback the other DynamicPresenter
        // observers use.
        if (presenter.mViewTarget.get() != null) presenter.mViewTarget.get().showError(entry.getError_code(), entry.getUi_message());
    }
}
