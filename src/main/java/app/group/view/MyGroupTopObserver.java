package app.group.view;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

/**
 * Pins one group in the list to the top or unpins it. groupId and isTop are fixed at construction,
 * so isTop is the flag the request asked for.
 */
public class MyGroupTopObserver extends BaseObserver<Object> {
    public final MyGroupListPresenter presenter;
    public final String groupId;
    public final int isTop;

    public MyGroupTopObserver(MyGroupListPresenter presenter, String groupId, int isTop) {
        this.presenter = presenter;
        this.groupId = groupId;
        this.isTop = isTop;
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
            presenter.mViewTarget.get().onGroupItemChanged(groupId, isTop);
        }
    }
}
