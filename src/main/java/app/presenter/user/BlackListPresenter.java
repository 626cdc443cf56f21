/*
 * Loads one page of the block list and reports it to a BlackListView. The request goes through
 * NetworkClient and subscribeOnMain. An anonymous observer unwraps the BeanList and hands its
 * result list to the view, or passes on the error code and message. BlackStatusObserver, not this
 * class, calls the view's block-status methods.
 */
package app.presenter.user;

import com.ralnorio.shengchat.network.modle.bean.BeanList;
import com.ralnorio.shengchat.network.modle.bean.user.BeanBlackList;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.UserBlackApi;

import java.util.List;

public class BlackListPresenter extends BasePresenter<BlackListPresenter.BlackListView> {

    public BlackListPresenter(BlackListView view) {
        super(view);
    }

    public void loadBlackList(int page) {
        UserBlackApi api = NetworkClient.createService(UserBlackApi.class);
        // Each callback checks mViewTarget.get() for null, so a reply that arrives after the view
        // is detached is dropped. This observer is built without a Context.
        NetworkClient.subscribeOnMain(api.getBlackList(page), new BaseObserver() {
            @Override
            public void onBusinessSuccess(Object o) {
                BeanList result = (BeanList) o;
                super.onBusinessSuccess(result);
                if (mViewTarget.get() != null) {
                    // The cast assumes a BeanList reply; getResult() supplies the list the view
                    // shows.
                    mViewTarget.get().showBlackList(result.getResult());
                }
            }

            @Override
            public void onBusinessError(BaseEntry error) {
                super.onBusinessError(error);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().showBlackListError(error.getError_code(), error.getUi_message());
                }
            }
        });
    }

    /**
     * Covers both the list load and block-status changes. The first two methods are called here;
     * the last two are called by BlackStatusObserver.
     */
    public interface BlackListView {
        void showBlackList(List<BeanBlackList> list);

        void showBlackListError(int code, String message);

        void showBlackStatusChanged(int targetUserId);

        void showBlockError(int code, String message);
    }
}
