/*
 * Presenter whose view receives the outcome of a reset and a toggle request; ActionResetObserver
 * and ActionToggleObserver deliver both.
 */
package app.ui.presenter;

import com.sdk.work.presenter.BasePresenter;

public class ActionPresenter extends BasePresenter<ActionPresenter.ActionView> {
    public ActionPresenter(ActionView actionView) {
        super(actionView);
    }

    public interface ActionView {
        void onResetSuccess();

        /**
         * error_code and ui_message come straight from the failing BaseEntry.
         */
        void onResetError(int error_code, String ui_message);

        void onToggleSuccess();

        void onToggleError(int error_code, String ui_message);
    }
}
