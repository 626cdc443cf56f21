/*
 * Reports a request made for an AvatarUploadPresenter to its view. A business error goes to
 * onUploadFailed with the entry's code and message, while success calls onSuccess without the
 * response value.
 */
package g.q.a.i.presenter;

import android.content.Context;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class AvatarUploadPresenterObserver extends BaseObserver {

    public final AvatarUploadPresenter presenter;

    public AvatarUploadPresenterObserver(AvatarUploadPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry baseEntry) {
        super.onBusinessError(baseEntry);
        // Nothing is reported when the view reference returns null.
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
