/*
 * Requests a page of facilities for a location and filter and reports the outcome to a
 * FacilityView. searchFacilities gets the presenter's context and builds a HomeApi service. It
 * subscribes getFacilityList through NetworkClient.subscribeOnMain with an observer built from
 * that context. A business error reaches onFacilityError with the server's code and UI message,
 * and a result reaches onFacilityLoaded. Each callback runs the base handling first and skips the
 * view when its reference is cleared.
 */
package app.presenter.home;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanFacility;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.HomeApi;

public class FacilityPresenter extends BasePresenter<FacilityPresenter.FacilityView> {
    public FacilityPresenter(FacilityView mViewTarget) {
        super(mViewTarget);
    }

    // 查询广场列表
    public void searchFacilities(String page,
                                 String offset,
                                 String is_recommend,
                                 String lat,
                                 String lng,
                                 String address,
                                 int type,
                                 final String isRefresh) {
        // The context goes straight into the BaseObserver constructor; this method does not check
        // it for null.
        Context myContext = getContext();
        HomeApi facilityListService = NetworkClient.createService(HomeApi.class);
        NetworkClient.subscribeOnMain(facilityListService.getFacilityList(
                page,
                offset,
                is_recommend,
                lat,
                lng,
                address,
                type,
                isRefresh), new BaseObserver<BeanFacility>(myContext) {
            @Override
            public void onBusinessError(BaseEntry<BeanFacility> errorInfo) {
                super.onBusinessError(errorInfo);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().onFacilityError(errorInfo.getError_code(), errorInfo.getUi_message());
                }
            }

            @Override
            public void onBusinessSuccess(BeanFacility data) {
                super.onBusinessSuccess(data);
                // isRefresh is sent with the request but, unlike in the broadcast search, is not
                // handed back to the view.
                if (mViewTarget.get() != null) {
                    mViewTarget.get().onFacilityLoaded(data);
                }
            }
        });

    }

    /**
     * 广场列表页面的View
     */
    public interface FacilityView {
        void onFacilityLoaded(BeanFacility data);

        void onFacilityError(int code, String msg);

    }
}
