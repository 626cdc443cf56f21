/*
 * Reports the result of a blacklist action to a PersonalPresenter's view. Success calls
 * onBlackActionDone without data. Failure calls onPersonalError, the same error callback that
 * loadPersonalInfo uses.
 */
package g.q.a.i.presenter;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class PersonalActionObserver extends BaseObserver {
    public final PersonalPresenter presenter;

    public PersonalActionObserver(PersonalPresenter presenter) {
        // No Context is passed, so BaseObserver's no-argument constructor runs.
        this.presenter = presenter;
    }

    @Override
    public void onBusinessSuccess(Object o) {
        super.onBusinessSuccess(o);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onBlackActionDone();
        }
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onPersonalError(entry.getError_code(), entry.getUi_message());
        }
    }
}
