/*
 * Relays a create-group response to the view of a CreateGroupPresenter after the BaseObserver
 * handling runs. Errors go to onCreateGroupError with the entry's code and UI message, and success
 * goes to onGroupCreated.
 */
package app.group.view;

import com.ralnorio.shengchat.network.modle.bean.group.BeanCreateGroup;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class CreateGroupObserver extends BaseObserver {
    public final CreateGroupPresenter presenter;

    public CreateGroupObserver(CreateGroupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onCreateGroupError(entry.getError_code(), entry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object data) {
        // A null payload casts to null and reaches onGroupCreated as null, while any other type
        // throws ClassCastException here.
        BeanCreateGroup createGroup = (BeanCreateGroup) data;
        super.onBusinessSuccess(createGroup);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onGroupCreated(createGroup);
        }
    }
}
