/*
 * Runs a combined search by calling UserHomeApi.getGroupHome with the keyword and page number, and
 * passes the BeanSearchAllV3 result to SearchView. Failures reach onSearchError with the server's
 * code and UI message. Each call starts a new request, and nothing here cancels earlier ones, so
 * overlapping searches can each reach the view.
 */
package g.q.a.i.presenter;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchAllV3;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.UserHomeApi;

public class SearchPresenter extends BasePresenter<SearchPresenter.SearchView> {

    public SearchPresenter(SearchView viewTarget) {
        super(viewTarget);
    }

    /**
     * Runs a combined search.
     * @param expr     search keyword
     * @param pageNum  paging index
     */
    public void searchAll(String expr, int pageNum) {
        Context context = getContext();
        // Without a Context the search is dropped silently, and no callback fires.
        if (context == null) return;
        NetworkClient.subscribeOnMain(
                NetworkClient.createService(UserHomeApi.class).getGroupHome(expr, pageNum),
                new BaseObserver(context) {
                    @Override
                    public void onBusinessSuccess(Object data) {
                        // A payload of another type throws ClassCastException before super runs,
                        // and the view gets no callback.
                        BeanSearchAllV3 result = (BeanSearchAllV3) data;
                        super.onBusinessSuccess(result);
                        if (mViewTarget.get() != null) {
                            mViewTarget.get().onSearchResult(result);
                        }
                    }

                    @Override
                    public void onBusinessError(BaseEntry entry) {
                        super.onBusinessError(entry);
                        if (mViewTarget.get() != null) {
                            mViewTarget.get().onSearchError(entry.getError_code(), entry.getUi_message());
                        }
                    }
                });
    }

    public interface SearchView {
        void onSearchResult(BeanSearchAllV3 result);
        void onSearchError(int errorCode, String errorMsg);
    }
}
