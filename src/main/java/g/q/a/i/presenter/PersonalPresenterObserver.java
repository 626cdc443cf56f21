/*
 * Holds the PersonalFollowPresenter it reports to and reads the view from it on each callback. If
 * mViewTarget.get() returns null at that moment, the result is dropped.
 */
package g.q.a.i.presenter;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.userv2.BeanPersonal;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

/**
 * Reports a PersonalFollowPresenter request to its view. Errors go to showError, and success passes the
 * response to showPersonal.
 */
public class PersonalPresenterObserver extends BaseObserver {

    public final PersonalFollowPresenter presenter;

    public PersonalPresenterObserver(PersonalFollowPresenter presenter, Context context) {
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
        // The response must be a BeanPersonal; any other type throws ClassCastException before the
        // base handling runs.
        BeanPersonal personal = (BeanPersonal) value;
        super.onBusinessSuccess(personal);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showPersonal(personal);
        }
    }
}
