/*
 * Holds the view that FacilitySearchObserver reads through this presenter's mViewTarget; the
 * presenter sends no request of its own.
 */
package app.presenter.home;

import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeFacilitySearch;
import com.sdk.work.presenter.BasePresenter;

public class FacilitySearchPresenter extends BasePresenter<FacilitySearchPresenter.FacilitySearchView> {

    public FacilitySearchPresenter(FacilitySearchView mViewTarget) {
        super(mViewTarget);
    }

    public interface FacilitySearchView {
        void onFacilitySearchLoaded(BeanHomeFacilitySearch data);

        void onFacilitySearchError(int code, String msg);
    }
}
