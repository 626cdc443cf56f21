/*
 * Shows a combined search result in up to four sections: broadcasts, dynamics, group chats and
 * users. Each section has its own list and a "more" row that opens a separate tab. On view
 * creation the fragment keeps the host SearchDetailsActivity and sends one "all" search for page 1
 * with that activity's query and user id. showSearchAll first chooses between the whole-page empty
 * view and the sections, then fills each section's list and shows its "more" row only when it has
 * more than three items. Clicks on those rows switch the activity's vpResultBottom pager.
 */
package com.ralnorio.shengchat.component.fragment.searchv3;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.search_v3.SearchDetailsActivity;
import com.ralnorio.shengchat.component.adapter.search_v3.AdapterSearchBrocast;
import com.ralnorio.shengchat.component.adapter.search_v3.AdapterSearchDynaic;
import com.ralnorio.shengchat.component.adapter.search_v3.AdapterSearchGroupChat;
import com.ralnorio.shengchat.component.adapter.search_v3.AdapterSearchUser;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchAllV3;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import search.hot.SearchAllPresenter;
import app.base.fragment.BaseListDataFragment;

/**
 * 搜索结果
 */
public class SearchDetailsV3Fragment extends BaseListDataFragment implements SearchAllPresenter.SearchAllView {


    @BindView(R.id.rv_broacast)
    public RecyclerView rv_broacast;

    @BindView(R.id.search_broacast_tv)
    public TextView search_broacast_tv;

    @BindView(R.id.ll_search_broacast)
    public LinearLayout ll_search_broacast;

    @BindView(R.id.ll_broacst)
    public LinearLayout ll_broacast;


    @BindView(R.id.rv_dynaic)
    public RecyclerView rv_dynaic;

    @BindView(R.id.search_dynaic_tv)
    public TextView search_dynaic_tv;

    @BindView(R.id.ll_search_dynaic)
    public LinearLayout ll_search_dynaic;

    @BindView(R.id.ll_dynaic)
    public LinearLayout ll_dynaic;


    @BindView(R.id.rv_groupchat)
    public RecyclerView rv_groupchat;

    @BindView(R.id.search_groupchat_tv)
    public TextView search_groupchat_tv;

    @BindView(R.id.ll_search_groupchat)
    public LinearLayout ll_search_groupchat;

    @BindView(R.id.ll_groupchat)
    public LinearLayout ll_groupchat;


    @BindView(R.id.rv_user)
    public RecyclerView rv_user;

    @BindView(R.id.search_user_tv)
    public TextView search_user_tv;

    @BindView(R.id.ll_search_user)
    public LinearLayout ll_search_user;

    @BindView(R.id.ll_user)
    public LinearLayout ll_user;


    @BindView(R.id.ll_search_empty)
    public LinearLayout ll_search_empty;

