/*
 * Presenter whose view receives notifications or an error, both delivered by
 * NotificationsObserver.
 */
package app.social.presenter;

import com.ralnorio.shengchat.network.modle.bean.group.BeanNotifications;
import com.sdk.work.presenter.BasePresenter;

/**
 * Notifications Presenter - handles notifications list operations
 */
public class NotificationsPresenter extends BasePresenter<NotificationsPresenter.NotificationsView> {

    /**
     * Called back from NotificationsObserver only while the view is present.
     */
    public interface NotificationsView {
        void onNotificationsLoaded(BeanNotifications notifications);
        void onNotificationsError(int errorCode, String message);
    }

    public NotificationsPresenter(NotificationsView view) {
        super(view);
    }
}
