/*
 * Runs a paged "search all" query on SearchV3Api and reports the BeanSearchAllV3 result or a
 * business error to a SearchAllView. searchAll sends its four arguments to the API and subscribes
 * an anonymous BaseObserver through NetworkClient.subscribeOnMain. That observer passes the
 * outcome to the view held by the presenter.
 */
package search.hot;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchAllV3;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.SearchV3Api;

public class SearchAllPresenter extends BasePresenter<SearchAllPresenter.SearchAllView> {
    public SearchAllPresenter(SearchAllView searchAllView) {
        super(searchAllView);
    }

    public interface SearchAllView {

        void showSearchAll(BeanSearchAllV3 bean);

        void showSearchAllError(int error_code, String message);
    }

    /**
     * 搜索全部
     *
     * @param search_keyword 搜索关键词
     * @param pageNum        页码
     * @param searchType     搜索类型
     * @param token          唯一标识
     */
    public void searchAll(String search_keyword, int pageNum, String searchType, String token) {
        // The observer needs a Context, so without one the search is skipped and neither
        // showSearchAll nor showSearchAllError is called.
        Context context = getContext();
        if (null == context) {
            return;
        }

        // The keyword, page number, type and token go to the API unchanged and in this order;
        // nothing is checked here, so null or empty values reach the request as they are.
        NetworkClient.subscribeOnMain(NetworkClient.createService(SearchV3Api.class).searchAll(search_keyword,
                pageNum, searchType, token), new BaseObserver(context) {
            @Override
            public void onBusinessError(BaseEntry entry) {
                super.onBusinessError(entry);

                // The view is null-checked on each callback because the presenter may have lost it
                // while the request was running.
                if (null != mViewTarget.get()) {
                    mViewTarget.get().showSearchAllError(entry.getError_code(), entry.getUi_message());
                }
            }

            @Override
            public void onBusinessSuccess(Object data) {
                // The cast throws ClassCastException if the payload is not a BeanSearchAllV3,
                // before the view is reached.
                BeanSearchAllV3 bean = (BeanSearchAllV3) data;
                super.onBusinessSuccess(bean);
                if (null != mViewTarget.get()) {
                    mViewTarget.get().showSearchAll(bean);
                }
            }
        });
    }


}