    /**
     * Set in onViewCreated and read later by onClick and showSearchAll, so both of those depend on
     * the view having been created first.
     */
    public SearchDetailsActivity searchActivity;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_search_details;
    }

    /**
     * Stored as the fragment's data; onViewCreated casts getData() back to SearchAllPresenter.
     */
    @Override
    public Object loadData() {
        return new SearchAllPresenter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        searchActivity = (SearchDetailsActivity) getActivity();

        // TextUtils.isEmpty is also true for null, so a missing query is sent as an empty string
        // rather than null.
        String query = "";
        if (!TextUtils.isEmpty(searchActivity.getQuery())){
            query = searchActivity.getQuery();
        }else{
            query = "";
        }
        ((SearchAllPresenter) getData()).searchAll(query, 1, "all", searchActivity.getSearchUserId());
    }

    /**
     * Each section's "more" row moves the pager to that section's tab: broadcasts 1, dynamics 2,
     * group chats 3, users 4. ll_broacst is also bound here but has no case, so its clicks reach
     * default and do nothing.
     */
    @OnClick({R.id.ll_search_broacast, R.id.ll_broacst, R.id.ll_search_dynaic, R.id.ll_search_groupchat, R.id.ll_search_user})
    public void onClick(View view){
        switch (view.getId()){
            default:
                break;
            case R.id.ll_search_broacast:
                //频道
                searchActivity.vpResultBottom.setCurrentItem(1);
                break;
            case R.id.ll_search_dynaic:
                //动态
                searchActivity.vpResultBottom.setCurrentItem(2);
                break;
            case R.id.ll_search_groupchat:
                //群聊
                searchActivity.vpResultBottom.setCurrentItem(3);
                break;
            case R.id.ll_search_user:
                //用户
                searchActivity.vpResultBottom.setCurrentItem(4);
                break;
        }
    }


    @Override
    public void showSearchAllError(int tag, String msg) {
        ToastUtil.toastShortMessage(msg);
    }

    /**
     * A null result shows only the empty view. Otherwise the combined check below sets the empty
     * view and all four sections together, and each section may then hide itself again.
     */
    @Override
    public void showSearchAll(BeanSearchAllV3 searchAll) {

        if (searchAll != null){
            // True if at least one of the four lists is non-null and non-empty. A result whose
            // lists are all null or empty counts as no results.
            if ((searchAll.getGroups() != null && searchAll.getGroups().size() > 0)
                    || (searchAll.getBroadcasts() != null && searchAll.getBroadcasts().size() > 0)
                    || (searchAll.getDynamics() != null && searchAll.getDynamics().size() > 0)
                    || (searchAll.getUsers() != null && searchAll.getUsers().size() > 0)){
                ll_search_empty.setVisibility(View.GONE);
                ll_broacast.setVisibility(View.VISIBLE);
                ll_dynaic.setVisibility(View.VISIBLE);
                ll_groupchat.setVisibility(View.VISIBLE);
                ll_user.setVisibility(View.VISIBLE);
            }else{
                ll_search_empty.setVisibility(View.VISIBLE);
                ll_broacast.setVisibility(View.GONE);
                ll_dynaic.setVisibility(View.GONE);
                ll_groupchat.setVisibility(View.GONE);
                ll_user.setVisibility(View.GONE);
            }
            // Worked example: 5 broadcasts get a new vertical list and a new adapter, the section
            // stays visible, and the "more" row shows because 5 > 3. With 3 broadcasts the list
            // still shows but the row is hidden. A fresh adapter is built on every reply; the old
            // one is not updated.
            if (searchAll.getBroadcasts() != null && searchAll.getBroadcasts().size() > 0){

                rv_broacast.setLayoutManager(new LinearLayoutManager(getContext()));

                AdapterSearchBrocast adapter = new AdapterSearchBrocast(getContext(), searchAll.getBroadcasts(), true);
                rv_broacast.setAdapter(adapter);
                ll_broacast.setVisibility(View.VISIBLE);
                if (searchAll.getBroadcasts().size() > 3){
                    ll_search_broacast.setVisibility(View.VISIBLE);
                }else{
                    ll_search_broacast.setVisibility(View.GONE);
                }
            }else{
                ll_broacast.setVisibility(View.GONE);
            }

            // Same rule for dynamics: the section is visible with any item, and the "more" row
            // shows only past three.
            if (searchAll.getDynamics() != null && searchAll.getDynamics().size() > 0){

                rv_dynaic.setLayoutManager(new LinearLayoutManager(getContext()));

                AdapterSearchDynaic adapter = new AdapterSearchDynaic(getContext(), searchAll.getDynamics(), true);
                rv_dynaic.setAdapter(adapter);
                ll_dynaic.setVisibility(View.VISIBLE);
                if (searchAll.getDynamics().size() > 3){
                    ll_search_dynaic.setVisibility(View.VISIBLE);
                }else{
                    ll_search_dynaic.setVisibility(View.GONE);
                }
            }else{
                ll_dynaic.setVisibility(View.GONE);
            }

            // Same rule for group chats. For example, 2 groups show the list without the "more"
            // row.
            if (searchAll.getGroups() != null && searchAll.getGroups().size() > 0){

                rv_groupchat.setLayoutManager(new LinearLayoutManager(getContext()));

                AdapterSearchGroupChat adapter = new AdapterSearchGroupChat(getContext(), searchAll.getGroups(), true);
                rv_groupchat.setAdapter(adapter);
                ll_groupchat.setVisibility(View.VISIBLE);
                if (searchAll.getGroups().size() > 3){
                    ll_search_groupchat.setVisibility(View.VISIBLE);
                }else{
                    ll_search_groupchat.setVisibility(View.GONE);
                }
            }else{
                ll_groupchat.setVisibility(View.GONE);
            }

            // Users are listed only when the activity has no search user id. With an id set, the
            // user section stays hidden even if the reply holds users, though the combined check
            // above still counted them.
            if (TextUtils.isEmpty(searchActivity.getSearchUserId())){
                if (searchAll.getUsers() != null && searchAll.getUsers().size() > 0){

                    rv_user.setLayoutManager(new LinearLayoutManager(getContext()));

                    AdapterSearchUser adapter = new AdapterSearchUser(getContext(), searchAll.getUsers(), true);
                    rv_user.setAdapter(adapter);
                    ll_user.setVisibility(View.VISIBLE);
                    if (searchAll.getUsers().size() > 3){
                        ll_search_user.setVisibility(View.VISIBLE);
                    }else{
                        ll_search_user.setVisibility(View.GONE);
                    }
                }else{
                    ll_user.setVisibility(View.GONE);
                }
            }else{
                ll_user.setVisibility(View.GONE);
            }
        }else{
            ll_search_empty.setVisibility(View.VISIBLE);
            ll_broacast.setVisibility(View.GONE);
            ll_dynaic.setVisibility(View.GONE);
            ll_groupchat.setVisibility(View.GONE);
            ll_user.setVisibility(View.GONE);
        }

    }
}
