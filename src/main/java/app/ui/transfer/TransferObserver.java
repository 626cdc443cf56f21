/*
 * Reports a request's outcome to a ShareLocationPresenter's view. Success calls onShareDone and
 * ignores the payload; a business error calls showShareError with the code and UI message.
 * onShareDone is reached through this class, while ShareLocationPresenter's own request ends in
 * onShareSuccess.
 */
package app.ui.transfer;

import android.content.Context;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class TransferObserver extends BaseObserver {

    public final ShareLocationPresenter presenter;

    public TransferObserver(ShareLocationPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry baseEntry) {
        super.onBusinessError(baseEntry);
        ShareLocationPresenter.ShareLocationView shareLocationView = presenter.mViewTarget.get();
        if (shareLocationView != null) {
            shareLocationView.showShareError(baseEntry.getError_code(), baseEntry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object data) {
        super.onBusinessSuccess(data);
        ShareLocationPresenter.ShareLocationView shareLocationView = presenter.mViewTarget.get();
        if (shareLocationView != null) {
            shareLocationView.onShareDone();
        }
    }
}
