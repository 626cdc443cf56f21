/*
 * Reports a create-group request to a GroupJoinPresenter's view. A failed request passes the
 * entry's error code and UI message to onCreateError, and a successful one hands the
 * BeanCreateGroup payload to onGroupCreatedResult. Both paths run the BaseObserver handling first,
 * and neither calls the view while mViewTarget yields none.
 */
package app.group.view;

import com.ralnorio.shengchat.network.modle.bean.group.BeanCreateGroup;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class CreateGroupResultObserver extends BaseObserver {
    public final GroupJoinPresenter presenter;

    public CreateGroupResultObserver(GroupJoinPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onCreateError(entry.getError_code(), entry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object data) {
        BeanCreateGroup createGroup = (BeanCreateGroup) data;
        super.onBusinessSuccess(createGroup);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onGroupCreatedResult(createGroup);
        }
    }
}
