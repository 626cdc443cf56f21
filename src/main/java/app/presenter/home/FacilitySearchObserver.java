/*
 * Delivers a facility search result to the view of a FacilitySearchPresenter. The payload is cast
 * and sent to onFacilitySearchLoaded, while a business error sends its code and UI message to
 * onFacilitySearchError. The given context is passed to the base observer.
 */
package app.presenter.home;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeFacilitySearch;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class FacilitySearchObserver extends BaseObserver {
    public final FacilitySearchPresenter presenter;

    public FacilitySearchObserver(FacilitySearchPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry errorInfo) {
        super.onBusinessError(errorInfo);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onFacilitySearchError(errorInfo.getError_code(), errorInfo.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object o) {
        // Any other payload type fails this cast with ClassCastException.
        BeanHomeFacilitySearch bean = (BeanHomeFacilitySearch) o;
        super.onBusinessSuccess(bean);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onFacilitySearchLoaded(bean);
        }
    }
}
