/*
 * Delivers group share info to a GroupDetailPresenter's view. Success passes the
 * BeanGroupShareInfo payload to showShareInfo, and failure passes the entry's code and UI message
 * to onShareInfoError.
 */
package app.group.view;

import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupShareInfo;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class GroupShareInfoObserver extends BaseObserver {
    public final GroupDetailPresenter presenter;

    public GroupShareInfoObserver(GroupDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onShareInfoError(entry.getError_code(), entry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object data) {
        // A null payload casts to null and reaches showShareInfo as null, while another type
        // throws ClassCastException.
        BeanGroupShareInfo shareInfo = (BeanGroupShareInfo) data;
        super.onBusinessSuccess(shareInfo);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showShareInfo(shareInfo);
        }
    }
}
