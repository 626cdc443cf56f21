package app.popup.listener;

import com.ralnorio.shengchat.component.widget.popup.ShareBottomPop;
import com.ralnorio.shengchat.network.modle.bean.im.BeanBlackInfo;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

import g.q.a.i.presenter.PersonalPresenter;
import app.ui.mine.listener.PersonalPageShareCallback;

/**
 * 拉黑
 */
public class BlockUserObserver extends BaseObserver {
    public final ShareBottomPop popup;

    public BlockUserObserver(ShareBottomPop popup) {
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
        // The result must be a BeanBlackInfo, or this cast throws ClassCastException.
        super.onBusinessSuccess((BeanBlackInfo) o);
        // shareCallback must be a PersonalPageShareCallback. Null skips only the profile refresh,
        // not popup.dismiss().
        if (popup.shareCallback != null) {
            app.ui.mine.listener.PersonalPageShareCallback owner = (PersonalPageShareCallback) popup.shareCallback;
            owner.activity.personalInfo.setIsBlack(1);
            PersonalPresenter personalPresenter = owner.activity.getPresenter();
            personalPresenter.loadPersonalInfo(owner.activity.uid);
        }
        popup.dismiss();
    }

}
