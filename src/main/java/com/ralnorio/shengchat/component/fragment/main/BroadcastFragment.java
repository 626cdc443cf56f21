/*
 * Shows the broadcast feed as a list backed by the broadcasts field, loaded through
 * BroadcastPresenter. requestBroadcasts sends the chosen place, the device location and the id at
 * the head or tail of the list together with an orientation. onBroadcastsLoaded prepends answers
 * for "down" and "first" and appends the rest, and both result callbacks reset the scroll loader
 * and close the refresh layout. Sticky EventBus events feed an unread banner or start a refresh
 * after a post is published.
 */
package com.ralnorio.shengchat.component.fragment.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupType;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.adapter.broadcast.AdapterBroadcast;
import com.ralnorio.shengchat.component.widget.popup.BroadcastFilterPopup;
import com.ralnorio.shengchat.network.modle.bean.home.BeanBroadcast;
import com.ralnorio.shengchat.network.modle.event.EventJsonMessageReceive;
import com.ralnorio.shengchat.network.modle.event.EventPublishBroadcastSuccess;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdk.work.utils.StatusBarHelper;
import com.sdk.work.utils.cache.PrefHelper;

import app.base.fragment.BaseListDataFragment;
import app.main.listener.BroadcastMapClickListener;
import app.main.listener.BroadcastRefreshListener;
import app.main.listener.BroadcastScrollListener;
import app.presenter.home.BroadcastPresenter;
import app.base.EndlessScrollListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 广播
 */
public class BroadcastFragment extends BaseListDataFragment implements BroadcastPresenter.BroadcastView {

    @BindView(R.id.tv_location)
    public TextView mTvLocation;
    @BindView(R.id.ll_location)
    public LinearLayout mLlLocation;
    @BindView(R.id.ll_search)
    public LinearLayout mLlSearch;
    @BindView(R.id.ll_container_title)
    public LinearLayout mLlContainerTitle;
    @BindView(R.id.iv_filter)
    public ImageView mIvFilter;
    @BindView(R.id.tv_refresh)
    public TextView mTvRefresh;
    @BindView(R.id.ll_refresh)
    public LinearLayout mLlRefresh;
    @BindView(R.id.rlv_content)
    public RecyclerView mRlvContent;
    @BindView(R.id.smartLayout_content)
    public SmartRefreshLayout mSmartLayoutContent;
    public EndlessScrollListener pageLoader;
    /**
     * The adapter is built on this same list, so changes show after notifyDataSetChanged; its head
     * is the end read for "down" requests and its tail the end read for every other orientation.
     */
    public final List<BeanBroadcast> broadcasts = new ArrayList<>();
    public AdapterBroadcast adapter;
    public int unreadCount = 0;
    public String firstGuideFlag = "";
    public boolean refreshFromTop = false;

    @Override
    public Object loadData() {
        return new BroadcastPresenter(this);
    }

