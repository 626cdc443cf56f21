/*
 * Holds only the view for simple actions; SimpleActionObserver reports to it whether a request
 * succeeded, with the server's code and message on failure.
 */
package app.presenter.profile;

import com.sdk.work.presenter.BasePresenter;

/**
 * 执行简单操作
 */
public class SimpleActionPresenter extends BasePresenter<SimpleActionPresenter.SimpleActionView> {

    public SimpleActionPresenter(SimpleActionView view) {
        super(view);
    }

    public interface SimpleActionView {
        /**
         * 接口执行成功
         */
        void onActionSuccess();

        /**
         * 接口执行异常
         *
         * @param code    错误码
         * @param message 错误信息
         */
        void onActionError(int code, String message);
    }
}
