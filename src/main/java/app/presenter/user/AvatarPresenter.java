/*
 * Drives the second half of replacing an avatar. AvatarTokenObserver uploads the file to Qiniu
 * storage and then calls onUploadComplete. That method sends the uploaded key to the user API and
 * builds the full image URL. AvatarUpdateObserver later reads avatarUrl to show the new avatar, so
 * that field is state shared by these classes.
 */
package app.presenter.user;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.mine.BeanUpdateAvatar;
import com.ralnorio.shengchat.network.modle.bean.user.BeanUploadAvatar;
import com.qiniu.android.http.ResponseInfo;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.UserApi;

import org.json.JSONObject;

public class AvatarPresenter extends BasePresenter<AvatarPresenter.AvatarView> {

    /**
     * Starts empty. After a successful upload with a view attached, it holds the domain joined to
     * the key: domain "D/" and key "K1" give "D/K1".
     */
    public String avatarUrl = "";

    public AvatarPresenter(AvatarView view) {
        super(view);
    }

    // 七牛上传完成后，把新头像的 key 提交给服务器
    public void onUploadComplete(String domain, String key, ResponseInfo info, JSONObject response) {
        // A failed upload never reaches the server update. The view gets the local code -1 instead
        // of a server code.
        if (info.isOK()) {
            if (mViewTarget.get() != null) {
                Context context = getContext();
                BeanUpdateAvatar avatar = new BeanUpdateAvatar(key);
                if (context != null) {
                    // The update request is sent only when getContext() returns a context, because
                    // AvatarUpdateObserver needs one for BaseObserver.
                    NetworkClient.subscribeOnMain(NetworkClient.createService(UserApi.class)
                            .updateAvatar(avatar), new AvatarUpdateObserver(this, context));
                }
                // AvatarUpdateObserver reads this field when the update succeeds, so it must hold
                // the new URL by then.
                avatarUrl = domain.concat(key);
            }
        } else {
            if (mViewTarget.get() != null) {
                mViewTarget.get().showUploadError(-1, "文件上传失败");
            }
        }
    }

    public interface AvatarView {
        void showAvatar(BeanUploadAvatar bean);

        void showUploadError(int code, String message);
    }
}
