/*
 * Receives the result of a praise request for a PraisePresenter and forwards it to that
 * presenter's PraiseView, together with the target id and type it was built with, so the view
 * knows which item the praise belongs to.
 */
package app.presenter.user;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.BeanPraise;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class PraiseObserver extends BaseObserver {
    public final PraisePresenter presenter;
    public final String targetId;
    public final String targetType;

    public PraiseObserver(PraisePresenter presenter, Context context, String targetId, String targetType) {
        super(context);
        this.presenter = presenter;
        this.targetId = targetId;
        this.targetType = targetType;
    }

    @Override
    public void onBusinessSuccess(Object o) {
        // The cast comes before super, so a payload that is not a BeanPraise throws
        // ClassCastException before base handling or the view runs.
        BeanPraise praise = (BeanPraise) o;
        super.onBusinessSuccess(praise);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onPraised(praise, targetId, targetType);
        }
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onPraiseError(entry.getError_code(), entry.getUi_message());
        }
    }
}
