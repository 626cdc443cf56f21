/*
 * Delivers group share info to a GroupJoinPresenter's view rather than the detail view. Success
 * calls showJoinShareInfo with the BeanGroupShareInfo payload, and failure calls
 * onShareInfoLoadError with the entry's code and UI message.
 */
package app.group.view;

import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupShareInfo;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class GroupShareInfoRefreshObserver extends BaseObserver {
    public final GroupJoinPresenter presenter;

    public GroupShareInfoRefreshObserver(GroupJoinPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
        if (presenter.mViewTarget.get() != null) {
            // Nothing reaches the view while mViewTarget yields none; the base handling has
            // already run by then.
            presenter.mViewTarget.get().onShareInfoLoadError(entry.getError_code(), entry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object data) {
        BeanGroupShareInfo shareInfo = (BeanGroupShareInfo) data;
        super.onBusinessSuccess(shareInfo);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showJoinShareInfo(shareInfo);
        }
    }
}
