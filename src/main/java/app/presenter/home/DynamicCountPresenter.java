/*
 * Holds the view that DynamicCountObserver reads through this presenter's mViewTarget; the
 * presenter itself sends no request.
 */
package app.presenter.home;

import com.ralnorio.shengchat.network.modle.bean.msg.BeanMsgDynamicCount;
import com.sdk.work.presenter.BasePresenter;

public class DynamicCountPresenter extends BasePresenter<DynamicCountPresenter.DynamicCountView> {
    public DynamicCountPresenter(DynamicCountView mViewTarget) {
        super(mViewTarget);
    }

    public interface DynamicCountView {
        void showDynamicCount(BeanMsgDynamicCount data);
    }
}
