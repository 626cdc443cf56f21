/*
 * Relays a group-messages response to the view of GroupApplyPresenter. Success passes the messages
 * bean to showGroupMessages, and failure passes the error code and UI message to onMessagesError.
 * Both paths run the base observer handling first and skip the view when none is present.
 */
package app.group.view;

import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupMessages;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class GroupMessagesObserver extends BaseObserver<BeanGroupMessages> {
    public final GroupApplyPresenter presenter;

    public GroupMessagesObserver(GroupApplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry<BeanGroupMessages> entry) {
        super.onBusinessError(entry);
        if(presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onMessagesError(entry.getError_code(), entry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(BeanGroupMessages beanGroupMessages) {
        super.onBusinessSuccess(beanGroupMessages);
        if(presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showGroupMessages(beanGroupMessages);
        }
    }
}
