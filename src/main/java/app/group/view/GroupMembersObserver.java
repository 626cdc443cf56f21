/*
 * Pairs group info supplied at construction with the members response. When the members request
 * succeeds, both are handed together to showGroupDetail, and a failure goes to onGroupInfosError
 * with the entry's code and UI message.
 */
package app.group.view;

import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupInfosV2;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupMembers;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class GroupMembersObserver extends BaseObserver {
    public final GroupDetailPresenter presenter;
    /**
     * Held unchanged so the members response can be shown beside it; it is not checked for null
     * here.
     */
    public final BeanGroupInfosV2 groupInfos;

    public GroupMembersObserver(GroupDetailPresenter presenter, BeanGroupInfosV2 groupInfos) {
        this.presenter = presenter;
        this.groupInfos = groupInfos;
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onGroupInfosError(entry.getError_code(), entry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object data) {
        BeanGroupMembers groupMembers = (BeanGroupMembers) data;
        super.onBusinessSuccess(groupMembers);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showGroupDetail(groupInfos, groupMembers);
        }
    }
}
