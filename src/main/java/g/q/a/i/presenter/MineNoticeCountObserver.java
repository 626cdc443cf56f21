/*
 * Delivers a notice-count response to a MinePresenter's view. The value is cast to BeanNoticeCount
 * and passed to showNoticeCount, while a business error goes to showError with the entry's code
 * and message.
 */
package g.q.a.i.presenter;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.mine.BeanNoticeCount;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class MineNoticeCountObserver extends BaseObserver {

    public final MinePresenter presenter;

    public MineNoticeCountObserver(MinePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry baseEntry) {
        super.onBusinessError(baseEntry);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showError(baseEntry.getError_code(), baseEntry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object value) {
        // The cast throws ClassCastException if the response is not a BeanNoticeCount, before the
        // base handling runs.
        BeanNoticeCount nc = (BeanNoticeCount) value;
        super.onBusinessSuccess(nc);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showNoticeCount(nc);
        }
    }
}
