/*
 * Drives the profile edit screen: it sends display-name and avatar updates, and it receives the
 * end of an avatar file upload. updateDisName and updateAvatar each get the context and return
 * without a request when it is null. Each then builds a UserApi service and subscribes with an
 * observer that maps a business error to onUpdateError and success to onDisNameUpdated or
 * onAvatarUpdated. The file upload runs in AvatarUploadObserver, which calls onUploadComplete when
 * storage answers. ProfileNameObserver reports name changes through the same view.
 */
package app.presenter.profile;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.login.BeanName;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanUpdateAvatar;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanUpdateDisName;
import com.qiniu.android.http.ResponseInfo;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import org.json.JSONObject;

import app.network.NetworkClient;
import app.network.api.UserApi;

/**
 * 个人信息 Presenter
 */
public class ProfileEditPresenter extends BasePresenter<ProfileEditPresenter.ProfileEditView> {

    public ProfileEditPresenter(ProfileEditView mViewTarget) {
        super(mViewTarget);
    }

    /**
     * 个人信息 View
     */
    public interface ProfileEditView {
        /**
         * 名称修改成功
         *
         * @param name 已修改的名称
         */
        void onNameChanged(BeanName name);

        /**
         * 昵称修改成功
         */
        void onDisNameUpdated();

        /**
         * 头像修改成功
         */
        void onAvatarUpdated();

        /**
         * 上传成功
         *
         * @param key 头像名称
         * @param url 头像地址
         */
        void onUploadSucceeded(String key, String url);

        /**
         * 上传失败
         *
         * @param code 错误码
         * @param msg  描述
         */
        void onUploadFailed(int code, String msg);

        /**
         * 修改失败
         *
         * @param code 错误码
         * @param msg  描述
         */
        void onUpdateError(int code, String msg);
    }

    /**
     * 修改昵称
     *
     * @param newDisName 新的昵称数据
     */
    public void updateDisName(BeanUpdateDisName newDisName) {
        Context context = getContext();
        // Without a context nothing is sent and the view hears nothing back.
        if (context == null) return;

        UserApi userApi = NetworkClient.createService(UserApi.class);

        NetworkClient.subscribeOnMain(userApi.updateUserDisplayName(newDisName), new BaseObserver(context) {
            @Override
            public void onBusinessError(BaseEntry errorInfo) {
                super.onBusinessError(errorInfo);

                if (mViewTarget.get() != null) {
                    mViewTarget.get().onUpdateError(errorInfo.getError_code(), errorInfo.getUi_message());
                }
            }

            @Override
            public void onBusinessSuccess(Object o) {
                // The response payload is ignored; only the fact of success reaches the view.
                super.onBusinessSuccess(o);

                if (mViewTarget.get() != null) {
                    mViewTarget.get().onDisNameUpdated();
                }
            }
        });
    }

    /**
     * 更换头像
     *
     * @param newAvatar 新头像数据
     */
    public void updateAvatar(BeanUpdateAvatar newAvatar) {
        Context context = getContext();
        if (context == null) return;

        UserApi userApi = NetworkClient.createService(UserApi.class);

        NetworkClient.subscribeOnMain(userApi.updateAvatar(newAvatar), new BaseObserver(context) {
            @Override
            public void onBusinessError(BaseEntry errorInfo) {
                super.onBusinessError(errorInfo);

                if (mViewTarget.get() != null) {
                    // The nickname and avatar updates share onUpdateError, so the callback alone
                    // does not tell the view which request failed.
                    mViewTarget.get().onUpdateError(errorInfo.getError_code(), errorInfo.getUi_message());
                }
            }

            @Override
            public void onBusinessSuccess(Object o) {
                super.onBusinessSuccess(o);

                if (mViewTarget.get() != null) {
                    mViewTarget.get().onAvatarUpdated();
                }
            }
        });
    }

    /**
     * 上传完毕的回调
     *
     * @param domain   访问的域名
     * @param key      图片名称
     * @param info     响应信息
     * @param response 响应内容
     */
    public void onUploadComplete(String domain, String key, ResponseInfo info, JSONObject response) {
        // Only info.isOK() decides the outcome; the JSON response body is never read.
        if (info.isOK()) {
            // 上传成功
            if (mViewTarget.get() != null) {
                // The address is domain.concat(key) with no separator added. For example, domain
                // "cdn/" and key "abc" give "cdn/abc", while domain "cdn" would give "cdnabc".
                mViewTarget.get().onUploadSucceeded(key, domain.concat(key));
            }
        } else {
            // 上传失败
            if (mViewTarget.get() != null) {
                // A failed upload uses the same code -1 and message that AvatarUploadObserver
                // sends when it cannot make a file key, so the view sees one failure shape for
                // both cases.
                mViewTarget.get().onUploadFailed(-1, "文件上传失败");
            }
        }
    }
}
