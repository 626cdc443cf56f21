/*
 * Delivers a BeanBlackInfo result to a PersonalPresenter's view through onBlackInfo.
 */
package g.q.a.i.presenter;

import com.ralnorio.shengchat.network.modle.bean.im.BeanBlackInfo;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class BlackInfoObserver extends BaseObserver {
    public final PersonalPresenter presenter;

    public BlackInfoObserver(PersonalPresenter presenter) {
        // No Context is passed, so the no-argument BaseObserver constructor runs, unlike the
        // observers here that take one.
        this.presenter = presenter;
    }

    @Override
    public void onBusinessSuccess(Object o) {
        BeanBlackInfo info = (BeanBlackInfo) o;
        super.onBusinessSuccess(info);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onBlackInfo(info);
        }
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        // Errors go only to the base handler; the view gets no callback for a failed lookup.
        super.onBusinessError(entry);
    }
}
