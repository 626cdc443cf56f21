/*
 * Reports the outcome of a request that concerns one like-list item, echoing back the item
 * position given at construction. Success calls onLikePositionUpdated with that position, and
 * failure calls onLikePositionError with the entry's code and message.
 */
package app.social.presenter;

import android.content.Context;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

/**
 * Like position Observer (reports the item position on success)
 */
public class LikePositionObserver extends BaseObserver<Object> {
    public final LikeListPresenter presenter;
    /**
     * Fixed at construction; it is the only link between the answer and the list item.
     */
    public final int position;

    public LikePositionObserver(LikeListPresenter presenter, Context context, int position) {
        super(context);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onBusinessError(BaseEntry<Object> entry) {
        super.onBusinessError(entry);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onLikePositionError(entry.getError_code(), entry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object o) {
        // The response body is ignored; only the stored position reaches the view.
        super.onBusinessSuccess(o);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onLikePositionUpdated(position);
        }
    }
}
