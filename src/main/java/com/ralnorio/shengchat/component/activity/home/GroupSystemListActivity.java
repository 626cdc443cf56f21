/*
 * Shows a refreshable, paged list of group chat rooms for one region and lets the user filter it
 * by region, sort order and search text. onCreate turns the launch intent's level and codes into a
 * ListBeanLevel, hands this activity to listener objects for every control, and starts a refresh.
 * loadChatRooms reads the shared public state (sortKey, roomType, page, region level and code,
 * search text) and sends it to FacilityPresenter. Results arrive in onFacilityLoaded or
 * onFacilityError, which fill chatRooms and switch the empty view. The region and sort popups are
 * built on first use and reused afterwards.
 */
package com.ralnorio.shengchat.component.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ralnorio.shengchat.component.adapter.AdapterHomeRecommendCommunityGroup;
import com.ralnorio.shengchat.component.widget.popup.RegionalLevelAttachPop;
import com.ralnorio.shengchat.component.widget.popup.RegionalLevelSortAttachPop;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanFacility;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.ListBeanLevel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.presenter.home.FacilityPresenter;
import app.home.listeners.GroupSystemLevelArrowClick;
import app.home.listeners.GroupSystemLevelListener;
import app.home.listeners.GroupSystemLevelPopupClick;
import app.home.listeners.GroupSystemListBackListener;
import app.home.listeners.GroupSystemListClearSearchListener;
import app.home.listeners.GroupSystemListRefreshListener;
import app.home.listeners.GroupSystemSortArrowClick;
import app.home.listeners.GroupSystemListSearchClickListener;
import app.home.listeners.GroupSystemListSearchWatcher;
import app.home.listeners.GroupSystemSortListener;
import app.home.listeners.GroupSystemSortPopupClick;
import app.helper.ActivityHelper;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 小区群聊列表
 */
public class GroupSystemListActivity extends BaseRecycleActivity implements FacilityPresenter.FacilityView {
  /**
   * Public so the binding class can assign it; each bound field is null before binding and after
   * unbind.
   */
  @BindView(R.id.iv_back)
  public ImageView mIvBack;

  @BindView(R.id.rlv_content)
  public RecyclerView mRlvContent;

  @BindView(R.id.smart_refresh)
  public SmartRefreshLayout mSmartRefresh;

  @BindView(R.id.ll_regional_level)
  public LinearLayout mLlRegionalLevel;

  @BindView(R.id.tv_regional_level)
  public TextView mTvRegionalLevel;

  @BindView(R.id.iv_orientation)
  public ImageView mIvOrientation;

  @BindView(R.id.et_title)
  public EditText mEtTitle;
  @BindView(R.id.iv_clear_search_key)
  public ImageView mIvClearSearchKey;
  @BindView(R.id.ll_et)
  public LinearLayout mLlEt;
  @BindView(R.id.view_et)
  public View mViewEt;

  @BindView(R.id.tv_type)
  public TextView mTvType;
  @BindView(R.id.iv_orientation_type)
  public ImageView mIvOrientationType;
  @BindView(R.id.iv_map)
  public ImageView mIvMap;
  @BindView(R.id.tv_sort)
  public TextView mTvSort;
  @BindView(R.id.iv_orientation_sort)
  public ImageView mIvOrientationSort;

  /**
   * Both popups stay null until their show method first runs, then the same instance is reused.
   */
  public RegionalLevelAttachPop regionalPop;
  public RegionalLevelSortAttachPop sortPop;
  /**
   * Built over chatRooms, so changes to that list show up after notifyDataSetChanged.
   */
  public AdapterHomeRecommendCommunityGroup adapter;

  /** 排序方式 */
  public String sortKey = "sort_default";
  /** 排序方式显示标题 */
  public String sortLabel = "默认";
  /** 页码 */
  public int page = 1;
  /** intent 参数 */
  public String cityCode, areaCode, streetCode, villageCode;
  /** 层级对象 */
  public ListBeanLevel regionalLevel;

