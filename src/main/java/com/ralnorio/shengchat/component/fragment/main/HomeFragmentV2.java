/*
 * Builds the home screen: a map preview that does not respond to gestures, a street card with its
 * menu row, a weather line and two recommended chat-room lists. loadData creates a HomePresenter
 * around this fragment, and each network request in this class is subscribed with an observer
 * wrapping that presenter, fetched again through getData. The street card and every
 * street-dependent action wait on the field street. In this class, the only street request is sent
 * when a sticky EventHomeChangeAdd event arrives. Map taps open the map activity, and
 * showRangeDynamicList places markers for dynamics and group chats. The map view is created in
 * onViewCreated and is driven through the fragment's resume, pause and destroy callbacks.
 */
package com.ralnorio.shengchat.component.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.dynamic.MapDynamicActivity;
import com.ralnorio.shengchat.component.activity.home.HomeSearchAddrActivity;
import com.ralnorio.shengchat.component.activity.login.LoginActivity;
import com.ralnorio.shengchat.component.activity.search_v2.SearchActivityv2;
import com.ralnorio.shengchat.component.activity.site.SiteDetailsActivity;
import com.ralnorio.shengchat.component.adapter.AdapterHomeRecommendCommunityGroup;
import com.ralnorio.shengchat.component.adapter.AdapterHomeRecommendUserGroup;
import com.ralnorio.shengchat.component.adapter.AdapterSiteMenu;
import com.ralnorio.shengchat.component.widget.RoundRelativeLayout;
import com.ralnorio.shengchat.component.widget.popup.GroupHomeActionPopup;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListWrap;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanRangeDynamicListWrap;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeRecommendGroup;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeStreet;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeStreetMenu;
import com.ralnorio.shengchat.network.modle.bean.home.BeanWeather;
import com.ralnorio.shengchat.network.modle.event.EventHomeChangeAdd;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.common.util.CommonUtils;
import app.base.fragment.BaseListDataFragment;
import app.main.listener.HomeMarkerLoadTarget;
import app.main.listener.HomeNoScrollLayoutManager;
import app.main.listener.HomeNoScrollLinearManager;
import app.main.listener.HomeTitleFadeScrollListener;
import app.network.NetworkClient;
import app.network.api.HomeApi;
import app.dynamic.presenter.DynamicListWrapPresenter;
import app.presenter.home.HomePresenter;
import app.presenter.home.RecommendUserChatObserver;
import app.presenter.home.RecommendGroupObserver;
import app.presenter.home.StreetObserver;
import app.presenter.home.WeatherObserver;
import app.util.RoundedCornersTransformation;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as its own view for both presenters, its own map-click and geocoder listener, and the
 * listener for the street menu adapter, so every callback lands on this one instance.
 */
public class HomeFragmentV2 extends BaseListDataFragment implements HomePresenter.HomeView, BaiduMap.OnMapClickListener, OnGetGeoCoderResultListener, DynamicListWrapPresenter.DynamicListView, AdapterSiteMenu.OnMenuClickListener {

    /**
     * These bound views are set by HomeFragmentV2_ViewBinding and set back to null by its unbind,
     * so they can only be used between those two points.
     */
    @BindView(R.id.tv_city)
    public TextView tvCity;
    @BindView(R.id.tv_weather)
    public TextView tvWeather;
    @BindView(R.id.iv_steet_icon)
    public ImageView ivStreetIcon;
    @BindView(R.id.tv_street_name)
    public TextView tvStreetName;
    @BindView(R.id.tv_street_notice)
    public TextView tvStreetNotice;
    @BindView(R.id.map_container)
    public RoundRelativeLayout mapContainer;
    @BindView(R.id.tv_chat_title)
    public TextView tvChatTitle;
    @BindView(R.id.rv_chat_room)
    public RecyclerView rvChatRoom;
    @BindView(R.id.tv_community_title)
    public TextView tvCommuniytTitle;
    @BindView(R.id.rv_recommend)
    public RecyclerView rvCommunity;
    @BindView(R.id.ll_title)
    public View llTitle;
    @BindView(R.id.ll_search)
    public View llSearch;
    @BindView(R.id.scv)
    public NestedScrollView scv;
    @BindView(R.id.rv_menu)
    public RecyclerView rvMenu;
    @BindView(R.id.iv_add)
    public ImageView ivAdd;

