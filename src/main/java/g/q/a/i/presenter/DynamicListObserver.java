/*
 * Forwards a BeanDynamicListWrap result to a DynamicListPresenter's view through onDynamicList,
 * and sends failures to onDynamicListError with the server's code and UI message.
 */
package g.q.a.i.presenter;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListWrap;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class DynamicListObserver extends BaseObserver {
    public final DynamicListPresenter presenter;
    public DynamicListObserver(DynamicListPresenter p, Context ctx) { super(ctx); this.presenter = p; }

    @Override
    public void onBusinessSuccess(Object o) {
        // Casting before super means a payload of another type throws ClassCastException, and
        // neither base handling nor the view runs.
        BeanDynamicListWrap d = (BeanDynamicListWrap) o;
        super.onBusinessSuccess(d);
        if (presenter.mViewTarget.get() != null) presenter.mViewTarget.get().onDynamicList(d);
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
        if (presenter.mViewTarget.get() != null) presenter.mViewTarget.get().onDynamicListError(entry.getError_code(), entry.getUi_message());
    }
}
