/*
 * Shows a detail screen for one place, chosen by a type string and an id that arrive as intent
 * extras. onCreate sets up the menu and six section lists plus a blurred title bar, then starts
 * two requests on the main thread. SiteDetailObserver and SiteClassListObserver, through the
 * presenter, lead back to showSiteDetail and showSiteClasses. showSiteDetail stores the result in
 * siteDetail, and every click path except back waits for it. showSiteClasses fills the nearby,
 * chat, notice and vaccine sections and reveals only those received. A nearby category tap arrives
 * as an EventBus event that swaps the nearby grid, and the open* helpers build follow-up screens
 * from the site's region codes.
 */
package com.ralnorio.shengchat.component.activity.site;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.activity.dynamic.MapDynamicActivity;
import com.ralnorio.shengchat.component.adapter.AdapterHomeRecommendCommunityGroup;
import com.ralnorio.shengchat.component.adapter.AdapterHomeRecommendUserGroup;
import com.ralnorio.shengchat.component.adapter.AdapterSiteDeatailNearBy;
import com.ralnorio.shengchat.component.adapter.AdapterSiteDeatailNearByCategory;
import com.ralnorio.shengchat.component.adapter.AdapterSiteMenu;
import com.ralnorio.shengchat.component.adapter.region.AdapterRegionNotice;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeStreetMenu;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanFacilityNotice;
import com.ralnorio.shengchat.network.modle.bean.site.BeanSiteDetail;
import com.ralnorio.shengchat.network.modle.bean.site.BeanSiteDetailClass;
import com.ralnorio.shengchat.network.modle.bean.site.BeanSiteDetailClassNearBy;
import com.ralnorio.shengchat.network.modle.bean.site.BeanSiteDetailClassNearByCategory;
import com.ralnorio.shengchat.network.modle.event.EventSiteDetailNearByCategoryClick;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.BlurViewFacade;

import app.common.util.CommonUtils;
import activity.site.notice.TitleScrollListener;
import app.render.blur.RenderScriptBlur;
import app.network.NetworkClient;
import app.network.api.SiteAddressApi;
import app.util.GridSpacingDecoration;
import site.detail.SiteClassListObserver;
import site.detail.SiteDetailObserver;
import site.detail.SiteDetailPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Site details activity.
 */
public class SiteDetailsActivity extends BaseRecycleActivity implements SiteDetailPresenter.SiteDetailView, AdapterSiteMenu.OnMenuClickListener {

  /**
   * Null until showSiteDetail runs. onClick and onMenuClick return early while it is null, and the
   * open* helpers read it without checking, so they may only run behind those guards.
   */
  public BeanSiteDetail siteDetail;
  /**
   * The "nearby" entry kept by showSiteClasses. onEventNearByCategoryClick indexes its nearby_list
   * by the event position, so it must be set before any category can be tapped.
   */
  public BeanSiteDetailClass nearByClass;
  /**
   * Set to true in showSiteClasses when a class with the matching mark arrives, and read there to
   * choose each section's visibility. Nothing in this class sets them back to false.
   */
  public boolean hasNearBy;
  public boolean hasCommunityChat;
  public boolean hasUserChat;
  public boolean hasNotice;
  public boolean hasVaccine;

  public AdapterSiteMenu menuAdapter;
  public AdapterSiteDeatailNearByCategory nearByCategoryAdapter;
  /**
   * Besides its items, this adapter carries emptyText and categoryName, which hold the currently
   * selected category's mark and label; the nearby "more" link reads them in onClick.
   */
  public AdapterSiteDeatailNearBy nearByAdapter;
  public AdapterHomeRecommendUserGroup userGroupAdapter;
  public AdapterHomeRecommendCommunityGroup communityGroupAdapter;
  public AdapterRegionNotice noticeAdapter;
  public AdapterRegionNotice vaccineAdapter;

  /**
   * These lists are passed to the two AdapterRegionNotice constructors in onCreate; final keeps
   * the fields pointing at the same list objects for the activity's life.
   */
  public final List<BeanFacilityNotice> noticeList = new ArrayList<>();
  public final List<BeanFacilityNotice> vaccineList = new ArrayList<>();

  /**
   * Taken from the "intent_type" extra and compared with equals in onCreate, showSiteDetail and
   * openNearByList, so a missing extra would throw there.
   */
  public String siteType;
  /**
   * Taken from the "intent_id" extra and sent with siteType in both requests.
   */
  public String siteId;

