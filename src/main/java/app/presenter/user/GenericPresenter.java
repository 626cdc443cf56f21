/*
 * Pairs BasePresenter with any view that implements the empty ViewContract marker, and adds no
 * behavior of its own.
 */
package app.presenter.user;

import com.sdk.work.presenter.BasePresenter;

public class GenericPresenter<T extends GenericPresenter.ViewContract> extends BasePresenter<T> {

    public GenericPresenter(T view) {
        super(view);
    }

    public interface ViewContract {

    }
}
