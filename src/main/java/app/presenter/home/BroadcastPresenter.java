/*
 * Fetches a page of broadcast entries for a location and hands the outcome to the view held by the
 * base presenter. searchBroadcasts builds a HomeApi service and subscribes the request through
 * NetworkClient.subscribeOnMain. An anonymous observer sends a business error to onBroadcastError
 * and a result list to onBroadcastsLoaded. Each callback first runs the base observer handling.
 * The nested view interface is the contract the screen implements.
 */
package app.presenter.home;

import com.ralnorio.shengchat.network.modle.bean.home.BeanBroadcast;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import java.util.List;

import app.network.NetworkClient;
import app.network.api.HomeApi;

public class BroadcastPresenter extends BasePresenter<BroadcastPresenter.BroadcastView> {
    public BroadcastPresenter(BroadcastView mViewTarget) {
        super(mViewTarget);
    }

    // 查询广播列表
    public void searchBroadcasts(String lat, String lng, String distance, String amount, String page, String offset,
                                 final String isRefresh) {

        // createService is called again on every search, and nothing from an earlier search is
        // kept in this presenter.
        HomeApi broadcastListService = NetworkClient.createService(HomeApi.class);
        NetworkClient.subscribeOnMain(broadcastListService.getBroadcastList(lat, lng,
                distance, amount, page, offset, isRefresh), new BaseObserver<List<BeanBroadcast>>() {
            @Override
            public void onBusinessError(BaseEntry<List<BeanBroadcast>> errorInfo) {
                super.onBusinessError(errorInfo);
                // The view is read through get() and can already be gone, so the null check skips
                // the callback instead of calling a missing view.
                if (mViewTarget.get() != null) {
                    mViewTarget.get().onBroadcastError(errorInfo.getError_code(), errorInfo.getUi_message());
                }

            }

            @Override
            public void onBusinessSuccess(List<BeanBroadcast> data) {
                super.onBusinessSuccess(data);
                if (mViewTarget.get() != null) {
                    // isRefresh goes back to the view exactly as the caller passed it.
                    mViewTarget.get().onBroadcastsLoaded(data, isRefresh);
                }
            }
        });

    }

    /**
     * 广播列表页面的View
     */
    public interface BroadcastView {

        void onBroadcastsLoaded(List<BeanBroadcast> data, String isRefresh);

        void onBroadcastError(int code, String msg);

    }
}
