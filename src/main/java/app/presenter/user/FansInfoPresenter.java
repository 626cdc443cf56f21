/*
 * Loads one page of follower information from FollowApi.watchFansPage. It passes the list inside
 * the BeanList reply to a FansInfoView, or the error code and message on failure. The request is
 * sent only while getContext() returns a context, which is also given to the BaseObserver.
 */
package app.presenter.user;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.BeanList;
import com.ralnorio.shengchat.network.modle.bean.fans.BeanFansInfoItem;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.FollowApi;

import java.util.List;

public class FansInfoPresenter extends BasePresenter<FansInfoPresenter.FansInfoView> {

    public FansInfoPresenter(FansInfoView view) {
        super(view);
    }

    public void loadFansInfo(int page) {
        Context context = getContext();
        // Without a context the method returns silently: no request is sent and the view is never
        // called.
        if (context == null) return;
        FollowApi api = NetworkClient.createService(FollowApi.class);
        NetworkClient.subscribeOnMain(api.watchFansPage(page), new BaseObserver(context) {
            @Override
            public void onBusinessSuccess(Object o) {
                BeanList result = (BeanList) o;
                super.onBusinessSuccess(result);
                if (mViewTarget.get() != null) {
                    // The cast assumes a BeanList reply; getResult() supplies the list for the
                    // view.
                    mViewTarget.get().showFansInfo(result.getResult());
                }
            }

            @Override
            public void onBusinessError(BaseEntry error) {
                super.onBusinessError(error);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().showFansInfoError(error.getError_code(), error.getUi_message());
                }
            }
        });
    }

    public interface FansInfoView {
        void showFansInfo(List<BeanFansInfoItem> items);

        void showFansInfoError(int code, String message);
    }
}
