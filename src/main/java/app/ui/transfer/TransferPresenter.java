/*
 * Loads transfer-station data from BroadcastApi and shows it on a TransferView. The two
 * loadTransferStation overloads differ in endpoint and in the view methods they reach. Without
 * beanId the code calls getBroadcastDetail and answers through showStation or showLoadError; with
 * beanId it calls getNextBroadcast and answers through showStationDetail or showStationError. Both
 * overloads return without a request or callback when getContext() returns null, and both pass the
 * context to BaseObserver.
 */
package app.ui.transfer;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.transfer.BeanTransferStation;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.BroadcastApi;

public class TransferPresenter extends BasePresenter<TransferPresenter.TransferView> {

    public TransferPresenter(TransferView viewTarget) {
        super(viewTarget);
    }

    public void loadTransferStation(String type, String latitude, String longitude) {
        Context mContext = getContext();
        // When there is no context the call returns silently and the view is not told.
        if (mContext == null) {
            return;
        }
        NetworkClient.subscribeOnMain(NetworkClient.createService(BroadcastApi.class)
                .getBroadcastDetail(type, latitude, longitude), new BaseObserver(mContext) {
            @Override
            public void onBusinessSuccess(Object data) {
                // The cast runs before super, so a payload of another type throws before base
                // handling and before the view is touched.
                BeanTransferStation beanTransferStation = (BeanTransferStation) data;
                super.onBusinessSuccess(beanTransferStation);
                TransferView transferView = mViewTarget.get();
                if (transferView != null) {
                    transferView.showStation(beanTransferStation);
                }
            }

            @Override
            public void onBusinessError(BaseEntry baseEntry) {
                super.onBusinessError(baseEntry);
                TransferView transferView = mViewTarget.get();
                if (transferView != null) {
                    transferView.showLoadError(baseEntry.getError_code(), baseEntry.getUi_message());
                }
            }
        });
    }

    /**
     * beanId is forwarded to getNextBroadcast. The response has the same BeanTransferStation type
     * as the other overload but goes to showStationDetail, so the view can tell the two requests
     * apart by which method is called.
     */
    public void loadTransferStation(String type, String latitude, String longitude, String beanId) {
        Context mContext = getContext();
        // As in the other overload, a missing context ends the call with no request and no view
        // callback.
        if (mContext == null) {
            return;
        }
        NetworkClient.subscribeOnMain(NetworkClient.createService(BroadcastApi.class)
                .getNextBroadcast(type, latitude, longitude, beanId), new BaseObserver(mContext) {
            @Override
            public void onBusinessSuccess(Object data) {
                BeanTransferStation station = (BeanTransferStation) data;
                super.onBusinessSuccess(station);
                TransferView transferView = mViewTarget.get();
                if (transferView != null) {
                    transferView.showStationDetail(station);
                }
            }

            @Override
            public void onBusinessError(BaseEntry baseEntry) {
                super.onBusinessError(baseEntry);
                TransferView transferView = mViewTarget.get();
                if (transferView != null) {
                    transferView.showStationError(baseEntry.getError_code(), baseEntry.getUi_message());
                }
            }
        });
    }

    /**
     * Each load overload uses its own success and error pair, so one view may receive results from
     * both kinds of request.
     */
    public interface TransferView {

        void showStation(BeanTransferStation station);

        void showStationDetail(BeanTransferStation station);

        void showStationError(int errorCode, String errorMessage);

        void showLoadError(int errorCode, String errorMessage);
    }
}