  /**
   * ButterKnife fills these views by id; its bound fields may not be private, so they are public
   * here.
   */
  @BindView(R.id.fl_title)
  public FrameLayout flTitle;
  @BindView(R.id.tv_title)
  public TextView tvTitle;
  @BindView(R.id.rl_title)
  public RelativeLayout rlTitle;
  @BindView(R.id.scrollView)
  public NestedScrollView scrollView;
  @BindView(R.id.iv_back)
  public ImageView ivBack;
  @BindView(R.id.iv_bg_title)
  public ImageView ivBgTitle;
  /**
   * Blurs what is drawn inside flTitle behind the title bar; the tint is picked per siteType in
   * onCreate.
   */
  @BindView(R.id.blurView)
  public BlurView blurView;
  @BindView(R.id.tv_name)
  public TextView tvName;
  @BindView(R.id.rv_menu)
  public RecyclerView rvMenu;
  @BindView(R.id.tv_city_name)
  public TextView tvCityName;
  @BindView(R.id.tv_area_name)
  public TextView tvAreaName;
  @BindView(R.id.tv_street_name)
  public TextView tvStreetName;
  @BindView(R.id.iv_site_pic)
  public ImageView ivSitePic;
  @BindView(R.id.tv_intro)
  public TextView tvIntro;
  /**
   * Chat entry button, shown only for "community_hall" sites in showSiteDetail.
   */
  @BindView(R.id.rl_go_chat)
  public View rlGoChat;
  @BindView(R.id.tv_near_by_title)
  public TextView tvNearByTitle;
  @BindView(R.id.rv_near_by_category)
  public RecyclerView rvNearByCategory;
  @BindView(R.id.rv_near_by)
  public RecyclerView rvNearBy;
  @BindView(R.id.ll_near_by)
  public View llNearBy;
  @BindView(R.id.tv_user_chat_title)
  public TextView tvUserChatTitle;
  @BindView(R.id.rv_user_chat)
  public RecyclerView rvUserChat;
  @BindView(R.id.ll_user_chat_room)
  public View llUserChat;
  @BindView(R.id.tv_community_chat_title)
  public TextView tvCommunityChatTitle;
  @BindView(R.id.rv_community_chat)
  public RecyclerView rvCommunityChat;
  @BindView(R.id.ll_community_chat_room)
  public View llCommunityChat;
  @BindView(R.id.tv_notice_title)
  public TextView tvNoticeTitle;
  @BindView(R.id.rv_notice)
  public RecyclerView rvNotice;
  @BindView(R.id.ll_notice)
  public View llNotice;
  @BindView(R.id.tv_vaccine_title)
  public TextView tvVaccineTitle;
  @BindView(R.id.rv_vaccine)
  public RecyclerView rvVaccine;
  @BindView(R.id.ll_vaccine)
  public View llVaccine;
  @BindView(R.id.ll_area)
  public View llArea;
  @BindView(R.id.ll_street)
  public View llStreet;
  /**
   * Footer hint, made visible at the end of showSiteClasses once a non-empty class list has been
   * handled.
   */
  @BindView(R.id.tv_no_more_hint)
  public TextView tvNoMoreHint;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Makes the status bar fully transparent with dark icons, so the blurred title image reaches
    // the top edge; usesStatusBar returns false alongside this.
    com.jaeger.library.StatusBarUtil.setTranslucent(this, 0);
    com.jaeger.library.StatusBarUtil.setDarkMode(this);

    // The layout must be set before any bound view below is touched.
    setContentView(R.layout.activity_site_details);
    // Lets onEventNearByCategoryClick receive category tap events; without it the nearby grid
    // would never change after the first load.
    eventBusEnabled = true;

    // Keys match the ones written by launch(); note launch takes the id before the type.
    siteType = getIntent().getStringExtra("intent_type");
    siteId = getIntent().getStringExtra("intent_id");

    //初始化菜单列表
    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(SiteDetailsActivity.this);
    layoutManager.setFlexDirection(0);
    layoutManager.setFlexWrap(0);
    layoutManager.setJustifyContent(3);
    // The menu's side margins are changed later in showSiteDetail, depending on how many menu
    // items arrive.
    rvMenu.setLayoutManager(layoutManager);
    menuAdapter = new AdapterSiteMenu(this);
    menuAdapter.listener = this;
    rvMenu.setAdapter(menuAdapter);
    // Each list here is made unfocusable and has nested scrolling off, so the outer
    // NestedScrollView scrolls the whole page as one and does not jump to a list when it would
    // otherwise take focus.
    rvMenu.setFocusable(false);
    rvMenu.setNestedScrollingEnabled(false);
    //周边适配器
    LinearLayoutManager nearByCategoryLayoutManager = new LinearLayoutManager(this);
    // Category chips scroll sideways; their order is the nearby_list order built in
    // showSiteClasses.
    nearByCategoryLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
    rvNearByCategory.setLayoutManager(nearByCategoryLayoutManager);
    nearByCategoryAdapter = new AdapterSiteDeatailNearByCategory(this);
    rvNearByCategory.setAdapter(nearByCategoryAdapter);
    rvNearByCategory.setFocusable(false);
    rvNearByCategory.setNestedScrollingEnabled(false);

