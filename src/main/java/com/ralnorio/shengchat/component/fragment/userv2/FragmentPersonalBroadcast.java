/*
 * Shows a user's broadcasts on the personal page as a paged, pull-to-refresh list with a count
 * header. loadBroadcasts sends two requests through UserHomeApi: one for the total and one for the
 * current page. Both are keyed by broadcastType and the page owner's uid from
 * PersonalPageActivity, and the list request also carries page. The presenter hands results back
 * to onBroadcastNum and onBroadcastList, while changeSort switches the type and restarts at page
 * one, and onBroadcastDone reloads. The loadingMore flag decides whether a list response replaces
 * or extends both the broadcasts field and the adapter, and it is cleared after an append or an
 * error.
 */
package com.ralnorio.shengchat.component.fragment.userv2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import com.ralnorio.shengchat.component.adapter.userv2.AdapterPersonalBrocast;
import com.ralnorio.shengchat.component.widget.popup.PersonalBottomPop;
import com.ralnorio.shengchat.network.modle.bean.home.BeanBroadcast;
import com.ralnorio.shengchat.network.modle.bean.userv2.BeanBrocastNum;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.callbacks.UserSessionManager;
import app.common.util.CommonUtils;
import g.q.a.i.presenter.BroadcastListObserver;
import g.q.a.i.presenter.BroadcastNumObserver;
import g.q.a.i.presenter.BroadcastPresenter;
import app.network.NetworkClient;
import app.network.api.UserHomeApi;
import app.base.fragment.BaseListDataFragment;
import app.ui.personal.BroadcastDeleteListener;
import app.ui.personal.BroadcastRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the presenter's view and as the adapter's row-action listener, receiving share and
 * delete taps by row position.
 */
