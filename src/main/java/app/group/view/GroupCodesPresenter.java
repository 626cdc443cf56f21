/*
 * Holds a GroupCodesView for the group-codes observers, which reach it through mViewTarget; the
 * view keeps a loaded code set, an applied one and an error apart.
 */
package app.group.view;

import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupCodes;
import com.sdk.work.presenter.BasePresenter;

public class GroupCodesPresenter extends BasePresenter<GroupCodesPresenter.GroupCodesView> {

    public GroupCodesPresenter(GroupCodesView view) {
        super(view);
    }

    public interface GroupCodesView {
        void onGroupCodesLoaded(BeanGroupCodes codes);

        void onGroupCodesApplied(BeanGroupCodes codes);

        void onGroupCodesError(int errorCode, String errorMessage);
    }
}
