/*
 * Serves a notice screen with two independent requests on UserApi. loadNoticeList fetches one page
 * of system notices as a BeanNoticeList, and loadNoticeCount fetches a BeanNoticeCount. Both check
 * for a context, build an observer that sends errors to showError and the parsed body to the
 * matching show method, then subscribe through NetworkClient.subscribeOnMain.
 * NoticeDetailsObserver feeds showNoticeDetails, and the two loads may run in either order because
 * neither uses the other's result.
 */
package g.q.a.i.presenter;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.mine.BeanNoticeCount;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanNoticeDetails;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanNoticeList;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.UserApi;

public class NoticePresenter extends BasePresenter<NoticePresenter.NoticeView> {

    public NoticePresenter(NoticeView target) {
        super(target);
    }

    /**
     * page goes unchanged to getSystemNotices. Without a context the call is skipped and the view
     * hears nothing.
     */
    public void loadNoticeList(int page) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        BaseObserver observer = new BaseObserver(context) {
            @Override
            public void onBusinessError(BaseEntry baseEntry) {
                super.onBusinessError(baseEntry);
                if (NoticePresenter.this.mViewTarget.get() != null) {
                    NoticePresenter.this.mViewTarget.get().showError(baseEntry.getError_code(), baseEntry.getUi_message());
                }
            }

            @Override
            public void onBusinessSuccess(Object value) {
                // A response that is not a BeanNoticeList throws ClassCastException here.
                BeanNoticeList noticeList = (BeanNoticeList) value;
                super.onBusinessSuccess(noticeList);
                // Reading the view once keeps the null check and the call on the same object.
                NoticeView view = NoticePresenter.this.mViewTarget.get();
                if (view != null) {
                    view.showNoticeList(noticeList);
                }
            }
        };
        NetworkClient.subscribeOnMain(NetworkClient
                .createService(UserApi.class)
                .getSystemNotices(page), observer);
    }


    /**
     * Takes no arguments. Like loadNoticeList it does nothing without a context, and each call
     * starts a fresh request with its own observer.
     */
    public void loadNoticeCount() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        BaseObserver observer = new BaseObserver(context) {
            @Override
            public void onBusinessError(BaseEntry baseEntry) {
                super.onBusinessError(baseEntry);
                if (NoticePresenter.this.mViewTarget.get() != null) {
                    NoticePresenter.this.mViewTarget.get().showError(baseEntry.getError_code(), baseEntry.getUi_message());
                }
            }

            @Override
            public void onBusinessSuccess(Object value) {
                // The response must be a BeanNoticeCount, or the cast throws before the base
                // handling runs.
                BeanNoticeCount noticeCount = (BeanNoticeCount) value;
                super.onBusinessSuccess(noticeCount);
                NoticeView view = NoticePresenter.this.mViewTarget.get();
                if (view != null) {
                    view.showNoticeCount(noticeCount);
                }
            }
        };
        NetworkClient.subscribeOnMain(NetworkClient
                .createService(UserApi.class)
                .getNoticeCount(), observer);
    }


    public interface NoticeView {
        void showError(int error_code, String ui_message);

        void showNoticeList(BeanNoticeList noticeList);

        void showNoticeDetails(BeanNoticeDetails noticeDetails);

        void showNoticeCount(BeanNoticeCount noticeCount);
    }
}
