/*
 * Binds the empty BlankView to a presenter; the view declares no callbacks to receive.
 */
package app.group.view;

import com.sdk.work.presenter.BasePresenter;

public class BlankPresenter extends BasePresenter<BlankPresenter.BlankView>  {
    public BlankPresenter(BlankView view) {
        super(view);
    }

    public interface BlankView {

    }
}
