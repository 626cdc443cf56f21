/*
 * Forwards a notifications response to the NotificationsPresenter's view, as a loaded bean or as
 * an error code and UI message, after the base class has handled it.
 */
package app.social.presenter;

import com.ralnorio.shengchat.network.modle.bean.group.BeanNotifications;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

/**
 * Notifications Observer
 */
public class NotificationsObserver extends BaseObserver {
    public final NotificationsPresenter presenter;

    public NotificationsObserver(NotificationsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        // The base handling runs before the view is told.
        super.onBusinessError(entry);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onNotificationsError(entry.getError_code(), entry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object o) {
        // The response must be a BeanNotifications, or the cast throws.
        BeanNotifications bean = (BeanNotifications) o;
        super.onBusinessSuccess(bean);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onNotificationsLoaded(bean);
        }
    }
}
