/*
 * Observer for the unblock request started from the share popup. On success it marks the viewed
 * profile as not blocked, reloads that profile through the activity's presenter, and closes the
 * popup. On error it lets the base class handle the entry and closes the popup as well.
 */
package app.popup.listener;

import com.ralnorio.shengchat.component.widget.popup.ShareBottomPop;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

import g.q.a.i.presenter.PersonalPresenter;
import app.ui.mine.listener.PersonalPageShareCallback;

/**
 * 取消拉黑
 */
public class UnblockUserObserver extends BaseObserver {
    public final ShareBottomPop popup;

    public UnblockUserObserver(ShareBottomPop popup) {
        this.popup = popup;
    }

    /**
     * On failure the popup still gets dismiss(), the same as on success.
     */
    @Override
    public void onBusinessError(BaseEntry baseEntry) {
        super.onBusinessError(baseEntry);
        this.popup.dismiss();
    }

    @Override
    public void onBusinessSuccess(Object o) {
        super.onBusinessSuccess(o);
        if (popup.shareCallback != null) {
            // The cast requires shareCallback to be a PersonalPageShareCallback; any other
            // callback type throws ClassCastException.
            app.ui.mine.listener.PersonalPageShareCallback owner = (PersonalPageShareCallback) popup.shareCallback;
            // The flag is set to 0 locally before the reload request is sent.
            owner.activity.personalInfo.setIsBlack(0);
            PersonalPresenter personalPresenter = owner.activity.getPresenter();
            personalPresenter.loadPersonalInfo(owner.activity.uid);
        }
        // This runs even when shareCallback is null; only the profile update is skipped.
        popup.dismiss();
    }
}
