/*
 * Shows a pull-to-refresh, paged feed of dynamic posts in a RecyclerView and handles like, delete,
 * report, block, not-interested and follow actions on its rows. Pages are loaded through a
 * DynamicListWrapPresenter, with the load method chosen by listType and the filterType tab passed
 * to every load. onRefresh, reloadList and onLoadMore set loadingMore and page before requesting;
 * showDynamicList and showDynamicListError read loadingMore to decide between appending and
 * replacing. For listType 10001, an empty first page or error 10103 triggers a filtered fallback
 * load tracked by followHintShown and showingFallback. Each action presenter reports back through
 * a view callback that edits adapter rows in place.
 */
package com.ralnorio.shengchat.component.fragment.dynamic;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.baidu.mapapi.model.LatLng;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.adapter.AdapterNearByDynamic;
import com.ralnorio.shengchat.component.widget.popup.DeleteDynamicPop;
import com.ralnorio.shengchat.component.widget.popup.ReportAndNoInterestedDynamicPop;
import com.ralnorio.shengchat.component.widget.popup.UserCenterReportPopup;
import com.ralnorio.shengchat.network.modle.bean.BeanPraise;
import com.ralnorio.shengchat.network.modle.bean.PlanScrollTopEvent;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListNoFollowHint;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListWrap;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanRangeDynamicListWrap;
import com.ralnorio.shengchat.network.modle.bean.im.BeanBlackInfo;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendDetailInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdk.work.AppUtils;
import com.sdk.work.utils.EventHelper;
import com.sdk.work.utils.UtilsToast;
import com.sdk.work.utils.toast.ToastUtils;

import androidx.recyclerview.widget.SimpleItemAnimator;

import app.base.fragment.BaseListDataFragment;
import app.dynamic.layout.DynamicLayoutListener;
import app.base.LifecycleCallback;
import app.share.VideoListHelper;
import app.ui.presenter.ReportPresenter;
import app.dynamic.presenter.DynamicListWrapPresenter;
import app.dynamic.presenter.NotInterestedPresenter;
import app.dynamic.presenter.PraisePresenter;
import app.social.presenter.BlackListPresenter;
import app.presenter.user.DynamicDeletePresenter;
import app.presenter.user.FollowWithIdPresenter;
import app.common.util.CommonUtils;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

