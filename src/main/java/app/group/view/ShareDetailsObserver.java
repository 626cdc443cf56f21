/*
 * Delivers BeanShareDetails to a GroupDetailPresenter's view through showShareDetails, and reports
 * failure through onShareInfoError with the entry's code and UI message.
 */
package app.group.view;

import com.ralnorio.shengchat.network.modle.bean.home.BeanShareDetails;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class ShareDetailsObserver extends BaseObserver {
    public final GroupDetailPresenter presenter;

    public ShareDetailsObserver(GroupDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
        if (presenter.mViewTarget.get() != null) {
            // Share-details failures use the same onShareInfoError as share-info failures, so the
            // view gets no sign of which request failed.
            presenter.mViewTarget.get().onShareInfoError(entry.getError_code(), entry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object data) {
        BeanShareDetails shareDetails = (BeanShareDetails) data;
        super.onBusinessSuccess(shareDetails);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showShareDetails(shareDetails);
        }
    }
}
