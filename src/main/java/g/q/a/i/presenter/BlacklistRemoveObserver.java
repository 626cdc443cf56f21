/*
 * Reports the outcome of removing one blacklist entry to a BlacklistPresenter's view, echoing back
 * the list position it was created with so the view can match the answer to a row.
 */
package g.q.a.i.presenter;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class BlacklistRemoveObserver extends BaseObserver {
    public final BlacklistPresenter presenter;
    public final int position;

    /**
     * No Context is passed, so the no-argument BaseObserver constructor runs.
     */
    public BlacklistRemoveObserver(BlacklistPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onBusinessSuccess(Object o) {
        super.onBusinessSuccess(o);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onBlacklistRemoved(position);
        }
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onBlacklistRemoveError(entry.getError_code(), entry.getUi_message());
        }
    }
}
