package app.presenter.profile;

import com.sdk.work.presenter.BasePresenter;

/**
 * 保存个人信息 Presenter
 */
public class ProfileSavePresenter extends BasePresenter<ProfileSavePresenter.ProfileSaveView> {

    /**
     * The view is kept by BasePresenter. Observers read it back through mViewTarget and must
     * expect it to be empty.
     */
    public ProfileSavePresenter(ProfileSaveView mViewTarget) {
        super(mViewTarget);
    }

    /**
     * 保存个人信息 View
     */
    public interface ProfileSaveView {
        /**
         * 保存个人名称成功
         */
        void onNameSaved();

        /**
         * 保存头像成功
         */
        void onAvatarSaved();

        /**
         * 保存个人名称失败
         *
         * @param code 错误码
         * @param msg  描述
         */
        void onNameSaveError(int code, String msg);

        /**
         * 保存头像失败
         *
         * @param code 错误码
         * @param msg  描述
         */
        void onAvatarSaveError(int code, String msg);
    }
}
