/*
 * Binds a CreateGroupView to BasePresenter so observers such as CreateGroupObserver can reach it
 * through mViewTarget; the presenter sends no requests itself.
 */
package app.group.view;

import com.ralnorio.shengchat.network.modle.bean.group.BeanCreateGroup;
import com.sdk.work.presenter.BasePresenter;

public class CreateGroupPresenter extends BasePresenter<CreateGroupPresenter.CreateGroupView> {
    public CreateGroupPresenter(CreateGroupView view) {
        super(view);
    }

    public interface CreateGroupView {
        void onCreateGroupError(int errorCode, String errorMessage);

        void onGroupCreated(BeanCreateGroup createGroup);
    }
}
