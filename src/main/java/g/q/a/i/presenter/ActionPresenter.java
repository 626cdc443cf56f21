/*
 * Presenter that only binds an ActionView to the base class; ActionPresenterObserver and
 * ActionPresenterSecondaryObserver report results to that view.
 */
package g.q.a.i.presenter;

import com.sdk.work.presenter.BasePresenter;

public class ActionPresenter extends BasePresenter<ActionPresenter.ActionView> {

    public ActionPresenter(ActionView target) {
        super(target);
    }

    public interface ActionView {

        void onSuccess();

        void showError(int code, String s);
    }
}
