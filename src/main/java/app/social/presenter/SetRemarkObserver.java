package app.social.presenter;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

/**
 * Remove from blacklist Observer
 */
public class RemoveBlackObserver extends BaseObserver<Object> {
    public final BlackListPresenter presenter;
    /**
     * The uid given at construction is handed back on success, so the view knows which entry left
     * the blacklist.
     */
    public final String targetId;

    public RemoveBlackObserver(BlackListPresenter presenter, String uid) {
        this.presenter = presenter;
        this.targetId = uid;
    }

    @Override
    public void onBusinessError(BaseEntry<Object> entry) {
        super.onBusinessError(entry);
        // A failure carries no uid; the view must track for itself which removal failed.
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onBlackRemoveFailed();
        }
    }

    @Override
    public void onBusinessSuccess(Object o) {
        super.onBusinessSuccess(o);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onBlackRemoved(targetId);
        }
    }
}
