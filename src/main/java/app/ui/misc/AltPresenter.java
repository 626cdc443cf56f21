/*
 * Binds an AltView to BasePresenter; the view interface declares no methods.
 */
package app.ui.misc;

import com.sdk.work.presenter.BasePresenter;

public class AltPresenter extends BasePresenter<AltPresenter.AltView> {
    public AltPresenter(AltView viewTarget) {
        super(viewTarget);
    }

    public interface AltView {
    }
}
