/*
 * Handles the server's reply to the avatar update that AvatarPresenter.onUploadComplete sends. The
 * reply itself is not read. On success it builds a BeanUploadAvatar from the presenter's stored
 * avatarUrl and shows that. On error it forwards the server's code and message.
 */
package app.presenter.user;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.user.BeanUploadAvatar;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class AvatarUpdateObserver extends BaseObserver {

    public final AvatarPresenter presenter;

    public AvatarUpdateObserver(AvatarPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onBusinessSuccess(Object result) {
        super.onBusinessSuccess(result);
        if (presenter.mViewTarget.get() != null) {
            BeanUploadAvatar avatar = new BeanUploadAvatar();
            // The URL comes from presenter state set when the upload finished, not from this
            // reply.
            avatar.setAvatar_url(presenter.avatarUrl);
            presenter.mViewTarget.get().showAvatar(avatar);
        }
    }

    @Override
    public void onBusinessError(BaseEntry error) {
        super.onBusinessError(error);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showUploadError(error.getError_code(), error.getUi_message());
        }
    }
}
