/*
 * Presenter for a view that shows one BeanFacility, fed by FacilityObserver through showFacility;
 * it starts no request itself.
 */
package app.ui.presenter;

import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanFacility;
import com.sdk.work.presenter.BasePresenter;

public class FacilityPresenter extends BasePresenter<FacilityPresenter.FacilityView> {
    public FacilityPresenter(FacilityView settingsView) {
        super(settingsView);
    }

    public interface FacilityView {
        void showFacility(BeanFacility beanMisc);
    }
}
