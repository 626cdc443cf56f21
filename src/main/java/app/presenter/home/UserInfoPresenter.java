/*
 * Loads one user's details for display and reports them to a UserInfoView. loadUserInfo requests
 * getUserDetail through a UserDetailApi service with a main-thread subscription. The response is a
 * wrapper, and the success path unwraps it with getUser before calling showUserInfo. Business
 * errors pass the server's code and UI message to onUserInfoError.
 */
package app.presenter.home;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.user.BeanUserInfo;
import com.ralnorio.shengchat.network.modle.bean.user.BeanUserInfoWrap;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.UserDetailApi;

/**
 * 个人信息（用于展示） Presenter
 */
public class UserInfoPresenter extends BasePresenter<UserInfoPresenter.UserInfoView> {

    public UserInfoPresenter(UserInfoView mViewTarget) {
        super(mViewTarget);
    }

    /**
     * 个人信息（用于展示） View
     */
    public interface UserInfoView {
        /**
         * 用户信息展示成功
         *
         * @param data 用户数据
         */
        void showUserInfo(BeanUserInfo data);

        /**
         * 用户信息展示失败
         *
         * @param code 错误码
         * @param msg  描述
         */
        void onUserInfoError(int code, String msg);
    }

    /**
     * 加载所指定用户的个人信息
     *
     * @param userId 所指定的用户ID
     */
    public void loadUserInfo(String userId) {
        Context context = getContext();
        // Without a context the method returns silently: nothing is requested and the view gets no
        // callback.
        if (context == null) return;

        UserDetailApi detailApi = NetworkClient.createService(UserDetailApi.class);

        NetworkClient.subscribeOnMain(detailApi.getUserDetail(userId), new BaseObserver<BeanUserInfoWrap>(context) {
            @Override
            public void onBusinessError(BaseEntry errorInfo) {
                super.onBusinessError(errorInfo);

                if (mViewTarget.get() != null) {
                    mViewTarget.get().onUserInfoError(errorInfo.getError_code(), errorInfo.getUi_message());
                }
            }

            @Override
            public void onBusinessSuccess(BeanUserInfoWrap data) {
                super.onBusinessSuccess(data);

                if (mViewTarget.get() != null) {
                    // The wrapper itself is not passed on; only the value from getUser reaches the
                    // view.
                    mViewTarget.get().showUserInfo(data.getUser());
                }
            }
        });
    }
}
