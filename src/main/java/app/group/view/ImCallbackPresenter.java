/*
 * Holds the view for IM callbacks; ImCallbackObserver reads it and reports success or an SDK error
 * code with message.
 */
package app.group.view;

import com.sdk.work.presenter.BasePresenter;

public class ImCallbackPresenter extends BasePresenter<ImCallbackPresenter.ImCallbackView> {

    public ImCallbackPresenter(ImCallbackView view) {
        super(view);
    }

    public interface ImCallbackView {
        void onImSuccess();
        void onImError(int code, String message);
    }

}
