/*
 * Shows a paged, pull-to-refresh list of broadcasts filtered by category and labelled with a
 * location name, both passed in through the Intent that start builds. onCreate reads those extras,
 * wires the list, the filter popup and the back button, then triggers an automatic refresh.
 * requestBroadcasts is called with the activity and a task type. It builds the query from the
 * category flags, App location data and a paging cursor, and hands it to BroadcastPresenter.
 * Results return through onBroadcastsLoaded or onBroadcastError, which update the broadcasts list
 * that the adapter displays.
 */
package com.ralnorio.shengchat.component.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.broadcast.AdapterBroadcast;
import com.ralnorio.shengchat.component.widget.popup.BroadcastFilterPopup;
import com.ralnorio.shengchat.network.modle.bean.home.BeanBroadcast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.base.EndlessScrollListener;
import app.listener.BroadcastFilterLoadListener;
import app.listener.BroadcastFilterRefreshListener;
import app.presenter.home.BroadcastPresenter;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupType;

import java.util.ArrayList;
import java.util.List;

public class BroadcastFilterActivity extends BaseRecycleActivity implements BroadcastPresenter.BroadcastView {

    /**
     * These fields are assigned by BroadcastFilterActivity_ViewBinding, so they must stay
     * non-private.
     */
    @BindView(R.id.tv_location)
    public TextView mTvLocation;

    @BindView(R.id.iv_filter)
    public ImageView mIvFilter;

    @BindView(R.id.tv_business)
    public TextView mTvBusiness;

    @BindView(R.id.tv_personal)
    public TextView mTvPersonal;

