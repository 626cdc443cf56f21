/*
 * Receives a dynamic count response for a DynamicCountPresenter and passes it to that presenter's
 * view through showDynamicCount, while business errors are dropped. The observer is raw-typed, so
 * the payload arrives as Object.
 */
package app.presenter.home;

import com.ralnorio.shengchat.network.modle.bean.msg.BeanMsgDynamicCount;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class DynamicCountObserver extends BaseObserver {
    public final DynamicCountPresenter presenter;

    public DynamicCountObserver(DynamicCountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessSuccess(Object o) {
        // Any payload other than BeanMsgDynamicCount throws ClassCastException here.
        BeanMsgDynamicCount data = (BeanMsgDynamicCount) o;
        super.onBusinessSuccess(data);

        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showDynamicCount(data);
        }
    }

    // 业务错误时不做任何处理
    @Override
    public void onBusinessError(BaseEntry errorInfo) {
    }
}
