/*
 * Binds an empty PlaceholderView to the base presenter; there are no view callbacks and no
 * requests.
 */
package app.presenter.home;

import com.sdk.work.presenter.BasePresenter;

public class PlaceholderPresenter extends BasePresenter<PlaceholderPresenter.PlaceholderView> {
    public PlaceholderPresenter(PlaceholderView mViewTarget) {
        super(mViewTarget);
    }

    /**
     * View
     */
    public interface PlaceholderView {

    }
}
