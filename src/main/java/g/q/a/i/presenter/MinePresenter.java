/*
 * Fetches user info through UserApi.getUserInfo and shows it as a BeanMine through showMine, or
 * passes the server's error code and message to showError. MineView also receives showNoticeCount
 * and onComplete, which MineNoticeCountObserver, MinePresenterObserver and
 * MinePresenterReloadObserver call.
 */
package g.q.a.i.presenter;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.mine.BeanNoticeCount;
import com.ralnorio.shengchat.network.modle.bean.userv2.BeanMine;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.UserApi;

public class MinePresenter extends BasePresenter<MinePresenter.MineView> {

    public MinePresenter(MineView mViewTarget) {
        super(mViewTarget);
    }

    /**
     * Returns before any request when getContext() is null. Each call builds a new observer bound
     * to that context, so repeated calls send repeated requests.
     */
    public void loadMine() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        BaseObserver observer = new BaseObserver(context) {
            @Override
            public void onBusinessError(BaseEntry baseEntry) {
                super.onBusinessError(baseEntry);
                if (MinePresenter.this.mViewTarget.get() != null) {
                    MinePresenter.this.mViewTarget.get().showError(baseEntry.getError_code(), baseEntry.getUi_message());
                }
            }

            @Override
            public void onBusinessSuccess(Object value) {
                // A response of another type throws ClassCastException here, and showMine is not
                // reached.
                BeanMine mine = (BeanMine) value;
                super.onBusinessSuccess(mine);
                if (MinePresenter.this.mViewTarget.get() != null) {
                    MinePresenter.this.mViewTarget.get().showMine(mine);
                }
            }
        };
        NetworkClient.subscribeOnMain(NetworkClient.createService(UserApi.class).getUserInfo(), observer);
    }


    public interface MineView {
        void showError(int error_code, String ui_message);

        void showNoticeCount(BeanNoticeCount noticeCount);

        void onComplete();

        void showMine(BeanMine mine);
    }
}
