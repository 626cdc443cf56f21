/*
 * Shows broadcast stations one after another in a RecyclerView inside a sliding-up panel, with
 * pull-to-refresh for the previous station and load more for the next. There are two modes. In
 * direction mode pageList is empty, and the presenter is asked for the neighbour "down" or "up" of
 * the first or last station shown. In list mode the screen walks a fixed list of station ids by
 * position. Presenter callbacks feed results into addStation, which puts a station at the front or
 * the end depending on isLoadMore. Follow results update the follow state of every shown station
 * by the same user.
 */
package com.ralnorio.shengchat.component.activity.transfer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.transfer.AdapterTransferStation;
import com.ralnorio.shengchat.component.widget.AdjustLinearLayoutManager;
import com.ralnorio.shengchat.component.widget.slidinguppanel.SlidingUpPanelLayout;
import com.ralnorio.shengchat.network.modle.bean.home.BeanBroadcast;
import com.ralnorio.shengchat.network.modle.bean.transfer.BeanTransferStation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdk.work.utils.StatusBarHelper;
import com.sdk.work.utils.cache.PrefHelper;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.presenter.user.FollowWithIdPresenter;
import app.ui.transfer.TransferPresenter;
import com.jaeger.library.StatusBarUtil;

import app.transfer.ui.TransferStationLayoutManager;
import app.transfer.ui.TransferStationNextClickListener;
import app.transfer.ui.TransferStationPanelListener;
import app.transfer.ui.TransferStationPreDrawListener;
import app.transfer.ui.TransferStationScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for both the station presenter and the follow presenter, and as the adapter's
 * listener for follow taps.
 */