public class DynamicListFragment extends BaseListDataFragment implements
    DynamicListWrapPresenter.DynamicListView, OnRefreshLoadMoreListener, AdapterNearByDynamic.OnItemSelectedListener,
    DeleteDynamicPop.OnDeleteClickListener, DynamicDeletePresenter.DynamicDeleteView,
    ReportAndNoInterestedDynamicPop.OnReportAndNoInterestedListener,
    UserCenterReportPopup.ReportReasonListener, ReportPresenter.ReportView, NotInterestedPresenter.NotInterestedView,
    BlackListPresenter.BlackListView,
    FollowWithIdPresenter.FollowWithIdView,
    PraisePresenter.PraiseView
{

    @BindView(R.id.rv) public RecyclerView rv;
    @BindView(R.id.smartLayout) public SmartRefreshLayout smartRefreshLayout;
    public AdapterNearByDynamic adapter;
    /**
     * Last page shown. Refresh and reloadList reset it to 1; load-more requests page + 1, and
     * showDynamicList increments it only when that appended result arrives, so a failed load-more
     * retries the same page.
     */
    public int page = 1;
    /**
     * Tells showDynamicList and showDynamicListError whether a result should be appended or should replace
     * the list. onLoadMore() sets it; onRefresh() and reloadList() clear it.
     */
    public boolean loadingMore;
    @BindView(R.id.ll_empty) public View emptyView;
    @BindView(R.id.tv_empty) public TextView tvEmpty;
    @BindView(R.id.iv_empty) public ImageView ivEmpty;
    public VideoListHelper videoListHelper;
    public DynamicDeletePresenter deletePresenter;
    public PraisePresenter likePresenter;
    public ReportPresenter reportPresenter;
    /**
     * Runs the not-interested request from onNoInterested; its success arrives at onNotInterested.
     */
    public NotInterestedPresenter praisePresenter;
    public BlackListPresenter blockPresenter;
    public FollowWithIdPresenter attentionPresenter;
    @BindView(R.id.ll_filter) public View llFilter;
    @BindView(R.id.tv_all) public TextView tvAll;
    @BindView(R.id.tv_shop) public TextView tvShop;
    @BindView(R.id.tv_people) public TextView tvPeople;
    /**
     * Read from the "type_data" argument in onCreate. Only 10001, 10004 and 10005 select a load
     * method; for any other value, refresh and load-more request nothing.
     */
    public int listType;
    /**
     * One of "all", "enterprise" or "user", written by switchTab and sent with every load,
     * including the 10001 fallback.
     */
    public String filterType = "all";
    /**
     * Set when the 10001 fallback load is requested and cleared by the next refresh result that
     * handles it. The next result then either shows the hint row or the empty view, so the
     * fallback is not requested twice in a row.
     */
    public boolean followHintShown;
    /**
     * True while the shown 10001 list came from the filtered fallback load, so load-more pages it.
     */
    private boolean showingFallback;

    /**
     * onCreate reads "type_data" from the arguments without a null check, so instances need these
     * arguments.
     */
    public static DynamicListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        DynamicListFragment fragment = new DynamicListFragment();
        bundle.putInt("type_data", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getPlaceholderMargin() {
        return R.id.fl_content;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_dynamic_list;
    }

    /**
     * The load methods below cast getData() to this presenter type.
     */
    @Override
    public Object loadData() {
        return new DynamicListWrapPresenter(this);
    }

    /**
     * Creates one presenter per row action, each with this fragment as its view callback.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deletePresenter = new DynamicDeletePresenter(this);
        reportPresenter = new ReportPresenter(this);
        praisePresenter = new NotInterestedPresenter(this);
        blockPresenter = new BlackListPresenter(this);
        likePresenter = new PraisePresenter(this);
        attentionPresenter = new FollowWithIdPresenter(this);
        listType = getArguments().getInt("type_data");
    }

    /**
     * 关注结果
     */
    @Override
    public void showFollowChanged(int is_follow, String user_id) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemDatas().get(i) instanceof BeanDynamicList) {
                BeanDynamicList item = (BeanDynamicList) adapter.mItems.get(i);
                if (item.getUser_id().equals(user_id)) {
                    item.setIs_follow(is_follow);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * 显示附近的动态
     */
    @Override
    public void showRangeDynamicList(BeanRangeDynamicListWrap dataWrap) {
    }

    @Override
    public void showRangeError(int code, String message) {
    }

    /**
     * For a load-more result, the page is appended. For a refresh result, a non-empty list
     * replaces the rows. An empty list shows the empty view, except for listType 10001, where it
     * can start the filtered fallback load.
     */
    @Override
    public void showDynamicList(BeanDynamicListWrap dataWrap) {
        List<BeanDynamicList> dynamics = dataWrap.getDynamics();
        if (loadingMore) {
            page++;
            // Fewer than 10 items ends paging. For example, if page is 1 and load-more asked for
            // page 2, a 7-item result sets page to 2, appends 7 rows and disables further
            // load-more.
            if (dynamics.size() < 10) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
            List<BeanDynamicList> temp = new ArrayList<>(dynamics);
            adapter.addItem(temp);
        } else {
            if (dynamics != null && !dynamics.isEmpty()) {
                if (dynamics.size() < 10) {
                    smartRefreshLayout.finishRefreshWithNoMoreData();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
                List<BeanDynamicList> temp = new ArrayList<>(dynamics);
                adapter.clearItem();
                // Records whether this list is the fallback result, so that onLoadMore keeps
                // paging through loadDynamicListFiltered instead of the normal 10001 load.
                showingFallback = followHintShown;
                if (followHintShown) {
                    // The hint row is added before the posts so that it sits at the top of the
                    // list.
                    adapter.addItem(new BeanDynamicListNoFollowHint());
                    followHintShown = false;
                }
                adapter.addItem(temp);
                rv.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            } else {
                if (listType == 10001 ) {
                    // The fallback was already tried and also came back empty, so the empty view
                    // is shown and the refresh is finished.
                    if (followHintShown) {
                        followHintShown = false;
                        rv.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                        if (listType == 10001) {
                            tvEmpty.setText("暂无动态");
                        } else {
                            tvEmpty.setText("暂无动态");
                        }
                        ivEmpty.setBackgroundResource(R.drawable.icon_empty_dynamic);
                        smartRefreshLayout.finishRefresh();
                    } else {
                        // 列表为空时改用筛选接口再加载一次，成功后在列表顶部显示提示
                        followHintShown = true;
                        // Two coordinate pairs are sent: one from App.instance.getPoiInfo() and
                        // one from App.instance.getLocation(). The refresh is not finished in this
                        // branch, so the refresh indicator stays until the fallback result is
                        // handled.
                        LatLng loc = App.instance.getPoiInfo().getLocation();
                        String lat = String.valueOf(loc.latitude);
                        String lng = String.valueOf(loc.longitude);
                        String latitude = String.valueOf(App.instance.getLocation().getLatitude());
                        String longitude = String.valueOf(App.instance.getLocation().getLongitude());
                        ((DynamicListWrapPresenter) getData()).loadDynamicListFiltered(lat, lng, latitude, longitude, filterType, page);
                    }
                } else {
                    // Types other than 10001 get no fallback and show the empty view straight
                    // away.
                    rv.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    if (listType == 10001) {
                        tvEmpty.setText("暂无动态");
                    } else {
                        tvEmpty.setText("暂无动态");
                    }
                    ivEmpty.setBackgroundResource(R.drawable.icon_empty_dynamic);
                    smartRefreshLayout.finishRefresh();
                }
            }
        }
    }

    /**
     * Error 10103 ends paging during load-more. On a first page, it follows the same path as an
     * empty list, including the 10001 fallback. Any other code shows the message. In that case a
     * failed refresh is finished with no more data, while a failed load-more is only finished.
     * page does not change on any error.
     */
    @Override
    public void showDynamicListError(int code, String message) {
        // 错误码 10103 与空列表的处理相同
        if (code == 10103 && loadingMore) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else if (code == 10103) {
            if (listType == 10001) {
                if (followHintShown) {
                    followHintShown = false;
                    rv.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    if (listType == 10001) {
                        tvEmpty.setText("暂无动态");
                    } else {
                        tvEmpty.setText("暂无动态");
                    }
                    ivEmpty.setBackgroundResource(R.drawable.icon_empty_dynamic);
                    smartRefreshLayout.finishRefresh();
                } else {
                    // Same fallback as an empty 10001 list: the next result with followHintShown
                    // set gets the hint row or the empty view.
                    followHintShown = true;
                    LatLng loc = App.instance.getPoiInfo().getLocation();
                    String lat = String.valueOf(loc.latitude);
                    String lng = String.valueOf(loc.longitude);
                    String latitude = String.valueOf(App.instance.getLocation().getLatitude());
                    String longitude = String.valueOf(App.instance.getLocation().getLongitude());
                    ((DynamicListWrapPresenter) getData()).loadDynamicListFiltered(lat, lng, latitude, longitude, filterType, page);
                }
            } else {
                rv.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                if (listType == 10001) {
                    tvEmpty.setText("暂无动态");
                } else {
                    tvEmpty.setText("暂无动态");
                }
                ivEmpty.setBackgroundResource(R.drawable.icon_empty_dynamic);
                smartRefreshLayout.finishRefresh();
            }
        } else {
            ToastUtils.show(message);
            if (loadingMore) {
                smartRefreshLayout.finishLoadMore();
            } else {
                smartRefreshLayout.finishRefreshWithNoMoreData();
            }
        }
    }

    @Override
    public void showFollowError(int code, String message) {

    }

    /**
     * Presenters are dropped before the base teardown, and all GSY videos are released after it.
     */
    @Override
    public void onDestroy() {
        if (likePresenter != null) {
            likePresenter = null;
        }
        if (deletePresenter != null) {
            deletePresenter = null;
        }
        if (reportPresenter != null) {
            reportPresenter = null;
        }
        if (praisePresenter != null) {
            praisePresenter = null;
        }
        if (blockPresenter != null) {
            blockPresenter = null;
        }
        if (attentionPresenter != null) {
            attentionPresenter = null;
        }
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        videoListHelper = null;
    }

    /**
     * tvAll starts selected to match the default filterType "all". switchTab relies on this
     * selection state to skip reloading the tab that is already active.
     */
    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        tvAll.setSelected(true);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        adapter = new AdapterNearByDynamic(getActivity(), true, true, true);
        adapter.itemSelectedListener = this;
        adapter.deleteListener = this;
        adapter.reportListener = this;
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        rv.setAdapter(adapter);
        rv.getViewTreeObserver().addOnGlobalLayoutListener(
                new DynamicLayoutListener(this)
        );
        // Starts the first page load through the refresh callback.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Walks from the end so that removing a row does not shift rows not yet checked. Every row
     * with a matching id is removed, not just the first.
     */
    public void removeDynamic(String id) {
        for (int i = adapter.getItemCount() - 1; i >= 0; i--) {
            if (adapter.mItems.get(i) instanceof BeanDynamicList && ((BeanDynamicList) adapter.mItems.get(i)).getId().equals(id)) {
                adapter.removeItem(i);
            }
        }
    }

    /**
     * 点赞动态
     */
    @Override
    public void onItemSelected(String id) {
        // The result comes back through onPraised, or showPraiseError on failure.
        likePresenter.praise(id, "likeDynamic");
    }

    @Override
    public void onDynamicDeleted(int pos) {
        // pos is the position onDelete passed to deleteDynamic for this request.
        adapter.removeItem(pos);
    }

    @Override
    public void onDynamicDeleteError(int errorCode, String msg) {
        ToastUtils.show(msg);
    }

    /**
     * Requests page + 1. For example, with page 1 it asks for page 2, and page becomes 2 only once
     * showDynamicList receives the result. A 10001 list that came from the fallback pages through
     * the filtered load, like listType 10005.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadingMore = true;
        LatLng loc = App.instance.getPoiInfo().getLocation();
        String lat = String.valueOf(loc.latitude);
        String lng = String.valueOf(loc.longitude);
        String latitude = String.valueOf(App.instance.getLocation().getLatitude());
        String longitude = String.valueOf(App.instance.getLocation().getLongitude());
        if (listType == 10001 && !showingFallback) {
            DynamicListWrapPresenter dynamicListPresenter = (DynamicListWrapPresenter) getData();
            dynamicListPresenter.loadDynamicList(lat, lng, latitude, longitude, page + 1, filterType);
        } else if (listType == 10004) {
            DynamicListWrapPresenter dynamicListPresenter = (DynamicListWrapPresenter) getData();
            dynamicListPresenter.loadDynamicListPage(lat, lng, latitude, longitude, filterType, page + 1);
        } else if (listType == 10005 || (listType == 10001 && showingFallback)) {
            DynamicListWrapPresenter dynamicListPresenter = (DynamicListWrapPresenter) getData();
            dynamicListPresenter.loadDynamicListFiltered(lat, lng, latitude, longitude, filterType, page + 1);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (listType == 10004) {
            adapter.showDistance = true;
        }
        loadingMore = false;
        page = 1;
        LatLng loc = App.instance.getPoiInfo().getLocation();
        String lat = String.valueOf(loc.latitude);
        String lng = String.valueOf(loc.longitude);
        String latitude = String.valueOf(App.instance.getLocation().getLatitude());
        String longitude = String.valueOf(App.instance.getLocation().getLongitude());
        if (listType == 10001) {
            DynamicListWrapPresenter dynamicListPresenter = (DynamicListWrapPresenter) getData();
            dynamicListPresenter.loadDynamicList(lat, lng, latitude, longitude, page, filterType);
        } else if (listType == 10004) {
            DynamicListWrapPresenter dynamicListPresenter = (DynamicListWrapPresenter) getData();
            dynamicListPresenter.loadDynamicListPage(lat, lng, latitude, longitude, filterType, page);
        } else if (listType == 10005) {
            DynamicListWrapPresenter dynamicListPresenter = (DynamicListWrapPresenter) getData();
            dynamicListPresenter.loadDynamicListFiltered(lat, lng, latitude, longitude, filterType, page);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        // Pauses GSY playback and releases all Jzvd players whenever the fragment leaves the
        // foreground.
        super.onPause();
        GSYVideoManager.onPause();
        Jzvd.releaseAllVideos();
    }

    /**
     * Same load as onRefresh() without the showDistance change. switchTab calls it after a filter change.
     */
    public final void reloadList() {
        loadingMore = false;
        page = 1;
        LatLng loc = App.instance.getPoiInfo().getLocation();
        String lat = String.valueOf(loc.latitude);
        String lng = String.valueOf(loc.longitude);
        String latitude = String.valueOf(App.instance.getLocation().getLatitude());
        String longitude = String.valueOf(App.instance.getLocation().getLongitude());
        if (listType == 10001) {
            DynamicListWrapPresenter dynamicListPresenter = (DynamicListWrapPresenter) getData();
            dynamicListPresenter.loadDynamicList(lat, lng, latitude, longitude, page, filterType);
        } else if (listType == 10004) {
            DynamicListWrapPresenter dynamicListPresenter = (DynamicListWrapPresenter) getData();
            dynamicListPresenter.loadDynamicListPage(lat, lng, latitude, longitude, filterType, page);
        } else if (listType == 10005) {
            DynamicListWrapPresenter dynamicListPresenter = (DynamicListWrapPresenter) getData();
            dynamicListPresenter.loadDynamicListFiltered(lat, lng, latitude, longitude, filterType, page);
        }
    }

    /**
     * When the fragment becomes visible, it sends a sticky PlanScrollTopEvent with distance 0 and
     * no animation. When it is hidden, only GSY playback is paused.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            PlanScrollTopEvent planScrollTopEvent = new PlanScrollTopEvent();
            planScrollTopEvent.setDistanceY(0);
            planScrollTopEvent.setNeedAnim(false);
            EventHelper.sendStickyEvent(planScrollTopEvent);
        } else {
            GSYVideoManager.onPause();
        }
    }

    /**
     * 删除動態點擊事件
     */
    @Override
    public void onDelete(String dynamicId, final int pos) {
        // Deletion happens only from the popup's onConfirm callback. pos is passed on so that
        // onDynamicDeleted removes that row.
        CommonUtils.showCommonCenterPopupIds(getActivity(),
            R.string.str_dynamic_delete_dynamic_hint, R.string.cancel, R.string.str_confirm, 1,
            new LifecycleCallback() {
                @Override
                public void onConfirm() {
                    deletePresenter.deleteDynamic(dynamicId, pos);
                }

                @Override
                public void onCancel() {

                }
            });
    }

    @Override
    public void onPraised(BeanPraise datas, String targetId, String reportTag) {
        for (int i = 0; i < adapter.mItems.size(); i++) {
            BeanDynamicList beanDynamicList = adapter.mItems.get(i) instanceof BeanDynamicList ? (BeanDynamicList) adapter.mItems.get(i) : null;
            if (beanDynamicList != null && beanDynamicList.getId().equals(targetId)) {
                beanDynamicList.setIs_like(datas.isIs_liked() ? 1 : 0);
                beanDynamicList.setLike_count(String.valueOf(datas.getLike_count()));
                adapter.notifyItemChanged(i, R.id.tv_praise_num);
                break;
            }
        }
    }

    /**
     * 不感兴趣
     */
    @Override
    public void onNoInterested(String dynamicId, int pos) {
        // The "dynamic" type and pos go to the presenter; the success callback, onNotInterested,
        // removes rows by id rather than by this pos.
        praisePresenter.markNotInterested(dynamicId, "dynamic", pos);
    }

    @Override
    public void onNotInterested(String dynamicId, String type, int pos) {
        // Removes every row for the post, then shows a centered toast.
        removeDynamic(dynamicId);
        UtilsToast.toastCustomViewInCenter(AppUtils.getNormalToastView("已屏蔽该类型动态"));
    }

    @Override
    public void showError(int errorCode, String msg) {

    }

    /**
     * 举报
     */
    @Override
    public void onReport(String id, int pos, String reportTag) {
        // Shows a centered report popup for the post under module "dynamic_detail". The chosen
        // reason comes back through onReasonSelected.
        UserCenterReportPopup popup = new UserCenterReportPopup(getActivity(), true, id, "dynamic_detail",reportTag);
        popup.setOnReportReasonClickListener(this);
        getActivity();
        PopupInfo config = new PopupInfo();
        config.popupType = PopupType.Center;
        popup.popupInfo = config;
        popup.show();
    }

    @Override
    public void onReasonSelected(String reasonId, String dynamicID, String desc) {
        //-1是拉黑
        if (reasonId.equals("-1")) {
            blockPresenter.addBlack(dynamicID);
        } else {
            // A successful report reaches onReported, which removes every row for the reported id.
            reportPresenter.report(dynamicID, desc, reasonId);
        }
    }

    @Override
    public void onReported(String targetId, String fromModule) {
        removeDynamic(targetId);
        UtilsToast.toastCustomViewInCenter(AppUtils.getNormalToastView("举报成功"));
    }

    @Override
    public void onBlackInfoLoaded(BeanBlackInfo data) {

    }

    @Override
    public void onReportError(int errorCode, String msg) {

    }

    @Override
    public void onFriendDetailLoaded(BeanFriendDetailInfo data) {
    }

    @OnClick({ R.id.tv_all, R.id.tv_shop, R.id.tv_people })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                switchTab("all");
                break;
            case R.id.tv_shop:
                switchTab("enterprise");
                break;
            case R.id.tv_people:
                switchTab("user");
                break;
        }
    }

    /**
     * filterType is written before the early return. Selecting a tab clears the other two and
     * reloads from page 1; for example, tapping the shop tab while "all" is active sets
     * "enterprise" and reloads. Any string other than "all" or "enterprise" is handled as the
     * people tab.
     */
    public final void switchTab(String type) {
        filterType = type;
        if (type.equals("all")) {
            if (tvAll.isSelected()) {
                return;
            }
            tvAll.setSelected(true);
            tvShop.setSelected(false);
            tvPeople.setSelected(false);
            reloadList();
        } else if (type.equals("enterprise")) {
            if (tvShop.isSelected()) {
                return;
            }
            tvAll.setSelected(false);
            tvShop.setSelected(true);
            tvPeople.setSelected(false);
            reloadList();
        } else {
            if (tvPeople.isSelected()) {
                return;
            }
            tvAll.setSelected(false);
            tvShop.setSelected(false);
            tvPeople.setSelected(true);
            reloadList();
        }
    }

    @Override
    public void onBlackRemoveFailed() {

    }

    @Override
    public void onBlackStatusLoaded(boolean isBlack) {

    }

    @Override
    public void onBlackRemoved(String targetUserId) {

    }

    @Override
    public void showPraiseError(int errorCode, String msg) {

    }
}
