package g.q.a.i.presenter;

import android.content.Context;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

import java.util.List;

public class DraftBroadcastObserver extends BaseObserver {
    public final DynamicPresenter presenter;
    public DraftBroadcastObserver(DynamicPresenter p, Context ctx) { super(ctx); this.presenter = p; }

    @Override
    public void onBusinessSuccess(Object o) {
        // Raw List cast: element types go unchecked here and only fail once the view reads them.
        // Errors share showError with the other DynamicPresenter observers.
        List list = (List) o;
        super.onBusinessSuccess(list);
        if (presenter.mViewTarget.get() != null) presenter.mViewTarget.get().showSearchResults(list);
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
        if (presenter.mViewTarget.get() != null) presenter.mViewTarget.get().showError(entry.getError_code(), entry.getUi_message());
    }
}