    @Override
    public void onBroadcastsLoaded(List<BeanBroadcast> list, String orientation) {
        // The loader and refresh layout are released before the null check, so even a null list
        // stops the spinner.
        pageLoader.reset();
        finishRefreshLayout(mSmartLayoutContent);

        // Example: "first" and "down" prepend; any other orientation, including null, appends.
        boolean doPrepend = TextUtils.equals(orientation, "down");
        doPrepend = doPrepend || TextUtils.equals(orientation, "first");

        if (list == null){
            return;
        }

        if (doPrepend) {
            // A prepend clears the unread count and hides the banner.
            refreshFromTop = true;
            unreadCount = 0;
            updateUnreadView();
            broadcasts.addAll(0, list);
        } else {
            broadcasts.addAll(list);
        }

        // Paging stops and the footer shows when an append brings under 10 items, or when a
        // prepend of under 10 leaves the list empty, since isEmpty is checked after addAll.
        // Example: appending 7 stops paging, prepending 3 to an empty list does not, prepending 0
        // to an empty list does.
        if (((doPrepend && broadcasts.isEmpty()) && list.size() < 10 || (!doPrepend && list.size() < 10))) {
            adapter.showFooter = true;
            mSmartLayoutContent.setEnableLoadMore(false);
        }

        // The notify is posted to the RecyclerView's queue, so it runs after this callback
        // returns.
        mRlvContent.post(() -> adapter.notifyDataSetChanged());

        // 首次加载完成后显示引导
        if (TextUtils.equals(orientation, "first") && getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            // The guide's top margin becomes the status-bar height, only when its layout params
            // carry margins, before step 0 is shown.
            ViewGroup.LayoutParams layoutParams = activity.mLlGuideStep1.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = StatusBarHelper.getStatusBarHeight(activity);
                activity.mLlGuideStep1.setLayoutParams(layoutParams);
            }
            activity.showGuide(0);
        }
    }

    @Override
    public void onBroadcastError(int code, String msg) {
        // The list stays as it was; only the loader and the refresh indicator are released.
        pageLoader.reset();
        finishRefreshLayout(mSmartLayoutContent);
    }

    /**
     * Example: unreadCount 3 sets the text 3条新广播 and shows the banner; 0 or less clears the text
     * and hides it.
     */
    public final void updateUnreadView() {
        if (unreadCount > 0) {
            mTvRefresh.setText(String.valueOf(unreadCount).concat("条新广播"));
        } else {
            mTvRefresh.setText("");
        }
        mLlRefresh.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onChannelUnreadEvent(EventJsonMessageReceive messageReceive) {
        // The sticky event is removed on receipt so EventBus does not replay it to a later
        // registration, which would add the same count twice.
        EventBus.getDefault().removeStickyEvent(messageReceive);
        unreadCount += messageReceive.getChannel_num_unread();
        updateUnreadView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPublishBroadcastSuccessEvent(EventPublishBroadcastSuccess successEvent) {
        // Removed for the same reason, then a refresh is started 100 ms later from the refresh
        // layout's queue.
        EventBus.getDefault().removeStickyEvent(successEvent);
        mSmartLayoutContent.postDelayed(() -> mSmartLayoutContent.autoRefresh(), 100);
    }

    /**
     * Builds a request with the fixed category "all", the selected place's coordinates, the device
     * coordinates and a cursor id. The id is empty for an empty list; for "down" it is the head
     * item's id, otherwise the tail's, and a null item or null id also gives empty. Example: with
     * items A, B, C, "down" sends A's id and other orientations send C's id.
     */
    public static void requestBroadcasts(BroadcastFragment fragment, String orientation) {
        BroadcastPresenter presenter = (BroadcastPresenter) fragment.getData();
        String PoiInfoLat = String.valueOf(App.instance.getPoiInfo().location.latitude);
        String PoiInfoLng = String.valueOf(App.instance.getPoiInfo().location.longitude);
        String Lat = String.valueOf(App.instance.getLocation().getLatitude());
        String Lng = String.valueOf(App.instance.getLocation().getLongitude());
        String id = "";
        if (!fragment.broadcasts.isEmpty()) {
            if (TextUtils.equals(orientation, "down")) {
                BeanBroadcast broadcast = fragment.broadcasts.get(0);
                id = broadcast != null && broadcast.getId() != null ? broadcast.getId() : "";
            } else {
                BeanBroadcast broadcast = fragment.broadcasts.get(fragment.broadcasts.size() - 1);
                id = broadcast != null && broadcast.getId() != null ? broadcast.getId() : "";
            }
        }
        presenter.searchBroadcasts("all", PoiInfoLat, PoiInfoLng, Lat, Lng, id, orientation);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        eventEnabled = true;
        if (getView() != null && getContext() != null) {
            // Top padding becomes the status-bar height so the content starts below it; the other
            // paddings are kept.
            getView().setPadding(getView().getPaddingLeft(), StatusBarHelper.getStatusBarHeight(getContext()), getView().getPaddingRight(), getView().getPaddingBottom());
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        adapter = new AdapterBroadcast(getContext(), broadcasts);
        mRlvContent.setLayoutManager(linearLayoutManager);
        mRlvContent.setAdapter(adapter);
        // The same object serves as the scroll listener and as pageLoader, which the result
        // callbacks reset.
        pageLoader = new BroadcastScrollListener(this, linearLayoutManager);
        mRlvContent.addOnScrollListener((BroadcastScrollListener) pageLoader);
        mSmartLayoutContent.setOnRefreshLoadMoreListener(new BroadcastRefreshListener(this));
        if (getContext() != null) {

            mIvFilter.setOnClickListener((v) -> {
                PopupAnimation popupAnimation = PopupAnimation.values()[7];
                BroadcastFilterPopup popup = new BroadcastFilterPopup(getContext(), null);
                popup.setName(mTvLocation.getText().toString());
                PopupInfo popupConfig = new PopupInfo();
                // Touching outside closes the popup; the back key does not.
                popupConfig.isDismissOnTouchOutside = true;
                popupConfig.isDismissOnBackPressed = false;
                popupConfig.popupAnimation = popupAnimation;
                // The checks run in order and the first matching class sets popupType; with no
                // match it keeps PopupInfo's default.
                if ((Object) popup instanceof CenterPopupView) {
                    popupConfig.popupType = PopupType.Center;
                } else if ((Object) popup instanceof BottomPopupView) {
                    popupConfig.popupType = PopupType.Bottom;
                } else if ((Object) popup instanceof AttachPopupView) {
                    popupConfig.popupType = PopupType.AttachView;
                } else if ((Object) popup instanceof ImageViewerPopupView) {
                    popupConfig.popupType = PopupType.ImageViewer;
                } else if ((Object) popup instanceof PositionPopupView) {
                    popupConfig.popupType = PopupType.Position;
                }
                popup.popupInfo = popupConfig;
                popup.show();
            });


            mTvRefresh.setOnClickListener(v -> {
                // Tapping the banner hides it before calling autoRefresh().
                mLlRefresh.setVisibility(View.GONE);
                mSmartLayoutContent.autoRefresh();
            });
        }

        mLlLocation.setOnClickListener(new BroadcastMapClickListener(this));

        // The preference defaults to true, so a missing "guide_app" key counts as a first run.
        if (PrefHelper.getBoolean("guide_app", true)) {
            firstGuideFlag = "first";
        }

        mSmartLayoutContent.autoRefresh();
    }

    public void scrollToTopAndRefresh() {
        // The list scrolls to the top first. autoRefresh() is then called only if the refresh layout is
        // still bound.
        mRlvContent.scrollToPosition(0);
        if (mSmartLayoutContent != null) {
            mSmartLayoutContent.autoRefresh();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_layout_broadcast;
    }
}
