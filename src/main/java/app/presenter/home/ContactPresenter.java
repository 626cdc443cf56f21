/*
 * Binds a ContactView to the base presenter; neither declares any callback or request.
 */
package app.presenter.home;

import com.sdk.work.presenter.BasePresenter;

public class ContactPresenter extends BasePresenter<ContactPresenter.ContactView> {
    public ContactPresenter(ContactView mViewTarget) {
        super(mViewTarget);
    }

    public interface ContactView {
    }
}
