/*
 * Base for search result fragments that query the search API with a keyword, a sort value and a
 * scope each subclass gives. loadData makes a SearchContainerPresenter bound to this fragment, and
 * search() casts getData() back to that presenter and hands it to the observer that receives the
 * response. Before sending, search() decides whether the list starts over by calling the
 * subclass's reloadData. showStatus and dismissLoading forward to the host activity only when it
 * is a BaseStatusBarActivity.
 */
package app.search.result;

import android.text.TextUtils;

import com.ralnorio.shengchat.component.activity.base.BaseStatusBarActivity;

import app.network.NetworkClient;
import app.network.api.SearchV2Api;
import search.topic.SearchContainerObserver;
import search.topic.SearchContainerPresenter;
import app.search.contacts.SearchContactsBase;

public abstract class SearchResultBase extends SearchContactsBase implements SearchContainerPresenter.SearchContainerView {
    public String sortType = "0";
    public String keyword = "";

    public void search(String keyword) {
        // Clear the list for a new keyword or when starting again from "0"
        if (TextUtils.isEmpty(this.keyword) || !TextUtils.equals(keyword, this.keyword)) {
            this.sortType = "0";
            reloadData();
        } else {
            if (TextUtils.isEmpty(this.sortType) || TextUtils.equals(this.sortType, "0")) {
                this.sortType = "0";
                reloadData();
            }
        }
        // The keyword is stored only after the comparison, which must see the previous one; an
        // empty keyword is stored too but sends no request.
        this.keyword = keyword;
        if (!TextUtils.isEmpty(keyword)) {
            SearchContainerPresenter presenter = (SearchContainerPresenter) getData();
            String scope = getSearchScope();
            NetworkClient.subscribeOnMain(NetworkClient.createService(SearchV2Api.class).searchContent(this.keyword, this.sortType, scope), new SearchContainerObserver(presenter));
        }
    }

    public abstract String getSearchScope();

    @Override
    public Object loadData() {
        return newPresenter();
    }

    public abstract void reloadData();

    public void showStatus(int status, String msg) {
        if (getContext() instanceof BaseStatusBarActivity) {
            ((BaseStatusBarActivity) getContext()).setEmptyState(status, msg);
        }
    }

    public void dismissLoading() {
        if (getContext() instanceof BaseStatusBarActivity) {
            ((BaseStatusBarActivity) getContext()).hideEmptyView();
        }
    }

    public SearchContainerPresenter newPresenter() {
        return new SearchContainerPresenter(this);
    }
}
