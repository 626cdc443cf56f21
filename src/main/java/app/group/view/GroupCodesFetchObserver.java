/*
 * Delivers a loaded group-codes response to a GroupCodesPresenter's view through
 * onGroupCodesLoaded, after the BaseObserver handling has run.
 */
package app.group.view;

import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupCodes;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class GroupCodesFetchObserver extends BaseObserver {
    public final GroupCodesPresenter presenter;

    public GroupCodesFetchObserver(GroupCodesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        // On error only the base handling runs, and the view receives no callback.
        super.onBusinessError(entry);
    }

    @Override
    public void onBusinessSuccess(Object data) {
        BeanGroupCodes codes = (BeanGroupCodes) data;
        super.onBusinessSuccess(codes);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onGroupCodesLoaded(codes);
        }
    }
}
