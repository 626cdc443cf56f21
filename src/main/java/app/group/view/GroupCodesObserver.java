/*
 * Reports the outcome of a group-codes request to a GroupCodesPresenter's view. Success passes the
 * BeanGroupCodes payload to onGroupCodesApplied, and failure passes the entry's error code and UI
 * message to onGroupCodesError.
 */
package app.group.view;

import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupCodes;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class GroupCodesObserver extends BaseObserver {
    public final GroupCodesPresenter presenter;

    public GroupCodesObserver(GroupCodesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onGroupCodesError(entry.getError_code(), entry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object data) {
        BeanGroupCodes codes = (BeanGroupCodes) data;
        super.onBusinessSuccess(codes);
        // Nothing reaches the view while mViewTarget yields none; the base handling above has
        // already run by then.
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onGroupCodesApplied(codes);
        }
    }
}
