package app.social.presenter;

import com.sdk.work.presenter.BasePresenter;

/**
 * EmptyViewPresenter - presenter whose view declares no callbacks
 */
public class EmptyViewPresenter extends BasePresenter<EmptyViewPresenter.EmptyView> {

    /**
     * This interface declares no callbacks, so this presenter has nothing to send to its view.
     */
    public interface EmptyView {
    }

    public EmptyViewPresenter(EmptyView view) {
        super(view);
    }
}
