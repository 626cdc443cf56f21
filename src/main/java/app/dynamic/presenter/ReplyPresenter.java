/*
 * Binds a ReplyView to BasePresenter; neither the presenter nor the view declares any operation.
 */
package app.dynamic.presenter;

import com.sdk.work.presenter.BasePresenter;

public class ReplyPresenter extends BasePresenter<ReplyPresenter.ReplyView> {

    public ReplyPresenter(ReplyView viewTarget) {
        super(viewTarget);
    }

    public interface ReplyView {

    }
}
