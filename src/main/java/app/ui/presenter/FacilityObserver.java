/*
 * Delivers a facility response to FacilityPresenter's view. It overrides onSuccess rather than
 * onBusinessSuccess and hands getData() to showFacility. Business errors get only BaseObserver's
 * default handling and never reach the view.
 */
package app.ui.presenter;

import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanFacility;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class FacilityObserver extends BaseObserver<BeanFacility> {
    public final FacilityPresenter presenter;

    /**
     * Uses BaseObserver's no-argument constructor, while the other observers here pass a Context.
     */
    public FacilityObserver(FacilityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry<BeanFacility> beanFacilityBaseEntry) {
        super.onBusinessError(beanFacilityBaseEntry);
    }

    @Override
    public void onSuccess(BaseEntry<BeanFacility> beanFacilityBaseEntry) {
        super.onSuccess(beanFacilityBaseEntry);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showFacility(beanFacilityBaseEntry.getData());
        }
    }
}
