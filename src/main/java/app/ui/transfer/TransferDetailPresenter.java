/*
 * Binds a TransferDetailView to BasePresenter; the view interface is empty, so there is nothing to
 * call on it.
 */
package app.ui.transfer;

import com.sdk.work.presenter.BasePresenter;

public class TransferDetailPresenter extends BasePresenter<TransferDetailPresenter.TransferDetailView> {

    public TransferDetailPresenter(TransferDetailView viewTarget) {
        super(viewTarget);
    }

    public interface TransferDetailView {

    }
}
