/*
 * Loads one page of user notifications through UserApi.getUserNotifications and hands the list to
 * the view's showNotices. Server errors reach showError with their code and message. Each
 * loadNotices call creates its own observer tied to the presenter's context.
 */
package g.q.a.i.presenter;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.mine.BeanUserNotice;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import java.util.List;

import app.network.NetworkClient;
import app.network.api.UserApi;

public class NoticeListPresenter extends BasePresenter<NoticeListPresenter.NoticeListView> {

    public NoticeListPresenter(NoticeListView target) {
        super(target);
    }

    /**
     * id and page go unchanged to getUserNotifications. With no context the method returns at
     * once, so no request is made and no callback fires.
     */
    public void loadNotices(String id, int page) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        BaseObserver observer = new BaseObserver(context) {
            @Override
            public void onBusinessError(BaseEntry baseEntry) {
                super.onBusinessError(baseEntry);
                if (NoticeListPresenter.this.mViewTarget.get() != null) {
                    NoticeListPresenter.this.mViewTarget.get().showError(baseEntry.getError_code(), baseEntry.getUi_message());
                }
            }

            @Override
            public void onBusinessSuccess(Object value) {
                // The cast is unchecked: at run time only the List type is checked, so elements of
                // another type fail later, when the view reads them.
                List<BeanUserNotice> beanUserNotices = (List<BeanUserNotice>) value;
                super.onBusinessSuccess(beanUserNotices);
                // The view is read once so the null check and the call use the same object.
                NoticeListView view = NoticeListPresenter.this.mViewTarget.get();
                if (view != null) {
                    view.showNotices(beanUserNotices);
                }
            }
        };
        NetworkClient.subscribeOnMain(NetworkClient
                .createService(UserApi.class)
                .getUserNotifications(id, page), observer);
    }


    public interface NoticeListView {
        void showError(int error_code, String ui_message);

        void showNotices(List<BeanUserNotice> beanUserNotices);
    }
}
