/*
 * Binds a MiscView to BasePresenter; neither type adds anything beyond the constructor.
 */
package app.ui.misc;

import com.sdk.work.presenter.BasePresenter;

public class MiscPresenter extends BasePresenter<MiscPresenter.MiscView> {

    public MiscPresenter(MiscView viewTarget) {
        super(viewTarget);
    }

    public interface MiscView {

    }
}