    // Two-column grid; the decoration is given the same span count of 2 and a 6dp gap so spacing
    // lines up with the columns.
    GridLayoutManager nearByLayoutManager = new GridLayoutManager(this, 2);
    rvNearBy.setLayoutManager(nearByLayoutManager);
    rvNearBy.addItemDecoration(new GridSpacingDecoration(2, CommonUtils.dpToPx(6.0F), false));
    nearByAdapter = new AdapterSiteDeatailNearBy(this);
    rvNearBy.setAdapter(nearByAdapter);
    rvNearBy.setFocusable(false);
    rvNearBy.setNestedScrollingEnabled(false);

    //用户群列表适配器
    LinearLayoutManager userLayoutManager = new LinearLayoutManager(SiteDetailsActivity.this);
    userLayoutManager.setOrientation(RecyclerView.VERTICAL);
    rvUserChat.setLayoutManager(userLayoutManager);
    userGroupAdapter = new AdapterHomeRecommendUserGroup(SiteDetailsActivity.this);
    rvUserChat.setAdapter(userGroupAdapter);
    rvUserChat.setFocusable(false);
    rvUserChat.setNestedScrollingEnabled(false);
    //社区群列表适配器
    LinearLayoutManager communityLayoutManager = new LinearLayoutManager(SiteDetailsActivity.this);
    communityLayoutManager.setOrientation(RecyclerView.VERTICAL);
    rvCommunityChat.setLayoutManager(communityLayoutManager);
    communityGroupAdapter = new AdapterHomeRecommendCommunityGroup(SiteDetailsActivity.this);
    rvCommunityChat.setAdapter(communityGroupAdapter);
    rvCommunityChat.setFocusable(false);
    rvCommunityChat.setNestedScrollingEnabled(false);

    LinearLayoutManager noticeLayoutManager = new LinearLayoutManager(this);
    noticeLayoutManager.setOrientation(RecyclerView.VERTICAL);
    rvNotice.setLayoutManager(noticeLayoutManager);
    // Notice and vaccine sections use the same adapter class, each over its own list field.
    noticeAdapter = new AdapterRegionNotice(this, noticeList);
    rvNotice.setAdapter(noticeAdapter);
    rvNotice.setFocusable(false);
    rvNotice.setNestedScrollingEnabled(false);
    LinearLayoutManager vaccineLayoutManager = new LinearLayoutManager(this);
    vaccineLayoutManager.setOrientation(RecyclerView.VERTICAL);
    rvVaccine.setLayoutManager(vaccineLayoutManager);
    vaccineAdapter = new AdapterRegionNotice(this, vaccineList);
    rvVaccine.setAdapter(vaccineAdapter);
    rvVaccine.setFocusable(false);
    rvVaccine.setNestedScrollingEnabled(false);

    // Picks the title tint by site type; any other type keeps the BlurView's default overlay. A
    // null siteType throws here.
    if (siteType.equals("community_hall")) {
      blurView.setOverlayColor(getResources().getColor(R.color.color_80A3848D));
    } else if (siteType.equals("street")) {
      blurView.setOverlayColor(getResources().getColor(R.color.color_666a2001));

    } else if (siteType.equals("district")) {
      blurView.setOverlayColor(getResources().getColor(R.color.color_6674772e));

    } else if (siteType.equals("city")) {
      blurView.setOverlayColor(getResources().getColor(R.color.color_66a02b0f));

    } else if (siteType.equals("scenic")) {
      blurView.setOverlayColor(getResources().getColor(R.color.color_66956da6));

    } else if (siteType.equals("education")) {
      blurView.setOverlayColor(getResources().getColor(R.color.color_6604597a));
    }

    // Used as the blur's clear drawable so the blurred frame starts from the window background
    // wherever flTitle is transparent.
    final Drawable windowBackground = getWindow().getDecorView().getBackground();

