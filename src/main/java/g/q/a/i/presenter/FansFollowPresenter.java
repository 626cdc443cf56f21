/*
 * Loads one page of a fans-or-follow list through UserApi.getFansFollowPage. It hands the parsed
 * BeanFansFollow to the view, or passes the server's error code and message to showError. Each
 * loadFansFollow call builds its own observer bound to the presenter's context.
 */
package g.q.a.i.presenter;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.mine.BeanFansFollow;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.UserApi;

public class FansFollowPresenter extends BasePresenter<FansFollowPresenter.FansFollowView> {

    public FansFollowPresenter(FansFollowView target) {
        super(target);
    }

    /**
     * The three arguments go to getFansFollowPage unchanged and in this order. Without a context
     * the method returns before any request, and the view is never called.
     */
    public void loadFansFollow(String dynamicId, int syncState, String id) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        BaseObserver observer = new BaseObserver(context) {
            @Override
            public void onBusinessError(BaseEntry baseEntry) {
                super.onBusinessError(baseEntry);
                if (FansFollowPresenter.this.mViewTarget.get() != null) {
                    FansFollowPresenter.this.mViewTarget.get().showError(baseEntry.getError_code(), baseEntry.getUi_message());
                }
            }

            @Override
            public void onBusinessSuccess(Object value) {
                // A response of another type throws ClassCastException here, before the base
                // handling runs.
                BeanFansFollow dynamicListWrap = (BeanFansFollow) value;
                super.onBusinessSuccess(dynamicListWrap);
                // Reading the view once keeps the null check and the call on the same object.
                FansFollowView view = FansFollowPresenter.this.mViewTarget.get();
                if (view != null) {
                    view.showFansFollow(dynamicListWrap);
                }
            }
        };
        NetworkClient.subscribeOnMain(NetworkClient
                .createService(UserApi.class)
                .getFansFollowPage(dynamicId, syncState, id), observer);
    }

    public interface FansFollowView {
        void showFansFollow(BeanFansFollow fansFollow);

        void showError(int error_code, String ui_message);
    }
}
