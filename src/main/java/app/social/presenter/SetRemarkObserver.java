package app.social.presenter;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

/**
 * Set remark Observer
 */
public class SetRemarkObserver extends BaseObserver<Object> {
    public final BlackListPresenter presenter;
    /**
     * The remark given at construction is handed back on success, as the argument of
     * onBlackRemoved.
     */
    public final String targetId;

    public SetRemarkObserver(BlackListPresenter presenter, String uid) {
        this.presenter = presenter;
        this.targetId = uid;
    }

    @Override
    public void onBusinessError(BaseEntry<Object> entry) {
        super.onBusinessError(entry);
        // A failure carries no remark; the view must track for itself which remark save failed.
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