  /**
   * Final and shared with the adapter: it is only cleared and appended to, never replaced, so the
   * adapter keeps seeing the current rows.
   */
  public final List<BeanHomeGroupChat> chatRooms = new ArrayList<>();
  /**
   * Sent as the room type of each request and passed as the sort popup's mark.
   */
  public String roomType = "chat_room";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_region_around);

    Intent intent = getIntent();
    if (intent != null) {
      String level = intent.getStringExtra("intent_level");
      cityCode = intent.getStringExtra("intent_city_code");
      areaCode = intent.getStringExtra("intent_area_code");
      streetCode = intent.getStringExtra("intent_street_code");
      villageCode = intent.getStringExtra("intent_village_code");
      String displayName = intent.getStringExtra("intent_display_name");

      // The level picks which intent code becomes the region code: level "street" takes
      // streetCode; a level matching none of the four, such as null, leaves the code unset, so
      // getRegionalCode falls back to the app's city code.
      regionalLevel = new ListBeanLevel();
      regionalLevel.setLevel(level);
      if (TextUtils.equals(level, "village")) {
        regionalLevel.setCode(villageCode);
      } else if (TextUtils.equals(level, "street")) {
        regionalLevel.setCode(streetCode);
      } else if (TextUtils.equals(level, "area")) {
        regionalLevel.setCode(areaCode);
      } else if (TextUtils.equals(level, "city")) {
        regionalLevel.setCode(cityCode);
      }
      regionalLevel.setDisplay_name(displayName);
    }

    // Load-more stays off until onFacilityLoaded sees a full page of 10 rows.
    mSmartRefresh.setEnableLoadMore(false);
    mSmartRefresh.setOnRefreshLoadMoreListener(new GroupSystemListRefreshListener(this));
    // autoRefresh fires the refresh callback of the listener just set, starting the first load.
    mSmartRefresh.autoRefresh();

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    mRlvContent.setLayoutManager(layoutManager);
    // The adapter gets the same list object that onFacilityLoaded later fills.
    adapter = new AdapterHomeRecommendCommunityGroup(this, chatRooms);
    mRlvContent.setAdapter(adapter);

    mEtTitle.setHint("请输入小区名称");
    mTvRegionalLevel.setOnClickListener(new GroupSystemLevelPopupClick(this));
    mIvOrientation.setOnClickListener(new GroupSystemLevelArrowClick(this));
    // The type filter and the map icon are hidden on this screen, while the sort controls are
    // shown.
    mTvType.setVisibility(View.GONE);
    mIvOrientationType.setVisibility(View.GONE);
    mTvSort.setOnClickListener(new GroupSystemSortPopupClick(this));
    mIvOrientationSort.setOnClickListener(new GroupSystemSortArrowClick(this));

    mIvBack.setOnClickListener(new GroupSystemListBackListener(this));
    mViewEt.setOnClickListener(new GroupSystemListSearchClickListener(this));
    // Text changes are watched by a separate listener object that holds this activity.
    mEtTitle.addTextChangedListener(new GroupSystemListSearchWatcher(this));
    mIvClearSearchKey.setOnClickListener(new GroupSystemListClearSearchListener(this));

    mIvMap.setVisibility(View.GONE);
    mIvOrientationSort.setVisibility(View.VISIBLE);
    mTvSort.setVisibility(View.VISIBLE);

    // Draws the label only when the intent existed, because regionalLevel stays null otherwise.
    showRegionalLevel();
  }

  /**
   * 请求群聊列表
   */
  public static void loadChatRooms(GroupSystemListActivity activity) {
    ((FacilityPresenter) activity.getPresenter()).searchFacilities(
            activity.sortKey,
            activity.roomType,
            App.instance.getLatitudeString(),
            App.instance.getLongitudeString(),
            activity.getRegionalLevel(),
            activity.getRegionalCode(),
            activity.page,
            ActivityHelper.getText(activity.mEtTitle)
    );
  }

  /**
   * 排序弹窗
   */
  public static void showSortPopup(GroupSystemListActivity activity, View clickTarget) {
    // Built once with the level at that moment; the setLevel and setMark calls below refresh it on
    // each later show, since the region can change in between.
    if (activity.sortPop == null) {
      activity.sortPop = new RegionalLevelSortAttachPop(activity, "chat_room", activity.getRegionalLevel());
      activity.sortPop.setOnReginalLevelConfirmListener(new GroupSystemSortListener(activity));
    }
    activity.sortPop.setLevel(activity.getRegionalLevel());
    activity.sortPop.setMark(activity.roomType);

    // A fresh PopupInfo per show anchors the popup to the tapped view, without a shadow background
    // or dragging.
    PopupInfo info = new PopupInfo();
    info.atView = clickTarget;
    info.hasShadowBg = false;
    info.enableDrag = false;

    // 按弹窗类型设置显示方式
    BasePopupView popupView = activity.sortPop;
    // Only the first matching popup type sets the display mode. If none match, info.popupType keeps
    // whatever value PopupInfo starts with.
    if (popupView instanceof CenterPopupView) {
      info.popupType = PopupType.Center;
    } else if (popupView instanceof BottomPopupView) {
      info.popupType = PopupType.Bottom;
    } else if (popupView instanceof AttachPopupView) {
      info.popupType = PopupType.AttachView;
    } else if (popupView instanceof ImageViewerPopupView) {
      info.popupType = PopupType.ImageViewer;
    } else if (popupView instanceof PositionPopupView) {
      info.popupType = PopupType.Position;
    }

    // The info is assigned straight to the popup before show so it opens with this anchor and
    // type.
    popupView.popupInfo = info;
    popupView.show();

    // While the popup is open, the sort arrow points up and the sort label takes the highlight
    // color.
    activity.setOrientationIcon(true, activity.mIvOrientationSort);
    activity.mTvSort.setTextColor(activity.getResources().getColor(R.color.color_text_FF9948));
  }

  /**
   * 地区选择弹窗
   */
  public static void showRegionalPopup(GroupSystemListActivity activity, View clickTarget) {
    if (activity.regionalPop == null) {
      // Built from the intent codes on first show only; later shows reuse it with those same
      // codes.
      activity.regionalPop = new RegionalLevelAttachPop(activity, activity.cityCode, activity.areaCode, activity.streetCode, activity.villageCode);
      activity.regionalPop.setOnReginalLevelConfirmListener(new GroupSystemLevelListener(activity));
    }

    PopupInfo info = new PopupInfo();
    info.atView = clickTarget;
    info.hasShadowBg = false;
    info.enableDrag = false;

    // 按弹窗类型设置显示方式
    BasePopupView popupView = activity.regionalPop;
    // Same popup type dispatch as in showSortPopup: the first matching class sets the type.
    if (popupView instanceof CenterPopupView) {
      info.popupType = PopupType.Center;
    } else if (popupView instanceof BottomPopupView) {
      info.popupType = PopupType.Bottom;
    } else if (popupView instanceof AttachPopupView) {
      info.popupType = PopupType.AttachView;
    } else if (popupView instanceof ImageViewerPopupView) {
      info.popupType = PopupType.ImageViewer;
    } else if (popupView instanceof PositionPopupView) {
      info.popupType = PopupType.Position;
    }

    popupView.popupInfo = info;
    popupView.show();

    // Only the arrow changes here; the region label's color is set by showRegionalLevel.
    activity.setOrientationIcon(true, activity.mIvOrientation);
  }

  // ------------------------------------------ view 赋值 与 切换 ----------------------------------------------

  public final void showRegionalLevel() {
    if (regionalLevel != null) {
      // An empty or null display name falls back to a fixed city label, so the label is never
      // blank.
      mTvRegionalLevel.setText(TextUtils.isEmpty(regionalLevel.getDisplay_name()) ? "北京市" : regionalLevel.getDisplay_name());
      mTvRegionalLevel.setTextColor(getResources().getColor(R.color.color_text_FF9948));
    }
  }

  // 根据状态切换小箭头
  public final void setOrientationIcon(boolean isUp, ImageView orientation) {
    // true selects the up arrow, false the down arrow, for whichever arrow view is passed in.
    if (isUp) {
      orientation.setImageResource(R.drawable.icon_orientation_up);
    } else {
      orientation.setImageResource(R.drawable.icon_orientation_down);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only successful results are handled; request 1000 returns search text under "intent_key".
    if (resultCode != RESULT_OK) {
      return;
    }
    if (requestCode == 1000) {
      if (data != null) {
        String title = data.getStringExtra("intent_key");
        if (title != null) {
          // setText also fires the TextWatcher added in onCreate, and autoRefresh then reloads
          // with this text as the search key.
          mEtTitle.setText(title);
          mSmartRefresh.autoRefresh();
        }
      }
    }
  }

  /**
   * Puts extras under the same keys that onCreate reads; any of them may be null, and onCreate
   * handles that through fallbacks.
   */
  public static void start(Context context, String level, String cityCode, String areaCode, String streetCode, String villageCode, String displayName) {
    Intent intent = ActivityHelper.createIntent(context, GroupSystemListActivity.class, "intent_level", level);
    intent.putExtra("intent_city_code", cityCode);
    intent.putExtra("intent_area_code", areaCode);
    intent.putExtra("intent_street_code", streetCode);
    intent.putExtra("intent_village_code", villageCode);
    intent.putExtra("intent_display_name", displayName);
    context.startActivity(intent);
  }

  @Override
  public int getEmptyContainerId() {
    return R.id.rl_empty_container;
  }

  @Override
  public void onFacilityLoaded(BeanFacility data) {
    // The boolean from finishRefreshing is used as "this response answers a refresh", and only
    // then are the old rows cleared before appending.
    boolean isRefresh = finishRefreshing(mSmartRefresh);

    // A null response or a null room list leaves the current rows as they are, but the empty state
    // is still updated below.
    if (null != data && null != data.getChat_room_list()) {
      if (isRefresh) {
        chatRooms.clear();
      }
      // A full page enables load-more: 10 rows turns it on, while 7 rows turns it off because no
      // further page is expected.
      mSmartRefresh.setEnableLoadMore(data.getChat_room_list().size() == 10);
      chatRooms.addAll(data.getChat_room_list());
      adapter.notifyDataSetChanged();
    }
    if (chatRooms.isEmpty()) {
      setEmptyState(R.drawable.icon_search_empty,"暂无群聊～");
    } else {
      hideEmptyView();
    }
  }

  @Override
  public void onFacilityError(int code, String err) {
    // On error the rows already shown are kept, and the empty view appears only if there are none.
    finishRefreshing(mSmartRefresh);
    if (chatRooms.isEmpty()) {
      setEmptyState(R.drawable.icon_search_empty,"暂无群聊～");
    } else {
      hideEmptyView();
    }
  }

  @Override
  public Object createPresenter() {
    // loadChatRooms casts the presenter to FacilityPresenter, which holds because this method
    // supplies one.
    return new FacilityPresenter(this);
  }

  // --------------------------------------------------- 获取码 --------------------------------------------------

  public final String getRegionalCode() {
    // Uses the level's code when set; with no regionalLevel or an empty code it falls back to
    // App.instance's city code.
    return regionalLevel != null && !TextUtils.isEmpty(regionalLevel.getCode()) ? regionalLevel.getCode() : App.instance.getCityCode();
  }

  public final String getRegionalLevel() {
    // Falls back to "city", so with regionalLevel null a request goes out as ("city", app city
    // code).
    return regionalLevel != null && !TextUtils.isEmpty(regionalLevel.getLevel()) ? regionalLevel.getLevel() : "city";
  }
}
