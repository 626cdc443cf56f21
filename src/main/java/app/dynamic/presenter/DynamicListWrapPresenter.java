/*
 * Loads feeds of posts from DynamicApi for a DynamicListView and routes each response back to that
 * view. Each loader builds the service with NetworkClient.createService and passes the request to
 * NetworkClient.subscribeOnMain. It attaches an anonymous BaseObserver that either casts and
 * forwards the success payload or forwards the error code and UI message. The range loader reports
 * through its own pair of view methods, showRangeDynamicList and showRangeError. Every callback
 * reads the view through mViewTarget.get() and does nothing when that returns null.
 */
package app.dynamic.presenter;

import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListWrap;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanRangeDynamicListWrap;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.DynamicApi;

public class DynamicListWrapPresenter extends BasePresenter<DynamicListWrapPresenter.DynamicListView> {
    public DynamicListWrapPresenter(DynamicListView information) {
        super(information);
    }

    /**
     * Follow feed. This loader and the next two share showDynamicList and showDynamicListError, and the
     * callbacks carry no request identity, so a view running two of them at once cannot tell which
     * response is which.
     */
    public void loadDynamicList(String accessToken, String uid, String startTime,
                                String endTime, int showType, String orderTag) {
        // All six arguments go to getFollowDynamics unchanged and in the same order; nothing is
        // checked or defaulted here, so empty strings reach the request as given.
        NetworkClient.subscribeOnMain(NetworkClient.createService(DynamicApi.class)
                .getFollowDynamics(
                        accessToken, uid, startTime, endTime, showType, orderTag), new BaseObserver() {
            @Override
            public void onBusinessError(BaseEntry errorEntry) {
                // A null view means the response is dropped; there is no retry or caching.
                if (mViewTarget.get() != null) {
                    mViewTarget.get().showDynamicListError(errorEntry.getError_code(), errorEntry.getUi_message());
                }
            }

            @Override
            public void onBusinessSuccess(Object object) {
                // The cast assumes getFollowDynamics yields a BeanDynamicListWrap; any other
                // payload type would throw ClassCastException here.
                BeanDynamicListWrap result = (BeanDynamicListWrap) object;
                // The base observer gets the typed result before the view does.
                super.onBusinessSuccess(result);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().showDynamicList(result);
                }
            }
        });
    }

    /**
     * Nearby feed: the same flow as loadDynamicList, but it calls getNearbyDynamics and sends an
     * address where the follow feed sends orderTag.
     */
    public void loadDynamicListPage(String accessToken, String uid, String startTime,
                                    String endTime, String address, int showType) {
        NetworkClient.subscribeOnMain(NetworkClient.createService(DynamicApi.class)
                .getNearbyDynamics(
                        accessToken, uid, startTime, endTime, address, showType), new BaseObserver() {
            @Override
            public void onBusinessError(BaseEntry errorEntry) {
                if (mViewTarget.get() != null) {
                    mViewTarget.get().showDynamicListError(errorEntry.getError_code(), errorEntry.getUi_message());
                }
            }

            @Override
            public void onBusinessSuccess(Object object) {
                BeanDynamicListWrap result = (BeanDynamicListWrap) object;
                super.onBusinessSuccess(result);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().showDynamicList(result);
                }
            }
        });
    }

    /**
     * Calls findDynamics with a timeLine argument; results and errors land in the same two view
     * methods as the other list loaders.
     */
    public void loadDynamicListFiltered(String accessToken, String uid, String startTime,
                                        String endTime, String timeLine, int showType) {
        NetworkClient.subscribeOnMain(NetworkClient.createService(DynamicApi.class)
                .findDynamics(
                        accessToken, uid, startTime, endTime, timeLine, showType), new BaseObserver() {
            @Override
            public void onBusinessError(BaseEntry errorEntry) {
                if (mViewTarget.get() != null) {
                    mViewTarget.get().showDynamicListError(errorEntry.getError_code(), errorEntry.getUi_message());
                }
            }

            @Override
            public void onBusinessSuccess(Object object) {
                BeanDynamicListWrap result = (BeanDynamicListWrap) object;
                super.onBusinessSuccess(result);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().showDynamicList(result);
                }
            }
        });
    }

    /**
     * Passes offset, limit, distance, location and minutes to getRangeDynamics unchanged; unlike
     * the three loaders above, the payload is a BeanRangeDynamicListWrap.
     */
    public void loadDynamicListInRange(String accessToken, String uid, int offset, int limit,
                                       float distance, String location, int minutes) {
        NetworkClient.subscribeOnMain(NetworkClient.createService(DynamicApi.class)
                .getRangeDynamics(
                        accessToken, uid, offset, limit, distance, location, minutes), new BaseObserver() {
            @Override
            public void onBusinessError(BaseEntry errorEntry) {
                // Unlike the list loaders above, this error path also runs the base observer's
                // error handling before notifying the view.
                super.onBusinessError(errorEntry);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().showRangeError(errorEntry.getError_code(), errorEntry.getUi_message());
                }
            }

            @Override
            public void onBusinessSuccess(Object object) {
                BeanRangeDynamicListWrap result = (BeanRangeDynamicListWrap) object;
                super.onBusinessSuccess(result);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().showRangeDynamicList(result);
                }
            }
        });
    }

    /**
     * Callbacks the screen implements; the first pair serves the three list loaders and the second
     * pair serves loadDynamicListInRange.
     */
    public interface DynamicListView {
        void showDynamicList(BeanDynamicListWrap dynamicList);

        void showDynamicListError(int code, String errMsg);

        void showRangeDynamicList(BeanRangeDynamicListWrap rangeUsers);

        void showRangeError(int code, String errMsg);
    }
}
