/*
 * Opens a group from a group-info response, using the presenter's context in both cases. When
 * CommonUtils.equalsOne accepts the group's is_user value, it starts ChatTencentActivity with the
 * group's id and name. Otherwise it passes the id and is_private to CommonUtils.openGroupJoin.
 */
package app.group.view;

import com.ralnorio.shengchat.component.activity.chat.ChatTencentActivity;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupInfoContainer;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

import app.common.util.CommonUtils;

public class OpenGroupChatObserver extends BaseObserver {
    public final GroupDetailPresenter presenter;

    public OpenGroupChatObserver(GroupDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        // On error only the base handling runs, with no view callback and no navigation.
        super.onBusinessError(entry);
    }

    @Override
    public void onBusinessSuccess(Object data) {
        BeanGroupInfoContainer container = (BeanGroupInfoContainer) data;
        super.onBusinessSuccess(container);
        // A null container or a null group leaves the response with no effect beyond the base
        // handling.
        if (container != null && container.getGroup() != null) {
            if (CommonUtils.equalsOne(container.getGroup().getIs_user())) {
                presenter.getContext().startActivity(ChatTencentActivity.createIntent(presenter.getContext(), container.getGroup().getId(), container.getGroup().getName()));
            } else {
                CommonUtils.openGroupJoin(presenter.getContext(), container.getGroup().getId(), container.getGroup().getIs_private());
            }
        }
    }
}
