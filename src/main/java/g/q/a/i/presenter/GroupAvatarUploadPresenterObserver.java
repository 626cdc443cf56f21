/*
 * Reports a request made for a GroupAvatarUploadPresenter to its view. A business error goes to
 * onUploadFailed with its code and UI message, and success calls onSuccess, discarding the
 * response value.
 */
package g.q.a.i.presenter;

import android.content.Context;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class GroupAvatarUploadPresenterObserver extends BaseObserver {

    public final GroupAvatarUploadPresenter presenter;

    public GroupAvatarUploadPresenterObserver(GroupAvatarUploadPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry baseEntry) {
        super.onBusinessError(baseEntry);
        // When the view reference returns null, neither callback reaches a view.
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onUploadFailed(baseEntry.getError_code(), baseEntry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object value) {
        super.onBusinessSuccess(value);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onSuccess();
        }
    }
}
