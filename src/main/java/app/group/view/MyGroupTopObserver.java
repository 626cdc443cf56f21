package app.group.view;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

/**
 * Change to one group in the list. groupId and index are fixed at construction, so index is the
 * list position from when the request started.
 */
public class MyGroupTopObserver extends BaseObserver<Object> {
    public final MyGroupListPresenter presenter;
    public final String groupId;
    public final int index;

    public MyGroupTopObserver(MyGroupListPresenter presenter, String groupId, int index) {
        this.presenter = presenter;
        this.groupId = groupId;
        this.index = index;
    }

    @Override
    public void onBusinessError(BaseEntry<Object> entry) {
        super.onBusinessError(entry);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onGroupItemChangeError(entry.getError_code(), entry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object data) {
        super.onBusinessSuccess(data);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onGroupItemChanged(groupId, index);
        }
    }
}