    @BindView(R.id.smartLayout)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.rv)
    public RecyclerView rv;

    /**
     * The adapter receives this same list at construction and every update mutates it in place, so
     * it is final to keep the adapter's reference valid.
     */
    public final List<BeanBroadcast> broadcasts = new ArrayList<>();
    public AdapterBroadcast adapter;

    public EndlessScrollListener pageHelper;

    /**
     * These three category flags come from the Intent and are replaced by the filter popup's
     * choice; in requestBroadcasts allActive takes precedence over businessActive.
     */
    public boolean businessActive;
    public boolean personalActive;
    public boolean allActive;

    public String locationName = "";

    public BroadcastFilterPopup filterPopup;

    @BindView(R.id.iv_left_back)
    public ImageView mIvLeftBack;
    @BindView(R.id.tv_all)
    public TextView mTvAll;

    @Override
    public int getEmptyContainerId() {
        return R.id.rl_content;
    }

    @Override
    public Object createPresenter() {
        return new BroadcastPresenter(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_broadcast_list);
        Intent intent = getIntent();
        if (intent != null) {
            businessActive = intent.getBooleanExtra("intent_business_active", false);
            personalActive = intent.getBooleanExtra("intent_personal_active", false);
            allActive = intent.getBooleanExtra("intent_all_active", false);
            // getStringExtra returns null when the extra is absent, which overwrites the empty
            // default; the check before setText handles that case.
            locationName = intent.getStringExtra("intent_name");
        }

        mIvFilter.setOnClickListener(view -> {

            PopupAnimation[] values = PopupAnimation.values();
            // The popup takes the flags in the order all, business, personal, and its callback
            // returns them in that same order.
            filterPopup = new BroadcastFilterPopup(this, allActive, businessActive, personalActive, (isAll, bActive, pActive) -> {
                this.businessActive = bActive;
                this.personalActive = pActive;
                this.allActive = isAll;
                // Clearing the list before autoRefresh makes the next request send an empty cursor
                // whatever its task type.
                broadcasts.clear();
                setTextEnable();
                smartRefreshLayout.autoRefresh();
            });

            PopupInfo popupInfo = new PopupInfo();
            popupInfo.isDismissOnTouchOutside = true;
            // Touching outside the popup dismisses it, but the back button does not.
            popupInfo.isDismissOnBackPressed = false;
            popupInfo.popupAnimation = values[7];

            // The popup type follows the runtime class of filterPopup; if no branch matches,
            // popupInfo.popupType keeps its default.
            BasePopupView popupView = filterPopup;
            if(popupView instanceof CenterPopupView){
                popupInfo.popupType = PopupType.Center;
            }else if(popupView instanceof BottomPopupView){
                popupInfo.popupType = PopupType.Bottom;
            }else if(popupView instanceof AttachPopupView){
                popupInfo.popupType = PopupType.AttachView;
            }else if(popupView instanceof ImageViewerPopupView){
                popupInfo.popupType = PopupType.ImageViewer;
            }else if(popupView instanceof PositionPopupView){
                popupInfo.popupType = PopupType.Position;
            }

            popupView.popupInfo = popupInfo;
            popupView.show();
        });

        mIvLeftBack.setOnClickListener(view -> {
            finish();
        });

        if (locationName != null) {
            mTvLocation.setText(locationName);
        }

        LinearLayoutManager lm = new LinearLayoutManager(this);
        adapter = new AdapterBroadcast(this, broadcasts);
        rv.setLayoutManager(lm);
        rv.setAdapter(adapter);
        // pageHelper is assigned here, so onBroadcastsLoaded and onBroadcastError depend on
        // onCreate having run.
        rv.addOnScrollListener(pageHelper = new BroadcastFilterLoadListener(this, lm));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new BroadcastFilterRefreshListener(this));
        setTextEnable();
        // This is the first load; no data is fetched until the refresh fires.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Each category label is visible only while its flag is set; this runs at startup and after
     * every filter change.
     */
    public final void setTextEnable() {
        mTvBusiness.setVisibility(businessActive ? View.VISIBLE : View.GONE);
        mTvPersonal.setVisibility(personalActive ? View.VISIBLE : View.GONE);
        mTvAll.setVisibility(allActive ? View.VISIBLE : View.GONE);
    }

    public static void requestBroadcasts(BroadcastFilterActivity broadcastActivity, String taskType) {
        BroadcastPresenter presenter = (BroadcastPresenter) broadcastActivity.getPresenter();

        String pointType;
        // For example, allActive=false, businessActive=false and personalActive=true gives "user",
        // and so does having every flag false.
        if (broadcastActivity.allActive) {
            pointType = "all";
        } else {
            if (broadcastActivity.businessActive) {
                pointType = "enterprise";
            } else {
                pointType = "user";
            }
        }

        // The locationLat/Lon pair is read from getPoiInfo().location and the poiLat/Lon pair from
        // getLocation(), each converted with String.valueOf.
        String locationLat = String.valueOf(App.instance.getPoiInfo().location.latitude);
        String locationLon = String.valueOf(App.instance.getPoiInfo().location.longitude);

        String poiLat = String.valueOf(App.instance.getLocation().getLatitude());
        String poiLon = String.valueOf(App.instance.getLocation().getLongitude());

        // Paging cursor: the id of the last loaded item, unless this is a pull-down refresh
        String cursor = "";
        // With 20 items loaded and a task type other than "down", the cursor is the id of item 20.
        // A "down" request, an empty list, or a null last item or id all send "".
        if (!broadcastActivity.broadcasts.isEmpty() && !TextUtils.equals(taskType, "down")) {
            BeanBroadcast bean = broadcastActivity.broadcasts.get(broadcastActivity.broadcasts.size() - 1);
            if (bean != null && bean.getId() != null) {
                cursor = bean.getId();
            }
        }

        presenter.searchBroadcasts(pointType, locationLat, locationLon, poiLat, poiLon, cursor, taskType);
    }

    /**
     * 实现页面跳转函数入口
     */
    public static void start(Context context, boolean allActive, boolean businessActive, boolean personalActive, String locationName) {
        Intent intent = new Intent(context, BroadcastFilterActivity.class);
        intent.putExtra("intent_business_active", businessActive);
        intent.putExtra("intent_personal_active", personalActive);
        intent.putExtra("intent_all_active", allActive);
        intent.putExtra("intent_name", locationName);
        // With CLEAR_TOP and SINGLE_TOP, an existing instance of this activity in the task is
        // brought forward and the activities above it are closed.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Override
    public void onBroadcastsLoaded(List<BeanBroadcast> items, String taskType) {
        pageHelper.reset();
//        跳出刷新布局
        finishRefreshing(smartRefreshLayout);

        boolean isDown = TextUtils.equals(taskType, "down");

        // A null items argument leaves the list, footer and empty view unchanged; only the refresh
        // state is finished.
        if (items != null) {
            if (isDown) {
                broadcasts.clear();
                broadcasts.addAll(items);
            } else {
                broadcasts.addAll(items);
            }

            // Since a "down" load replaces the list with items, the first clause holds only when
            // nothing came back. For example, an append returning 7 items sets showFooter, while a
            // refresh returning 7 items does not set it here.
            if ((isDown && broadcasts.isEmpty() && items.size() < 10) || (!isDown && items.size() < 10)) {
                adapter.showFooter = true;
            }

            // Posting to the RecyclerView queues the empty-state update and notifyDataSetChanged
            // to run after the current call returns, on the UI thread.
            rv.post(() -> {
//                如果还是没有的话..
                if (broadcasts.isEmpty()) {
                    setEmptyState(R.drawable.icon_empty_broadcasts, "暂无数据～");
                } else {
                    hideEmptyView();
                }

                adapter.notifyDataSetChanged();
            });
        }
    }

    @Override
    public void onBroadcastError(int code, String msg) {
        // On failure the loaded items are kept, and the empty state is shown only when nothing has
        // been loaded yet.
        pageHelper.reset();
        finishRefreshing(smartRefreshLayout);
        if (broadcasts.isEmpty()) {
//            如果还没有广播等
            setEmptyState(R.drawable.icon_empty_broadcasts, "暂无数据～");
        } else {
            hideEmptyView();
        }
    }
}
