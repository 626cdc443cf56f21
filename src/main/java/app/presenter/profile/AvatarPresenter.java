/*
 * Holds only the avatar view; AvatarChangeObserver delivers the change result to it, either the
 * server's BeanChangeAvatar or an error code with message.
 */
package app.presenter.profile;

import com.ralnorio.shengchat.network.modle.bean.user.BeanChangeAvatar;
import com.sdk.work.presenter.BasePresenter;

public class AvatarPresenter extends BasePresenter<AvatarPresenter.AvatarView> {


    public AvatarPresenter(AvatarView view) {
        super(view);
    }

    public interface AvatarView {

        /**
         * 修改头像成功
         */
        void onAvatarChanged(BeanChangeAvatar beanChangeAvatar);

        /**
         * 修改头像接口执行异常
         *
         * @param code    错误码
         * @param message 错误信息
         */
        void onAvatarError(int code, String message);
    }
}
