package app.presenter.profile;

import com.ralnorio.shengchat.network.modle.bean.user.BeanChangeAvatar;
import com.sdk.work.presenter.BasePresenter;

/**
 * 换头像结果 Presenter
 */
public class ChangeAvatarPresenter extends BasePresenter<ChangeAvatarPresenter.ChangeAvatarView> {

    /**
     * The view gets two error callbacks. onAvatarChangeFailed comes from ChangeAvatarObserver and
     * onAvatarChangeError from ChangeNicknameObserver, so an implementation must handle both.
     */
    public ChangeAvatarPresenter(ChangeAvatarView mViewTarget) {
        super(mViewTarget);
    }

    /**
     * 换头像结果 View
     */
    public interface ChangeAvatarView {
        /**
         * 头像更换完毕
         */
        void onAvatarChangeCompleted();

        /**
         * 头像更换成功
         *
         * @param data 最新的头像数据
         */
        void onAvatarChangeSuccess(BeanChangeAvatar data);

        /**
         * 头像更换失败
         *
         * @param code 错误码
         * @param msg  描述
         */
        void onAvatarChangeError(int code, String msg);

        /**
         * 头像更换失败
         *
         * @param code 错误码
         * @param msg  描述
         */
        void onAvatarChangeFailed(int code, String msg);
    }
}