    // 配置标题栏模糊效果
    BlurViewFacade blurViewFacade = blurView.setupWith(flTitle);
    blurViewFacade.setFrameClearDrawable(windowBackground);
    blurViewFacade.setBlurAlgorithm(new RenderScriptBlur(SiteDetailsActivity.this));
    blurViewFacade.setBlurRadius(25.0f);
    blurViewFacade.setHasFixedTransformationMatrix(true);

    // 67dp turned into pixels and handed to TitleScrollListener, which is notified as scrollView
    // moves.
    float height = ScreenUtil.dip2px(67);
    scrollView.setOnScrollChangeListener(new TitleScrollListener(this, height));

    // Detail and class list are requested at the same time, so their callbacks may arrive in
    // either order; showSiteClasses does not use siteDetail, so either order renders correctly.
    SiteDetailPresenter presenter = (SiteDetailPresenter) getPresenter();
    NetworkClient.subscribeOnMain(NetworkClient.createService(SiteAddressApi.class).getSiteDetail(siteType, siteId),
        new SiteDetailObserver(presenter));
    SiteDetailPresenter nearbyPresenter = (SiteDetailPresenter) getPresenter();
    // Nearby sites are requested around the device location held by App.instance, which must exist
    // at this point.
    NetworkClient.subscribeOnMain(NetworkClient.createService(SiteAddressApi.class).getNearbySites(siteType, siteId,
        App.instance.getLocation().getLatitude(), App.instance.getLocation().getLongitude()),
        new SiteClassListObserver(nearbyPresenter));
  }

  /**
   * Runs on the main thread because it changes adapter data. The event position picks the entry in
   * nearByClass's nearby_list, while the switch reads the mark from the event's bean; both refer
   * to the same entry as long as the chips keep nearby_list order. For example, position 1 with
   * mark "hospital" sets emptyText to "hospital", the label to "医疗", and replaces the grid with
   * that entry's child_list. An unknown mark still updates emptyText but leaves the label and grid
   * as they were.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventNearByCategoryClick(EventSiteDetailNearByCategoryClick event) {
    nearByAdapter.emptyText = nearByClass.getNearby_list().get(event.getPosition()).getMark();
    switch (event.getBean().getMark()) {
      case "education":
        nearByAdapter.categoryName = "教育";
        nearByAdapter.clearOldToAddNew(nearByClass.getNearby_list().get(event.getPosition()).getChild_list());
        break;
      case "hospital":
        nearByAdapter.categoryName = "医疗";
        nearByAdapter.clearOldToAddNew(nearByClass.getNearby_list().get(event.getPosition()).getChild_list());
        break;
      case "scenic":
        nearByAdapter.categoryName = "景区";
        nearByAdapter.clearOldToAddNew(nearByClass.getNearby_list().get(event.getPosition()).getChild_list());
        break;
      case "district":
        nearByAdapter.categoryName = "行政区";
        nearByAdapter.clearOldToAddNew(nearByClass.getNearby_list().get(event.getPosition()).getChild_list());
        break;
      case "street":
        nearByAdapter.categoryName = "街道";
        nearByAdapter.clearOldToAddNew(nearByClass.getNearby_list().get(event.getPosition()).getChild_list());
        break;
      case "community_hall":
        nearByAdapter.categoryName = "小区";
        nearByAdapter.clearOldToAddNew(nearByClass.getNearby_list().get(event.getPosition()).getChild_list());
        break;
    }
  }

  @OnClick({R.id.iv_back, R.id.tv_near_by_more, R.id.tv_community_more_chat_room, R.id.tv_user_more_chat_room,
      R.id.tv_notice_more, R.id.tv_vaccine_more, R.id.to_map, R.id.ll_street, R.id.ll_area, R.id.tv_city_name, R.id.rl_intro,
      R.id.rl_go_chat})
  public void onClick(View view) {
    // Every action except back needs the loaded detail, so taps made before showSiteDetail runs
    // are ignored.
    if (view.getId() != R.id.iv_back && siteDetail == null) return;
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_near_by_more:
        // Passes the selected category's mark and label so the full list opens on the same
        // category the grid shows.
        openNearByList(nearByAdapter.emptyText, nearByAdapter.categoryName);
        break;
      case R.id.tv_community_more_chat_room:
        openChatRoomList();
        break;
      case R.id.tv_user_more_chat_room:
        openUserChatList();
        break;
      case R.id.tv_notice_more:
        openNoticeList();
        break;
      case R.id.tv_vaccine_more:
        openVaccineList();
        break;
      case R.id.to_map:
        if (siteDetail == null) return;
        MapDynamicActivity.startWithAddress(SiteDetailsActivity.this,
            siteDetail.getName(), siteDetail.getLatitude(), siteDetail.getLongitude());
        break;
      case R.id.ll_street:
        if (siteDetail == null) return;
        // Opens a detail screen for the street code as a "street" site; launch finishes this
        // activity, so moving from site to street to area keeps only one detail screen on the back
        // stack.
        SiteDetailsActivity.launch(SiteDetailsActivity.this, String.valueOf(siteDetail.getStreet_code()), "street");
        break;
      case R.id.ll_area:
        if (siteDetail == null) return;
        SiteDetailsActivity.launch(SiteDetailsActivity.this, String.valueOf(siteDetail.getArea_code()), "district");
        break;
      case R.id.tv_city_name:
        if (siteDetail == null) return;
        SiteDetailsActivity.launch(SiteDetailsActivity.this, String.valueOf(siteDetail.getCity_code()), "city");
        break;
      case R.id.rl_intro:
        if (siteDetail != null) {
          // The intro screen gets the whole detail object together with the current type.
          SiteIntroActivity.start(SiteDetailsActivity.this, siteDetail, siteType);
        }
        break;

      case R.id.rl_go_chat:
        if (siteDetail == null) return;

        // Joins the site's group chat by its chat_room_id, using the name and the user's group
        // status from the detail.
        CommonUtils.buildGroupChat(SiteDetailsActivity.this,
            "system",
            siteDetail.getChat_room_id(),
            siteDetail.getName(),
            siteDetail.getGroup_user_status(),
            0);
        break;
    }
  }

  /**
   * Returns false; onCreate configures the status bar itself through StatusBarUtil.
   */
  @Override
  public boolean usesStatusBar() {
    return false;
  }

  /**
   * Presenter callback for the detail request. It stores the detail first, which unlocks the click
   * handlers. Area and street rows use INVISIBLE rather than GONE, so they keep their space when a
   * name is missing. The intro gets a "简介：" prefix, or a placeholder if it is null or empty. The
   * same image is loaded twice: once round as the picture and once blurred behind the title.
   */
  @Override
  public void showSiteDetail(BeanSiteDetail siteDetail) {
    this.siteDetail = siteDetail;
    tvTitle.setText(siteDetail.getName());
    tvName.setText(siteDetail.getName());
    tvCityName.setText(siteDetail.getCity_name());
    if (siteDetail.getArea_name() != null && !siteDetail.getArea_name().isEmpty()) {
      llArea.setVisibility(View.VISIBLE);
      tvAreaName.setText(siteDetail.getArea_name());
    } else {
      llArea.setVisibility(View.INVISIBLE);
    }
    if (siteDetail.getStreet_name() != null && !siteDetail.getStreet_name().isEmpty()) {
      llStreet.setVisibility(View.VISIBLE);
      tvStreetName.setText(siteDetail.getStreet_name());
    } else {
      llStreet.setVisibility(View.INVISIBLE);
    }
    CommonUtils.loadRoundAvatar(ivSitePic, siteDetail.getImages());
    if (siteDetail.getIntroduce() != null && !siteDetail.getIntroduce().isEmpty()) {
      tvIntro.setText(
          new StringBuilder("简介：")
              .append(siteDetail.getIntroduce())
              .toString()
      );
    } else {
      tvIntro.setText("暂无简介~");
    }
    CommonUtils.loadBlurredImage(ivBgTitle, siteDetail.getImages());
    // Only community halls show the chat button, and their title block is set to 330dp tall to
    // make room for it; other types keep the layout's height.
    if (siteType.equals("community_hall")) {
      rlGoChat.setVisibility(View.VISIBLE);
      FrameLayout.LayoutParams flTitleLayoutParams = (FrameLayout.LayoutParams) flTitle.getLayoutParams();
      flTitleLayoutParams.height = ScreenUtil.dip2px(330);
      flTitle.setLayoutParams(flTitleLayoutParams);
    } else {
      rlGoChat.setVisibility(View.GONE);
    }
    if (siteDetail.getMenu() != null) {
      // Exactly 4 menu items get 12dp side margins; any other count gets 50dp, which narrows the
      // row for fewer items. A null menu leaves margins and items unchanged.
      if (siteDetail.getMenu().size() == 4) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rvMenu.getLayoutParams();
        layoutParams.leftMargin = ScreenUtil.dip2px(12);
        layoutParams.rightMargin = ScreenUtil.dip2px(12);
        rvMenu.setLayoutParams(layoutParams);
      } else {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rvMenu.getLayoutParams();
        layoutParams.leftMargin = ScreenUtil.dip2px(50);
        layoutParams.rightMargin = ScreenUtil.dip2px(50);
        rvMenu.setLayoutParams(layoutParams);
      }
      menuAdapter.clearOldToAddNew(siteDetail.getMenu());
    }

    Log.d("getSiteDetailSuccess", "getSiteDetailSuccess");
  }

  @Override
  public void showListError() {

  }

  @Override
  public void showDetailError() {

  }

  /**
   * Handles menu taps by the item's mark. "nearby" opens the full list with empty category
   * strings, so no category is preselected; an unknown mark does nothing. The siteDetail guard is
   * required because every open* helper reads it.
   */
  @Override
  public void onMenuClick(BeanHomeStreetMenu bean) {
    if (siteDetail == null) return;
    String mark = bean.getMark();
    if (mark.equals("nearby")) {
      openNearByList("", "");
      return;
    }
    if (mark.equals("chat_room")) {
      openChatRoomList();
      return;
    }
    if (mark.equals("user_chat_room")) {
      openUserChatList();
      return;
    }
    if (mark.equals("notice")) {
      openNoticeList();
      return;
    }
    if (mark.equals("vaccine")) {
      openVaccineList();
      return;
    }
  }

  /**
   * Presenter callback for the class request. A null or empty list returns before any visibility
   * is set, so the sections keep the layout's defaults and the footer hint is not shown. Each
   * class is matched by its mark; unmatched marks are skipped, and a repeated mark replaces the
   * contents loaded by the earlier one.
   */
  @Override
  public void showSiteClasses(List<BeanSiteDetailClass> classes) {
    if (classes == null || classes.isEmpty()) return;
    for (int i = 0; i < classes.size(); i++) {
      BeanSiteDetailClass bean = classes.get(i);
      if (bean.getMark().equals("nearby")) {
        nearByClass = bean;
        tvNearByTitle.setText(bean.getDisplay_name());

        // Chips are built in nearby_list order, which keeps chip positions equal to nearby_list
        // indexes for the event handler.
        ArrayList<BeanSiteDetailClassNearByCategory> categorys = new ArrayList<>();
        for (int j = 0; j < bean.getNearby_list().size(); j++) {
          BeanSiteDetailClassNearBy nearBy = bean.getNearby_list().get(j);
          categorys.add(new BeanSiteDetailClassNearByCategory(
              nearBy.getMark(),
              nearBy.getIcon(),
              nearBy.getDisplay_name(),
              nearBy.getType()
          ));
        }
        nearByCategoryAdapter.clearOldToAddNew(categorys);
        // Preselects the first category, so nearby_list must be non-null with at least one entry
        // whenever a "nearby" class arrives.
        BeanSiteDetailClassNearBy nearBy = bean.getNearby_list().get(0);
        nearByAdapter.emptyText = nearBy.getMark();
        // The same mark-to-label mapping as in onEventNearByCategoryClick; an unknown first mark
        // leaves the grid empty and the label unset.
        switch (nearBy.getMark()) {
          case "community_hall":
            nearByAdapter.categoryName = "小区";
            nearByAdapter.clearOldToAddNew(nearBy.getChild_list());
            break;
          case "street":
            nearByAdapter.categoryName = "街道";
            nearByAdapter.clearOldToAddNew(nearBy.getChild_list());
            break;
          case "district":
            nearByAdapter.categoryName = "行政区";
            nearByAdapter.clearOldToAddNew(nearBy.getChild_list());
            break;
          case "education":
            nearByAdapter.categoryName = "教育";
            nearByAdapter.clearOldToAddNew(nearBy.getChild_list());
            break;
          case "hospital":
            nearByAdapter.categoryName = "医疗";
            nearByAdapter.clearOldToAddNew(nearBy.getChild_list());
            break;
          case "scenic":
            nearByAdapter.categoryName = "景区";
            nearByAdapter.clearOldToAddNew(nearBy.getChild_list());
            break;
        }
        hasNearBy = true;
      } else if (bean.getMark().equals("chat_room")) {
        tvCommunityChatTitle.setText(bean.getDisplay_name());
        communityGroupAdapter.clearOldToAddNew(bean.getChat_room_list());
        hasCommunityChat = true;
      } else if (bean.getMark().equals("user_chat_room")) {
        tvUserChatTitle.setText(bean.getDisplay_name());
        userGroupAdapter.clearOldToAddNew(bean.getUser_chat_room_list());
        hasUserChat = true;
      } else if (bean.getMark().equals("notice")) {
        tvNoticeTitle.setText(bean.getDisplay_name());
        noticeAdapter.clearOldToAddNew(bean.getNotice_list());
        hasNotice = true;
      } else if (bean.getMark().equals("vaccine")) {
        tvVaccineTitle.setText(bean.getDisplay_name());
        vaccineAdapter.clearOldToAddNew(bean.getVaccine_list());
        hasVaccine = true;
      }
    }
    // Visibility is decided only after the loop, from flags that may already be true from an
    // earlier call.
    if (hasVaccine) {
      llVaccine.setVisibility(View.VISIBLE);
    } else {
      llVaccine.setVisibility(View.GONE);
    }
    if (hasNearBy) {
      llNearBy.setVisibility(View.VISIBLE);
    } else {
      llNearBy.setVisibility(View.GONE);
    }
    if (hasCommunityChat) {
      llCommunityChat.setVisibility(View.VISIBLE);
    } else {
      llCommunityChat.setVisibility(View.GONE);
    }
    if (hasUserChat) {
      llUserChat.setVisibility(View.VISIBLE);
    } else {
      llUserChat.setVisibility(View.GONE);
    }
    if (hasNotice) {
      llNotice.setVisibility(View.VISIBLE);
    } else {
      llNotice.setVisibility(View.GONE);
    }
    tvNoMoreHint.setVisibility(View.VISIBLE);
  }

  /**
   * Chooses the narrowest level that has a code: street if its code is non-empty, else area, else
   * city. If all three are null or empty, nothing opens. For example, an empty street code with a
   * non-empty area code opens at "area" level. All four codes are always passed along.
   */
  public final void openChatRoomList() {
    if (siteDetail.getStreet_code() != null && !siteDetail.getStreet_code().isEmpty()) {
      CommonUtils.openGroupSystemList(SiteDetailsActivity.this, "street",
          siteDetail.getName(), siteDetail.getCity_code(), siteDetail.getArea_code(),
          siteDetail.getStreet_code(), siteDetail.getVillage_code());
    } else if (siteDetail.getArea_code() != null && !siteDetail.getArea_code().isEmpty()) {
      CommonUtils.openGroupSystemList(SiteDetailsActivity.this, "area",
          siteDetail.getName(), siteDetail.getCity_code(), siteDetail.getArea_code(),
          siteDetail.getStreet_code(), siteDetail.getVillage_code());
    } else if (siteDetail.getCity_code() != null && !siteDetail.getCity_code().isEmpty()) {
      CommonUtils.openGroupSystemList(SiteDetailsActivity.this, "city",
          siteDetail.getName(), siteDetail.getCity_code(), siteDetail.getArea_code(),
          siteDetail.getStreet_code(), siteDetail.getVillage_code());
    }
  }

  /**
   * Same level choice as openChatRoomList, but opens the user-created group list with two leading
   * empty strings.
   */
  public final void openUserChatList() {
    if (siteDetail.getStreet_code() != null && !siteDetail.getStreet_code().isEmpty()) {
      CommonUtils.openGroupSelfList(SiteDetailsActivity.this, "", "", "street",
          siteDetail.getName(), siteDetail.getCity_code(), siteDetail.getArea_code(),
          siteDetail.getStreet_code(), siteDetail.getVillage_code());
    } else if (siteDetail.getArea_code() != null && !siteDetail.getArea_code().isEmpty()) {
      CommonUtils.openGroupSelfList(SiteDetailsActivity.this, "", "", "area",
          siteDetail.getName(), siteDetail.getCity_code(), siteDetail.getArea_code(),
          siteDetail.getStreet_code(), siteDetail.getVillage_code());
    } else if (siteDetail.getCity_code() != null && !siteDetail.getCity_code().isEmpty()) {
      CommonUtils.openGroupSelfList(SiteDetailsActivity.this, "", "", "city",
          siteDetail.getName(), siteDetail.getCity_code(), siteDetail.getArea_code(),
          siteDetail.getStreet_code(), siteDetail.getVillage_code());
    }
  }

  /**
   * Same street-then-area-then-city choice, opening the region notice screen with the "notice"
   * type.
   */
  public final void openNoticeList() {
    if (siteDetail.getStreet_code() != null && !siteDetail.getStreet_code().isEmpty()) {
      CommonUtils.openRegionNotice(SiteDetailsActivity.this,
          "notice", "street", siteDetail.getName(),
          siteDetail.getCity_code(), siteDetail.getArea_code(), siteDetail.getStreet_code(), siteDetail.getVillage_code());
    } else if (siteDetail.getArea_code() != null && !siteDetail.getArea_code().isEmpty()) {
      CommonUtils.openRegionNotice(SiteDetailsActivity.this,
          "notice", "area", siteDetail.getName(),
          siteDetail.getCity_code(), siteDetail.getArea_code(), siteDetail.getStreet_code(), siteDetail.getVillage_code());
    } else if (siteDetail.getCity_code() != null && !siteDetail.getCity_code().isEmpty()) {
      CommonUtils.openRegionNotice(SiteDetailsActivity.this,
          "notice", "city", siteDetail.getName(),
          siteDetail.getCity_code(), siteDetail.getArea_code(), siteDetail.getStreet_code(), siteDetail.getVillage_code());
    }
  }

  /**
   * Level chosen the same way as openNoticeList, with the same arguments passed to
   * openRegionNotice.
   */
  public final void openVaccineList() {
    if (siteDetail.getStreet_code() != null && !siteDetail.getStreet_code().isEmpty()) {
      CommonUtils.openRegionNotice(SiteDetailsActivity.this,
          "notice", "street", siteDetail.getName(),
          siteDetail.getCity_code(), siteDetail.getArea_code(), siteDetail.getStreet_code(), siteDetail.getVillage_code());
    } else if (siteDetail.getArea_code() != null && !siteDetail.getArea_code().isEmpty()) {
      CommonUtils.openRegionNotice(SiteDetailsActivity.this,
          "notice", "area", siteDetail.getName(),
          siteDetail.getCity_code(), siteDetail.getArea_code(), siteDetail.getStreet_code(), siteDetail.getVillage_code());
    } else if (siteDetail.getCity_code() != null && !siteDetail.getCity_code().isEmpty()) {
      CommonUtils.openRegionNotice(SiteDetailsActivity.this,
          "notice", "city", siteDetail.getName(),
          siteDetail.getCity_code(), siteDetail.getArea_code(), siteDetail.getStreet_code(), siteDetail.getVillage_code());
    }
  }

  /**
   * The level comes from siteType rather than from the codes: "city" gives "city", "district"
   * gives "area", and "street" gives "street". Every other type, such as a community hall, also
   * uses "street" but passes the street name instead of the site's own name. The search is always
   * centred on the site's latitude and longitude.
   */
  public final void openNearByList(String emptyText, String categoryName) {
    if (siteType.equals("city")) {
      CommonUtils.openRegionAround(this, emptyText, categoryName, "city",
          siteDetail.getName(), siteDetail.getLatitude(), siteDetail.getLongitude(),
          siteDetail.getCity_code(), siteDetail.getArea_code(),
          siteDetail.getStreet_code(), siteDetail.getVillage_code());
    } else if (siteType.equals("district")) {
      CommonUtils.openRegionAround(this, emptyText, categoryName, "area",
          siteDetail.getName(), siteDetail.getLatitude(), siteDetail.getLongitude(),
          siteDetail.getCity_code(), siteDetail.getArea_code(),
          siteDetail.getStreet_code(), siteDetail.getVillage_code());
    } else if (siteType.equals("street")) {
      CommonUtils.openRegionAround(this, emptyText, categoryName, "street",
          siteDetail.getName(), siteDetail.getLatitude(), siteDetail.getLongitude(),
          siteDetail.getCity_code(), siteDetail.getArea_code(),
          siteDetail.getStreet_code(), siteDetail.getVillage_code());
    } else {
      CommonUtils.openRegionAround(this, emptyText, categoryName, "street",
          siteDetail.getStreet_name(), siteDetail.getLatitude(), siteDetail.getLongitude(),
          siteDetail.getCity_code(), siteDetail.getArea_code(),
          siteDetail.getStreet_code(), siteDetail.getVillage_code());
    }
  }

  /**
   * onCreate casts getPresenter() to SiteDetailPresenter, so this must keep returning that type.
   */
  @Override
  public Object createPresenter() {
    return new SiteDetailPresenter(this);
  }

  /**
   * siteId 站点ID
   * siteType 站点类型
   */
  public static void launch(Context context, String siteId, String siteType) {
    // The id goes into "intent_id" and the type into "intent_type", which are the keys onCreate
    // reads back.
    Intent intent = new Intent(context, SiteDetailsActivity.class);
    intent.putExtra("intent_id", siteId);
    intent.putExtra("intent_type", siteType);
    context.startActivity(intent);
    // When started from a detail screen, the caller is closed after the new one starts, so stacked
    // detail screens do not build up.
    if (context instanceof SiteDetailsActivity) {
      ((SiteDetailsActivity) context).finish();
    }
  }
}
