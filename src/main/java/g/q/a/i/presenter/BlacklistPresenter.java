/*
 * Loads one page of the blacklist from UserBlackApi.getBlackListV2 and passes the list of
 * BlacksDTO entries to BlacklistView. The same view also takes removal results, which
 * BlacklistRemoveObserver delivers through onBlacklistRemoved and onBlacklistRemoveError. This
 * class has no remove call of its own.
 */
package g.q.a.i.presenter;

import com.ralnorio.shengchat.network.modle.bean.mine.BeanBlackListV2;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.UserBlackApi;

import java.util.List;

public class BlacklistPresenter extends BasePresenter<BlacklistPresenter.BlacklistView> {
    public BlacklistPresenter(BlacklistView viewTarget) { super(viewTarget); }

    /**
     * Unlike loadPersonalInfo or searchAll, this method neither checks getContext() nor passes a
     * Context to the observer, so the request is sent even when no Context is available. The page
     * number goes to the API as given, with no bounds check.
     */
    public void loadBlacklist(int page) {
        NetworkClient.subscribeOnMain(
                NetworkClient.createService(UserBlackApi.class).getBlackListV2(page),
                new BaseObserver() {
                    @Override
                    public void onBusinessSuccess(Object o) {
                        BeanBlackListV2 result = (BeanBlackListV2) o;
                        super.onBusinessSuccess(result);
                        if (mViewTarget.get() != null) {
                            mViewTarget.get().onBlacklistLoaded(result.getBlacks());
                        }
                    }

                    @Override
                    public void onBusinessError(BaseEntry entry) {
                        super.onBusinessError(entry);
                        if (mViewTarget.get() != null) {
                            mViewTarget.get().onBlacklistError(entry.getError_code(), entry.getUi_message());
                        }
                    }
                });
    }

    public interface BlacklistView {
        void onBlacklistLoaded(List<BeanBlackListV2.BlacksDTO> list);
        void onBlacklistError(int errorCode, String errorMsg);
        void onBlacklistRemoved(int position);
        void onBlacklistRemoveError(int errorCode, String errorMsg);
    }
}