    /**
     * Built in code inside onViewCreated and added to mapContainer rather than inflated from the
     * layout. onResume, onPause and onDestroyView call into it, so it has to exist before the
     * first onResume.
     */
    public MapView mapView;
    public BaiduMap baiduMap;
    /**
     * Created along with the fragment instance and released only in onDestroy, so it outlives a
     * rebuilt view. Its results arrive in onGetGeoCodeResult and onGetReverseGeoCodeResult.
     */
    public GeoCoder geoCoder = GeoCoder.newInstance();
    /**
     * Holds the last street given to showStreet and is null until then. While it is null, the
     * street entries in onClick and the whole of onMenuClick do nothing.
     */
    public BeanHomeStreet street;
    public Context activityContext;

    public AdapterHomeRecommendUserGroup chatRoomAdapter;
    public AdapterHomeRecommendCommunityGroup communityAdapter;
    /**
     * Holds the menu list from the last showStreet that carried one.
     */
    public List<BeanHomeStreetMenu> menus;
    public AdapterSiteMenu menuAdapter;

    /**
     * Rebuilt by each showRangeDynamicList call. The position stored in each dynamic marker's
     * bundle, and the position given to HomeMarkerLoadTarget, are indexes into this list.
     */
    public List<Object> mapItems = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_layout_home_v2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is non-null here because onCreate runs after the fragment is attached.
        activityContext = getActivity();
        eventEnabled = true;
        // The presenter is not stored; it is given this fragment as its DynamicListView.
        new DynamicListWrapPresenter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both recommendation lists use vertical managers that take the fragment as well as the
        // context, and they sit inside the outer NestedScrollView.
        HomeNoScrollLayoutManager chatRoomManager = new HomeNoScrollLayoutManager(this, activityContext);
        chatRoomManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvChatRoom.setLayoutManager(chatRoomManager);
        chatRoomAdapter = new AdapterHomeRecommendUserGroup(activityContext);
        rvChatRoom.setAdapter(chatRoomAdapter);

        HomeNoScrollLinearManager mainLayoutManager = new HomeNoScrollLinearManager(this, activityContext);
        mainLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCommunity.setLayoutManager(mainLayoutManager);
        communityAdapter = new AdapterHomeRecommendCommunityGroup(activityContext);
        rvCommunity.setAdapter(communityAdapter);

        // The street menu row uses a flexbox manager. showStreet later sets the row's side margins
        // according to how many entries it gets.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(activityContext);
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setFlexWrap(0);
        flexboxLayoutManager.setJustifyContent(3);
        rvMenu.setLayoutManager(flexboxLayoutManager);
        menuAdapter = new AdapterSiteMenu(activityContext);
        menuAdapter.listener = this;
        rvMenu.setAdapter(menuAdapter);

        // Leaves scrolling to the outer NestedScrollView and keeps this row from taking focus.
        rvMenu.setFocusable(false);
        rvMenu.setNestedScrollingEnabled(false);

        // The title fade listener is given a 67 dp distance, converted to pixels, and a rectangle
        // drawable with 16 dp corners.
        float maxDistance = ScreenUtil.dip2px(67);
        GradientDrawable gdNormal = new GradientDrawable();
        gdNormal.setShape(GradientDrawable.RECTANGLE);
        gdNormal.setCornerRadius(ScreenUtil.dip2px(16));
        scv.setOnScrollChangeListener(new HomeTitleFadeScrollListener(this, maxDistance, gdNormal));