public class FragmentPersonalBroadcast extends BaseListDataFragment<BroadcastPresenter> implements BroadcastPresenter.BroadcastView,
        AdapterPersonalBrocast.BroadcastActionListener {

    @BindView(R.id.rlv_content) public RecyclerView rlvContent;
    @BindView(R.id.ll_personal_header) public View ll_personal_header;
    @BindView(R.id.broadcast_type_tv) public TextView broadcast_type_tv;
    @BindView(R.id.pop_view_tv) public TextView pop_view_tv;
    @BindView(R.id.ll_select_sort) public LinearLayout ll_select_sort;
    @BindView(R.id.ll_search_empty) public LinearLayout ll_search_empty;
    @BindView(R.id.iv_empry) public ImageView iv_empry;
    @BindView(R.id.tv_empty) public TextView tv_empty;
    @BindView(R.id.smartLayout) public SmartRefreshLayout smartRefreshLayout;

    public AdapterPersonalBrocast adapter;
    /**
     * Set in onViewCreated by casting the host, so the fragment must sit in a PersonalPageActivity
     * or that cast throws; its uid names whose broadcasts are loaded.
     */
    public PersonalPageActivity activity;
    /**
     * Page number sent with each list request; changeSort puts it back to 1.
     */
    public int page = 1;
    public String broadcastType = "all";//类型 ----  广播类型在线广播on_line,下线广播offline，全部广播all
    /**
     * True while a load-more response is awaited, so onBroadcastList appends instead of replacing.
     */
    public boolean loadingMore = false;
    /**
     * Replaced by each fresh list response and extended by each loaded-more page; onShare reads
     * item ids from it by position.
     */
    public List<BeanBroadcast> broadcasts = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_personal_broadcast;
    }


    @Override
    public BroadcastPresenter loadData() {
        return new BroadcastPresenter(this);
    }

    // Loads the broadcast count for the header, then the current page of broadcasts
    public final void loadBroadcasts() {
        // Each request is sent only when the presenter has a context; otherwise it is skipped
        // silently and no callback follows for it.
        BroadcastPresenter numPresenter = getData();
        String numType = broadcastType;
        String numUid = activity.getUid();
        Context numContext = numPresenter.getContext();
        if (numContext != null) {
            NetworkClient.subscribeOnMain(NetworkClient.createService(UserHomeApi.class).getBroadcastTotal(numType, numUid),
                    new BroadcastNumObserver(numPresenter, numContext));
        }
        BroadcastPresenter listPresenter = getData();
        String listType = broadcastType;
        String listUid = activity.getUid();
        int listPage = page;
        Context listContext = listPresenter.getContext();
        if (listContext != null) {
            NetworkClient.subscribeOnMain(NetworkClient.createService(UserHomeApi.class).getUserBroadcasts(listType, listUid, listPage),
                    new BroadcastListObserver(listPresenter, listContext));
        }
    }

    @Override
    public void onViewCreated(View pView, Bundle pSavedInstanceState) {
        super.onViewCreated(pView, pSavedInstanceState);
        activity = (PersonalPageActivity) getActivity();
        // Ownership is decided by comparing the session user id with the page uid; the adapter
        // receives that result, and the same test shows the sort header only to the owner.
        adapter = new AdapterPersonalBrocast(getActivity(), TextUtils.equals(UserSessionManager.getInstance().getUserId(), activity.getUid()));
        rlvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlvContent.setAdapter(adapter);
        adapter.listener = this;
        if (TextUtils.equals(UserSessionManager.getInstance().getUserId(), activity.getUid())) {
            ll_personal_header.setVisibility(View.VISIBLE);
        } else {
            ll_personal_header.setVisibility(View.GONE);
        }
        // The first load is issued before the refresh listener is attached, using the fields as
        // initialised: page 1 and type all.
        loadBroadcasts();
        smartRefreshLayout.setOnRefreshLoadMoreListener(new BroadcastRefreshListener(this));
    }

    @Override
    public void onBroadcastNum(BeanBrocastNum broadcastNum) {
        // The label follows broadcastType when the response arrives, not when it was requested;
        // for example, a total of 12 with type offline reads 下线广播(12). A type outside these three
        // cases leaves the label unchanged.
        switch (broadcastType) {
            case "all":
                broadcast_type_tv.setText("全部广播(" + broadcastNum.getTotal() + ")");
                break;
            case "offline":
                broadcast_type_tv.setText("下线广播(" + broadcastNum.getTotal() + ")");
                break;
            case "on_line":
                broadcast_type_tv.setText("在线广播(" + broadcastNum.getTotal() + ")");
                break;
        }
    }
    @Override
    public void onShare(int position) {
        // On the owner's own page a tap marks the row as focused and redraws every row; otherwise
        // it opens the share popup for the broadcast id at that position in broadcasts, so
        // position must lie inside that list.
        if (UserSessionManager.getInstance().getUserId().equals(activity.getUid())) {
            adapter.focusedPosition = position;
            adapter.notifyDataSetChanged();
        } else {
            CommonUtils.showSharePopupWithType(getActivity(), "broadcast", broadcasts.get(position).getId(), 1);
        }
    }
    @Override
    public void onDelete(int position, List<BeanBroadcast> broadcasts) {
        // Only a confirmation popup is shown here; the deletion is left to
        // BroadcastDeleteListener, which receives this fragment, the adapter's list and the tapped
        // position.
        PersonalBottomPop personalBottomPop = new PersonalBottomPop(getActivity(), "确定删除此广播吗？");
        getActivity();
        // The popup type follows the popup's base class
        PopupInfo popupInfo = new PopupInfo();
        if ((Object) personalBottomPop instanceof CenterPopupView) {
            popupInfo.popupType = PopupType.Center;
        } else {
            popupInfo.popupType = PopupType.Bottom;
        }
        // popupInfo is assigned before show() so the popup is shown with the chosen type.
        personalBottomPop.popupInfo = popupInfo;
        personalBottomPop.show();
        personalBottomPop.setOnBrocastTypeListenner(new BroadcastDeleteListener(this, broadcasts, position));
    }
    public void changeSort(int type) {
        // Maps 1 to on_line, 2 to offline and any other value to all (for example 7 gives all);
        // every branch restarts at page 1 and reloads both count and list.
        switch (type) {
            case 1://在线广播
                broadcastType = "on_line";
                page = 1;
                loadBroadcasts();
                break;
            case 2://下线广播
                broadcastType = "offline";
                page = 1;
                loadBroadcasts();
                break;
            default://全部广播
                broadcastType = "all";
                page = 1;
                loadBroadcasts();
                break;
        }
    }
    @Override
    public void onBroadcastList(List<BeanBroadcast> broadcastList) {
        // Both indicators are stopped whichever kind of load finished.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        // Appending builds a new list rather than adding to the held one, which may be the very
        // list object an earlier response passed in; for example, 10 held plus 10 loaded gives a
        // fresh list of 20.
        if (loadingMore) {
            List<BeanBroadcast> all = new ArrayList<>(broadcasts);
            all.addAll(broadcastList);
            broadcasts = all;
        } else {
            broadcasts = broadcastList;
        }
        if (!loadingMore) {
            // On a fresh load, an empty result swaps the list view for the empty-state text and
            // icon.
            if (broadcastList.size() > 0) {
                adapter.clearOldToAddNew(broadcastList);
                ll_search_empty.setVisibility(View.GONE);
                rlvContent.setVisibility(View.VISIBLE);
            } else {
                ll_search_empty.setVisibility(View.VISIBLE);
                rlvContent.setVisibility(View.GONE);
                tv_empty.setText("暂无广播～");
                iv_empry.setImageDrawable(getContext().getDrawable(R.drawable.icon_empty_broadcasts));
            }
        } else {
            // A loaded-more page is appended even when it is empty, and the flag is cleared only
            // here and in onBroadcastError.
            adapter.addItem(broadcastList);
            loadingMore = false;
        }
    }

    @Override
    public void onBroadcastDone() {
        // Reloads the count and the current page with the current type.
        loadBroadcasts();
    }

    @Override
    public void onBroadcastError(int code, String errorMsg) {
        // Clearing loadingMore makes the next response count as a fresh load; page is left as it
        // was.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        loadingMore = false;
    }


}