public class TransferStationActivity extends BaseRecycleActivity
    implements OnRefreshLoadMoreListener, TransferPresenter.TransferView,
    AdapterTransferStation.OnStringListener, FollowWithIdPresenter.FollowWithIdView {

  /**
   * With CLEAR_TOP and SINGLE_TOP together, an existing instance in the task has the activities
   * above it cleared. It then gets the intent through onNewIntent, which loads its station.
   */
  public static void start(Context context, BeanBroadcast data) {
    Intent intent = new Intent(context, TransferStationActivity.class);
    intent.putExtra("key_id", data.getId());
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    context.startActivity(intent);
  }

  /**
   * Opens list mode. position must be a valid index into userList, because onCreate loads
   * pageList.get(position) directly. An empty list falls back to direction mode with no key_id.
   */
  public static void startWithPageList(Context context,
      ArrayList<String> userList, int position) {
    Intent i = new Intent(context, TransferStationActivity.class);
    i.putStringArrayListExtra("key_from_user_page_list", userList);
    i.putExtra("key_from_user_page_list_position", position);
    context.startActivity(i);
  }

  /**
   * Starts the given intent unchanged, so which screen opens and which extras it carries are up to
   * the caller.
   */
  public static void startWithIntent(Context context, Intent intent) {
    context.startActivity(intent);
  }

  @BindView(R.id.dragView) public LinearLayout dragView;
  @BindView(R.id.sliding_layout) public SlidingUpPanelLayout slidingLayout;
  @BindView(R.id.rl_title) public View rlTitle;
  @BindView(R.id.smart_refresh) public SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.rv) public RecyclerView rv;
  @BindView(R.id.tv_title) public TextView tvTitle;
  @BindView(R.id.tv_title_drag) public TextView tvTitleDrag;
  @BindView(R.id.rl_next) public View rlNext;
  @BindView(R.id.rl_root) public RelativeLayout rlRoot;
  @BindView(R.id.rl_collapsed_title) public RelativeLayout mRlCollapsedTitle;
  @BindView(R.id.view_devider) public View mViewDevider;
  @BindView(R.id.ll_close_title) public LinearLayout mLlCloseTitle;
  @BindView(R.id.rl_guide_step) public RelativeLayout mRlGuideStep;
  @BindView(R.id.iv_guide_step) public ImageView mIvGuideStep;

  public String transferId;
  public List<String> pageList;
  /**
   * Index into pageList of the station being loaded or shown. It is only read in list mode.
   */
  public int position = 0;

  public AdjustLinearLayoutManager layoutManager;
  public AdapterTransferStation adapter;
  /**
   * Direction of the latest request. addStation uses it to choose front or end, and the error
   * callbacks use it to choose which spinner to finish.
   */
  public boolean isLoadMore;
  /**
   * Only read once, as the layout manager's initial snapPreference.
   */
  public int page = 1;
  public FollowWithIdPresenter followPresenter;

  /**
   * All three views just close the screen.
   */
  @OnClick({ R.id.iv_back, R.id.iv_close, R.id.rl_container }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
      case R.id.iv_close:
      case R.id.rl_container:
        finish();
        break;
    }
  }

  /**
   * While the guide_app flag is true (also its default when unset), back is swallowed. Tapping the
   * guide overlay sets the flag to false.
   */
  @Override public void onBackPressed() {
    boolean guideApp = PrefHelper.getBoolean("guide_app", true);
    if (!guideApp) {
      super.onBackPressed();
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarUtil.setTranslucent(this, 0);
    StatusBarUtil.setLightMode(this);
    setContentView(R.layout.activity_transfer_station);

    // Direction mode's starting station. It stays null when neither the extra nor a deep link
    // supplies it.
    transferId = getIntent().getStringExtra("key_id");

    //deeplink
    if(TextUtils.isEmpty(transferId)){
      Intent intent = getIntent();
      if (TextUtils.equals(intent.getScheme(), "xgz")) {
        Uri data = intent.getData();
        if(data!=null && TextUtils.equals("transfer",data.getHost())){
          String query = data.getQuery();
          if(query!=null){
            String[] params = query.split("&");
            for (String param : params) {
              if(param!=null && param.startsWith("transfer_id=")){
                transferId = param.replace("transfer_id=","");
              }
            }
          }
        }
      }
    }


    pageList = getIntent().getStringArrayListExtra("key_from_user_page_list");
    position = getIntent().getIntExtra("key_from_user_page_list_position", 0);
    // A missing list becomes empty, which selects direction mode everywhere below.
    if (pageList == null) {
      pageList = new ArrayList<>();
    }

    followPresenter = new FollowWithIdPresenter(this);

    // The collapsed panel leaves 67dp of the screen uncovered.
    slidingLayout.setPanelHeight(ScreenUtil.getScreenHeight(this) - ScreenUtil.dip2px(67));
    SlidingUpPanelLayout.LayoutParams lp =
        (SlidingUpPanelLayout.LayoutParams) dragView.getLayoutParams();
    lp.height = (int) (ScreenUtil.getScreenHeight(this) * 1f - ScreenUtil.dip2px(12));
    dragView.setLayoutParams(lp);
    ViewGroup.LayoutParams dividerParams = mViewDevider.getLayoutParams();
    // The divider takes a share of the drag view's height. At 3200px it takes 0.0825, giving
    // 264px. At 2800px it takes 0.0725, giving 203px. Otherwise it takes 0.04, so 2000px gives
    // 80px.
    float ratios =
        lp.height > 3000 ? 0.0825f : lp.height > 2500 ? 0.0725f : 0.04f;
    dividerParams.height = (int) (lp.height * ratios);
    mViewDevider.setLayoutParams(dividerParams);
    slidingLayout.addPanelSlideListener(new TransferStationPanelListener(this));

    //guide step
    if (PrefHelper.getBoolean("guide_app", true)) {
      ViewGroup.LayoutParams guideParams = mIvGuideStep.getLayoutParams();
      guideParams.width = ScreenUtil.getScreenWidth(this);
      // Keeps the guide image's 1500:2670 aspect at full screen width. A 1080px screen gives
      // 2670*1080/1500 = 1922px after integer division. Multiplying first avoids losing precision.
      guideParams.height = 2670 * ScreenUtil.getScreenWidth(this) / 1500;
      mIvGuideStep.setLayoutParams(guideParams);
      mRlGuideStep.setOnClickListener(v -> {
        mRlGuideStep.setVisibility(View.GONE);
        PrefHelper.putBoolean("guide_app", false);
      });
      mRlGuideStep.setVisibility(View.VISIBLE);
    }

    smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    layoutManager = new AdjustLinearLayoutManager(this);
    adapter = new AdapterTransferStation(this);
    // The adapter reports follow taps through onValueSelected.
    adapter.itemListener = this;
    layoutManager.snapPreference = page;
    rv.setLayoutManager(layoutManager);
    rv.setAdapter(adapter);
    rv.addOnScrollListener(new TransferStationScrollListener(this));
    rlNext.setOnClickListener(new TransferStationNextClickListener(this));
    ViewGroup.LayoutParams statusParams = mLlCloseTitle.getLayoutParams();
    // The status bar is translucent, so the close bar is pushed down by the status bar height to
    // stay below it.
    if (statusParams instanceof ViewGroup.MarginLayoutParams) {
      ((ViewGroup.MarginLayoutParams) statusParams).topMargin =
          StatusBarHelper.getStatusBarHeight(this);
      mLlCloseTitle.setLayoutParams(statusParams);
    }

    mRlCollapsedTitle.getViewTreeObserver().addOnPreDrawListener(new TransferStationPreDrawListener(this));

    // The first load passes no direction. Its result arrives in showStation.
    if(pageList.isEmpty()){
      ((TransferPresenter) getPresenter()).loadTransferStation(
          App.instance.getLatitudeString(),
          App.instance.getLongitudeString(),transferId
      );
    }else{
      ((TransferPresenter) getPresenter()).loadTransferStation(
          App.instance.getLatitudeString(),
          App.instance.getLongitudeString(),
          pageList.get(position)
      );
    }
  }

  @Override public Object createPresenter() {
    return new TransferPresenter(this);
  }

  /**
   * Refresh means the previous station. In direction mode it loads "down" from the first station
   * shown (transferId while none is). In list mode it steps position back, and at index 0 it
   * loads nothing.
   */
  @Override public void onRefresh(RefreshLayout refreshLayout) {
    isLoadMore = false;
    // Direction mode reads coordinates from getPoiInfo's location rather than from
    // getLatitudeString and getLongitudeString.
    if (pageList.isEmpty()) {
      ((TransferPresenter) getPresenter()).loadTransferStation(
          String.valueOf(App.instance.getPoiInfo().getLocation().latitude),
          String.valueOf(App.instance.getPoiInfo().getLocation().longitude),
          adapter.getItemCount() > 0 ? adapter.getItemDatas().get(0).getId() : transferId, "down");
    } else {
      if (position == 0) {
        smartRefreshLayout.finishRefresh();
        ToastUtil.toastShortMessage("没有更多广播啦～");
      } else {
        // position moves before the request is made, so showLoadError can undo the step if the
        // request fails.
        position --;
        ((TransferPresenter) getPresenter()).loadTransferStation(
            App.instance.getLatitudeString(),
            App.instance.getLongitudeString(),
            pageList.get(position));
      }
    }
  }

  /**
   * Load more mirrors onRefresh: "up" from the last station shown in direction mode, or the next
   * list index, and nothing at the last index.
   */
  @Override public void onLoadMore(RefreshLayout refreshLayout) {
    isLoadMore = true;

    if(pageList.isEmpty()){
      ((TransferPresenter) getPresenter()).loadTransferStation(String.valueOf(App.instance.getPoiInfo().getLocation().latitude),
          String.valueOf(App.instance.getPoiInfo().getLocation().longitude),
          adapter.getItemCount() > 0 ? adapter.getItemDatas().get(adapter.getItemCount() - 1).getId() : transferId, "up");
    }else{
      // For a list of 3, position 2 is the last index, so loading stops there.
      if (position == pageList.size()-1) {
        smartRefreshLayout.finishLoadMore();
        ToastUtil.toastShortMessage("没有更多广播啦～");
      } else {
        // position moves forward first, and showLoadError steps it back if the request fails.
        position ++;
        ((TransferPresenter) getPresenter()).loadTransferStation(
            App.instance.getLatitudeString(),
            App.instance.getLongitudeString(),
            pageList.get(position));
      }
    }

  }

  @Override public boolean usesStatusBar() {
    return false;
  }

  @Override public void onValueSelected(String stationId) {
    followPresenter.follow(stationId);
  }

  /**
   * A failed refresh or load more ends its spinner, and in list mode the position steps back to
   * the station shown. A failed first load has neither.
   */
  @Override public void showLoadError(int code, String msg) {
    // This relies on the refresh layout still being in Refreshing or Loading, because the spinner
    // is only finished here.
    if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
      smartRefreshLayout.finishRefresh();
      position++;
    } else if (smartRefreshLayout.getState() == RefreshState.Loading) {
      smartRefreshLayout.finishLoadMore();
      position--;
    }
  }

  /**
   * Handles the first load. In direction mode the station is appended, and its id becomes the
   * anchor while the list is still empty. Both titles follow the latest station received.
   */
  @Override public void showStation(BeanTransferStation data) {
    if(pageList.isEmpty()){
      transferId = data.getId();
      adapter.addItem(data);
    }else{
      addStation(data);
    }
    String title = data.getTitle();
    tvTitle.setText(title);
    tvTitleDrag.setText(title);
  }

  @Override public void showStationError(int code, String msg) {
    // Which spinner ends is chosen by the last direction requested.
    if(isLoadMore){
      smartRefreshLayout.finishLoadMore();
    }else{
      smartRefreshLayout.finishRefresh();
    }
  }

  /**
   * Every station shown of the followed user takes the new follow state. An empty or null list is
   * ignored.
   */
  @Override public void showFollowChanged(int isFollow, String userId) {
    if(adapter.getItemDatas()==null || adapter.getItemDatas().isEmpty()){
      return;
    }
    for (BeanTransferStation beanTransferStation : adapter.getItemDatas()) {
      // TextUtils.equals also matches two null ids. The beans are changed in place, and then the
      // whole list is redrawn.
      if (TextUtils.equals(beanTransferStation.getUser().getId(), userId)) {
        beanTransferStation.getUser().setIs_follow(isFollow);
      }
    }
    adapter.notifyDataSetChanged();
  }

  @Override public void showFollowError(int code, String msg) {

  }

  /**
   * An empty or null id means there is no station in that direction. The request then ends without
   * adding anything. Otherwise the station is added and its id kept in transferId.
   */
  @Override public void showStationDetail(BeanTransferStation data) {
    // A station without an id ends the pending spinner and is never added.
    if(data.getId()==null || data.getId().isEmpty()){
      ToastUtil.toastShortMessage("没有更多广播啦~");
      if(isLoadMore){
        smartRefreshLayout.finishLoadMore();
      }else{
        smartRefreshLayout.finishRefresh();
      }
    }else{
      transferId = data.getId();
      addStation(data);
    }
  }

  /** A reused screen drops the stations shown and loads the one the new intent names. */
  @Override public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    transferId = intent.getStringExtra("key_id");
    // Clearing pageList switches the screen to direction mode, so later refresh and load more
    // calls walk from the new station.
    pageList.clear();
    adapter.clearItem();
    ((TransferPresenter) getPresenter()).loadTransferStation(
        App.instance.getLatitudeString(),
        App.instance.getLongitudeString(), transferId);
  }

  @Override public void onPause() {
    // Stops and releases any video players in the list when the screen leaves the foreground,
    // before the superclass runs.
    Jzvd.releaseAllVideos();
    super.onPause();
  }

  @Override public void onDestroy() {
    Jzvd.releaseAllVideos();
    super.onDestroy();
  }

  public final void addStation(BeanTransferStation data){
    // A refresh inserts at index 0 and then jumps to index 1. This keeps the station that was
    // first in view, with the new one placed above it.
    if(!isLoadMore){
      smartRefreshLayout.finishRefresh();
      adapter.addItem(0,data);
      rv.scrollToPosition(1);
      smartRefreshLayout.postDelayed(new Runnable() {
        @Override public void run() {
        }
      },500);
    }else{
      smartRefreshLayout.finishLoadMore();

      // Load more appends the station and smooth-scrolls to the new last item.
      adapter.addItem(data);
      rv.smoothScrollToPosition(adapter.getItemCount()-1);
    }
  }

  /**
   * Replaces both the field and the RecyclerView's manager, so code that reads layoutManager gets
   * the instance that is actually in use.
   */
  public static void setAdjustLayoutManager(TransferStationActivity activity,
      boolean enableAdjust) {
    activity.layoutManager =
        new TransferStationLayoutManager(activity, activity, enableAdjust);
    activity.rv.setLayoutManager(
        activity.layoutManager);
  }
}