        mapView = new MapView(activityContext, CommonUtils.createBaiduMapOptions());
        baiduMap = mapView.getMap();
        UiSettings uiSettings = baiduMap.getUiSettings();
        // With every gesture off, the map can only be tapped, and taps are handled by onMapClick
        // and onMapPoiClick.
        uiSettings.setAllGesturesEnabled(false);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(15.0f);
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        baiduMap.setOnMapClickListener(this);
        geoCoder.setOnGetGeoCodeResultListener(this);
        mapContainer.addView(mapView);
        // Enables the location layer with a custom marker icon; onDestroyView turns it off again
        // before the map is destroyed.
        baiduMap.setMyLocationEnabled(true);
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, false, BitmapDescriptorFactory.fromResource(R.drawable.icon_home_map_location));
        baiduMap.setMyLocationConfiguration(config);

        // Each of the three requests gets a new observer around the same presenter. The cast holds
        // because loadData returns a HomePresenter. The two recommendation requests are sent again
        // in onResume, which also runs on first display.
        HomePresenter weatherPresenter = (HomePresenter) getData();
        NetworkClient.subscribeOnMain(NetworkClient.createService(HomeApi.class).getWeather(), new WeatherObserver(weatherPresenter));
        HomePresenter communityPresenter = (HomePresenter) getData();
        NetworkClient.subscribeOnMain(NetworkClient.createService(HomeApi.class).getCommunityChatRecommend(), new RecommendGroupObserver(communityPresenter));
        HomePresenter userChatPresenter = (HomePresenter) getData();
        NetworkClient.subscribeOnMain(NetworkClient.createService(HomeApi.class).getUserChatRecommend(), new RecommendUserChatObserver(userChatPresenter));
    }

    /**
     * Handles the same seven ids that HomeFragmentV2_ViewBinding attaches listeners to, and
     * switches on the id of the clicked view.
     */
    @OnClick({R.id.ll_search, R.id.iv_add, R.id.iv_get_location, R.id.ll_street_info, R.id.iv_change_street, R.id.tv_more_chat_room, R.id.tv_more_recommend})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
                if(getContext() == null){
                    return;
                }
                // A logged-in user goes to search; anyone else is sent to the login screen.
                if (App.instance.isLoggedIn()) {
                    SearchActivityv2.start(getContext());
                } else {
                    LoginActivity.openLoginV3(getContext());
                }
                break;
            case R.id.iv_add:
                // The popup's point takes the street name as shown on screen for both its name and
                // address, and takes its coordinates from the app's stored location.
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.setAddress(tvStreetName.getText().toString());
                poiInfo.setName(tvStreetName.getText().toString());
                poiInfo.setLocation(new LatLng(App.instance.getLocation().getLatitude(),
                        App.instance.getLocation().getLongitude()));
                if(getContext() == null){
                    return;
                }
                BasePopupView customPopup = new GroupHomeActionPopup(getContext(), poiInfo);
                getContext();
                // Popup settings are filled in by hand: the popup is anchored to ivAdd with no
                // shadow background. Its type follows its class, so a popup that is neither a
                // center nor a bottom popup is shown attached to the anchor view.
                com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
                // Anchor the popup to the add button.
                popupInfo.atView = ivAdd;
                popupInfo.hasShadowBg = false;
                if (customPopup instanceof CenterPopupView) {
                    popupInfo.popupType = com.lxj.xpopup.enums.PopupType.Center;
                } else if (customPopup instanceof BottomPopupView) {
                    popupInfo.popupType = com.lxj.xpopup.enums.PopupType.Bottom;
                } else {
                    popupInfo.popupType = com.lxj.xpopup.enums.PopupType.AttachView;
                }
                customPopup.popupInfo = popupInfo;
                customPopup.show();
                break;
            case R.id.iv_get_location:
                break;
            case R.id.ll_street_info:
                if (street != null) {
                    SiteDetailsActivity.launch(activityContext, street.getStreet_code(), "street");
                }
                break;
            case R.id.iv_change_street:
                if (street != null) {
                    // Passes the current street's name, coordinates and city, area and street
                    // codes to the address search screen.
                    Intent intent = HomeSearchAddrActivity.newIntent(
                            getContext(),
                            street.getName(),
                            street.getLatitude(),
                            street.getLongitude(),
                            street.getCity_code(),
                            street.getArea_code(),
                            street.getStreet_code()
                    );
                    startActivity(intent);
                }
                break;
            case R.id.tv_more_chat_room:
                if (street != null) {
                    // Opens the group list with every argument empty; the street check only
                    // decides whether it opens at all.
                    CommonUtils.openGroupSelfList(getContext(),
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "");
                }
                break;
            case R.id.tv_more_recommend:
                if (street != null) {
                    CommonUtils.openGroupSystemList(getContext(),
                            "",
                            "",
                            "",
                            "",
                            "",
                            ""
                    );
                }
                break;
        }
    }

    /**
     * Because the subscription is sticky, an event posted before this fragment registered is still
     * delivered when it registers. Removing the event straight away stops the same change from
     * being delivered again on a later registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventChangeHomeAddrSuccess(EventHomeChangeAdd event) {
        EventBus.getDefault().removeStickyEvent(event);
        // Both strings are parsed as doubles, and a non-numeric value throws
        // NumberFormatException. The map is recentred on the point before the nearby-street
        // request is sent for the same coordinates.
        LatLng poi = new LatLng(Double.parseDouble(event.getLat())
                , Double.parseDouble(event.getLng()));
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(poi));
        HomePresenter presenter = (HomePresenter) getData();
        double latitude = Double.parseDouble(event.getLat());
        double longitude = Double.parseDouble(event.getLng());
        NetworkClient.subscribeOnMain(NetworkClient.createService(HomeApi.class).getNearbyStreet(latitude, longitude), new StreetObserver(presenter));
    }

    @Override
    public void showRecommendGroups(BeanHomeRecommendGroup data) {
        // Fills the community section: the title comes from display_name, and the adapter's old
        // items are replaced by chat_room_list.
        tvCommuniytTitle.setText(data.getDisplay_name());
        communityAdapter.clearOldToAddNew(data.getChat_room_list());
    }

    @Override
    public void showMoreRecommendGroups(BeanHomeRecommendGroup data) {
        // Fills the chat-room section (tvChatTitle and rvChatRoom) from the user chat-room list,
        // not the community section.
        tvChatTitle.setText(data.getDisplay_name());
        chatRoomAdapter.clearOldToAddNew(data.getUser_chat_room_list());
    }

    @Override
    public void showWeather(BeanWeather data) {
        // The city label is a fixed string; only the weather line comes from data. It is built as
        // text, a space, the temperature and ℃, so text "Sunny" with temp "20" shows "Sunny 20℃".
        tvCity.setText("北京");
        tvWeather.setText(data.getText() + " " + data.getTemp() + "℃");
    }

    @Override
    public void onWeatherError() {

    }

    @Override
    public void showStreet(BeanHomeStreet data) {
        // Stored before anything else so that clicks from now on act on this street.
        street = data;
        Log.d("onReceiveLocation", "获取街道信息成功");
        String imagePath = data.getPhoto();
        // Loads the street photo with a corner transformation of 3 dp. The cast is needed because
        // on a raw RequestBuilder, transform returns an untyped builder that has no into method.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(ivStreetIcon.getContext(), CommonUtils.dpToPx(3));
        transformation.setSquareCorners(true, true, true, true);
        com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(ivStreetIcon).asDrawable();
        requestBuilder.load(imagePath);
        ((com.bumptech.glide.RequestBuilder) requestBuilder.transform(transformation)).into(ivStreetIcon);
        tvStreetName.setText(data.getName());
        // getIntroduce must not be null here. An empty notice is hidden with INVISIBLE, which
        // keeps its space in the layout.
        if (data.getIntroduce().isEmpty()) {
            tvStreetNotice.setVisibility(View.INVISIBLE);
        } else {
            tvStreetNotice.setVisibility(View.VISIBLE);
            tvStreetNotice.setText("公告：" + data.getIntroduce());
        }

        // A null menu list leaves the row as it was. Exactly four entries give 12 dp side margins
        // and any other count gives 59 dp. The cast requires rvMenu's parent to be a
        // RelativeLayout.
        menus = data.getMenus();
        if (null != menus) {
            if (menus.size() == 4) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rvMenu.getLayoutParams();
                layoutParams.leftMargin = ScreenUtil.dip2px(12);
                layoutParams.rightMargin = ScreenUtil.dip2px(12);
                rvMenu.setLayoutParams(layoutParams);
            } else {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rvMenu.getLayoutParams();
                layoutParams.leftMargin = ScreenUtil.dip2px(59);
                layoutParams.rightMargin = ScreenUtil.dip2px(59);
                rvMenu.setLayoutParams(layoutParams);
            }
            menuAdapter.clearOldToAddNew(menus);
        }
    }

    @Override
    public void onStreetError() {

    }

    @Override
    public void onRecommendGroupError() {

    }

    @Override
    public void onRecommendError() {

    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        if (geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
            String address = geoCodeResult.getAddress();
            LatLng latLng = geoCodeResult.getLocation();
            openMapActivity(latLng, address);
        } else {
            Log.d("onGetGeoCodeResult", "no result");
        }
    }

    public final void openMapActivity(LatLng latLng, String address) {
        // The coordinates are passed as strings through String.valueOf, so a latitude of 39.9 is
        // sent as "39.9".
        MapDynamicActivity.startWithAddress(getActivity(), address, String.valueOf(latLng.latitude), String.valueOf(latLng.longitude));
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // This is the reply to the request made in onMapClick. A null result or any error code is
        // only logged, and no screen opens.
        if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
            String address = reverseGeoCodeResult.getAddress();
            LatLng latLng = reverseGeoCodeResult.getLocation();
            openMapActivity(latLng, address);
        } else {
            Log.d("onGetGeoCodeResult", "no result");
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Turns a tap on the empty map into an address lookup around the point with radius 500.
        // The reply arrives later, in onGetReverseGeoCodeResult.
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng).newVersion(1).radius(500));
    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {
        // A tap on a point of interest skips geocoding and opens the map activity directly with
        // that point's own name and position.
        openMapActivity(mapPoi.getPosition(), mapPoi.getName());
    }

    @Override
    public Object loadData() {
        return new HomePresenter(this);
    }

    @Override
    public void onResume() {
        // The two recommendation lists are fetched again each time the fragment resumes. The map
        // view is resumed after the base class, and onPause reverses that order.
        HomePresenter communityPresenter = (HomePresenter) getData();
        NetworkClient.subscribeOnMain(NetworkClient.createService(HomeApi.class).getCommunityChatRecommend(), new RecommendGroupObserver(communityPresenter));
        HomePresenter userChatPresenter = (HomePresenter) getData();
        NetworkClient.subscribeOnMain(NetworkClient.createService(HomeApi.class).getUserChatRecommend(), new RecommendUserChatObserver(userChatPresenter));
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The location layer is switched off before the map view is destroyed. The map view
        // belongs to this view instance, so it ends here rather than in onDestroy.
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Releases the geocoder, which was created with the fragment instance itself.
        geoCoder.destroy();
        super.onDestroy();
    }

    @Override
    public void showDynamicList(BeanDynamicListWrap wrap) {

    }

    @Override
    public void showRangeDynamicList(BeanRangeDynamicListWrap wrap) {
        // Places all dynamics first, then all group chats. With 3 dynamics and 2 chats, positions
        // 0 to 2 are dynamics and 3 to 4 are chats, and each marker carries that position.
        mapItems.clear();
        List<BeanDynamicList> list = wrap.getDynamic();
        List<BeanHomeGroupChat> groupChats = wrap.getChat();

        if (null != list && !list.isEmpty()) {
            mapItems.addAll(new ArrayList<>(list));
        }
        if (null != groupChats && !groupChats.isEmpty()) {
            mapItems.addAll(new ArrayList<>(groupChats));
        }

        // One icon descriptor is shared by every dynamic marker in this pass.
        BitmapDescriptor bitmapDynamic = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_marker_dynamic);

        // The marker layout is inflated once and handed to every group-chat load target in this
        // loop.
        View markerView = View.inflate(getActivity(), R.layout.item_layout_map_chat_marker_chat_group, null);
        for (int position = 0; position < mapItems.size(); position++) {
            Object object = mapItems.get(position);
            if (object instanceof BeanDynamicList) {
                BeanDynamicList beanDynamicList = (BeanDynamicList) object;
                // Coordinates arrive as strings, and a non-numeric value throws
                // NumberFormatException.
                LatLng latLng = new LatLng(Double.parseDouble(beanDynamicList.getLatitude()),
                        Double.parseDouble(beanDynamicList.getLongitude()));
                Bundle bundle = new Bundle();
                // The marker's extra bundle stores its index into mapItems under
                // marker_bundle_position.
                bundle.putInt("marker_bundle_position", position);
                //添加Marker覆盖物
                MarkerOptions markerOption = new MarkerOptions()
                        .position(latLng)
                        .icon(bitmapDynamic)
                        .draggable(false)  //marker不可拖动
                        .zIndex(9999)  //marker显示的层级
                        .extraInfo(bundle)
                        .flat(false)
                        .alpha(1);
                baiduMap.addOverlay(markerOption);
            } else if (object instanceof BeanHomeGroupChat) {
                BeanHomeGroupChat beanGroupChat = (BeanHomeGroupChat) object;
                // For a group chat, the avatar is loaded asynchronously with a circle crop and
                // cached in memory and on disk. What ends up on the map is left to
                // HomeMarkerLoadTarget, which gets the avatar view, the marker layout, the chat
                // and its position.
                ImageView reviewIcon = markerView.findViewById(R.id.iv_group_avatar);
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this)
                        .load(beanGroupChat.getChat_avatar())
                        .skipMemoryCache(false))
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                        .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(new HomeMarkerLoadTarget(this, reviewIcon, markerView, beanGroupChat, position));
            }
        }
    }

    @Override
    public void showDynamicListError(int code, String msg) {

    }

    @Override
    public void showRangeError(int code, String msg) {

    }

    @Override
    public void onMenuClick(BeanHomeStreetMenu menu) {
        if (null == street) {
            return;
        }
        String menuStr = menu.getMark();
        if (menuStr.equals("nearby")) {
            if (street != null) {
                // The nearby screen is the only one that is also given the street's latitude and
                // longitude.
                CommonUtils.openRegionAround(getContext(),
                        "nearby",
                        "",
                        "street",
                        street.getName(),
                        street.getLatitude(),
                        street.getLongitude(),
                        street.getCity_code(),
                        street.getArea_code(),
                        street.getStreet_code(),
                        ""
                );
            }
        } else if (menuStr.equals("chat_room")) {
            if (street != null) {
                CommonUtils.openGroupSystemList(getContext(),
                        "street",
                        street.getName(),
                        street.getCity_code(),
                        street.getArea_code(),
                        street.getStreet_code(),
                        ""
                );
            }
        } else if (menuStr.equals("user_chat_room")) {
            if (street != null) {
                CommonUtils.openGroupSelfList(getContext(),
                        "",
                        "",
                        "street",
                        street.getName(),
                        street.getCity_code(),
                        street.getArea_code(),
                        street.getStreet_code(),
                        ""
                );
            }
        } else if (menuStr.equals("notice")) {
            if (street != null) {
                CommonUtils.openRegionNotice(getContext(),
                        "notice",
                        "street",
                        street.getName(),
                        street.getCity_code(),
                        street.getArea_code(),
                        street.getStreet_code(),
                        ""
                );
            }
        }
    }
}
