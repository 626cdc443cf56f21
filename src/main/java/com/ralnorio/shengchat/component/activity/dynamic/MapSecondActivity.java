/*
 * Shows a map centred on one point and marks nearby posts and group chats around it. The centre,
 * held in latLng and address, can come from several places: intent extras, a division entry in an
 * asset JSON file, a single device location fix, a map tap resolved by reverse geocoding, a POI
 * tap, or a sticky search-result event. Most of these paths end in refreshCenterMarker, which
 * clears the map and redraws the centre icon, and in requestNearby, which sends the centre,
 * zoomLevel and filterType to the presenter. The presenter's answer arrives in
 * showRangeDynamicList, which fills items and draws one marker per entry. Each post marker stores
 * its index into items, and onMarkerClick uses that index to open the matching screen.
 */
package com.ralnorio.shengchat.component.activity.dynamic;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupCreateActivity;
import com.ralnorio.shengchat.component.activity.login.LoginActivity;
import com.ralnorio.shengchat.component.widget.popup.MapSecondFilterPop;
import com.ralnorio.shengchat.network.chat.GsonHelper;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListWrap;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanMapSecondHistory;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanRangeDynamicListWrap;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;
import com.ralnorio.shengchat.network.modle.bean.home.BeanMapDivision;
import com.ralnorio.shengchat.network.modle.bean.home.BeanMapDivisionWrap;
import com.ralnorio.shengchat.network.modle.event.EventMapSecondSearchResultClick;

import app.common.util.CommonUtils;
import app.dynamic.listeners.MapSecondMarkerTarget;
import app.dynamic.presenter.DynamicListWrapPresenter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Every map, marker, geocoder, filter and presenter callback comes back to this one object, so
 * they all read and write the same centre, zoom and filter fields.
 */
public class MapSecondActivity extends BaseRecycleActivity implements BaiduMap.OnMapStatusChangeListener,
        BaiduMap.OnMarkerClickListener, DynamicListWrapPresenter.DynamicListView, MapSecondFilterPop.FilterClickListener, BaiduMap.OnMapClickListener,
        OnGetGeoCoderResultListener {
    /**
     * This is an empty container filled by the view binding; the MapView is built in code and
     * added into it so the options set in onCreate apply.
     */
    @BindView(R.id.map_container)
    public FrameLayout mapContiner;


    /**
     * The client is created in onCreate but only started by the locate button; its listener stops
     * it after the first usable fix.
     */
    public LocationClient locationClient;
    public MapView mapView;

    /**
     * The label for the current centre; the create-group button sends it as the place name.
     */
    public String address;
    /**
     * The current map centre; refreshCenterMarker and requestNearby both read it, so it must be
     * set before either runs.
     */
    public LatLng latLng;
    /**
     * Used as the initial zoom in onCreate and sent with every nearby request.
     * onMapStatusChangeStart and onMapStatusChangeFinish keep it in sync with the map.
     */
    public float zoomLevel = 18;
    /**
     * The current filter, sent with every nearby request and passed to the filter popup so the
     * popup can show the current choice.
     */
    public String filterType = "all";
    /**
     * This geocoder gets its listener at the end of onCreate and is destroyed in onDestroy.
     */
    public GeoCoder geoCoder = GeoCoder.newInstance();
    /**
     * Filled only when a division name was passed in; otherwise it stays null.
     */
    public List<BeanMapDivision> divisions;
    public String divisionName;

    @Override
    public boolean usesStatusBar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.jaeger.library.StatusBarUtil.setTranslucent(this, 0);
        com.jaeger.library.StatusBarUtil.setLightMode(this);

        eventBusEnabled = true;

        setContentView(R.layout.activity_map_second);

        // When there is no division name, the centre and label come straight from the intent
        // extras. When there is one, its coordinates are looked up in the asset file.
        divisionName = getIntent().getStringExtra("key_from_where_division");
        if (divisionName == null || divisionName.isEmpty()) {
            address = getIntent().getStringExtra("key_from_address");
            latLng = getIntent().getParcelableExtra("key_from_latlng");
        } else {
            // If the asset text is empty or parses to no divisions, the divisions field is not
            // assigned here.
            String json = CommonUtils.readAssetText("divisions.json", this);
            if (!json.isEmpty()) {
                BeanMapDivisionWrap mapDivisionWrap = (BeanMapDivisionWrap) GsonHelper.fromJsonToObjectNomal(BeanMapDivisionWrap.class,
                        json);
                if ((mapDivisionWrap != null) && (mapDivisionWrap.getDivisions() != null)) {
                    divisions = mapDivisionWrap.getDivisions();
                }
            }

            for (int i = 0; i < divisions.size(); i++) {
                BeanMapDivision division = divisions.get(i);
                // The first division whose name matches exactly wins. If none matches, latLng and
                // address keep the values they had before.
                if (division.getName().equals(divisionName)) {
                    latLng = new LatLng(division.getLatitude(), division.getLongitude());
                    // The label is the division name followed by a fixed suffix.
                    address = division.getName() + "政府";
                    break;
                }
            }
        }

        // Compass, rotation, tilt and zoom buttons are all turned off, so the only gestures left
        // are pan, pinch zoom and double-tap zoom.
        BaiduMapOptions options = new BaiduMapOptions();
        options.compassEnabled(false);
        options.rotateGesturesEnabled(false);
        options.overlookingGesturesEnabled(false);

        options.zoomControlsEnabled(false);

        //不显示比例尺;
        options.scaleControlEnabled(false);

        // The map is built with the options above rather than inflated from the layout.
        mapView = new MapView(this, options);
        mapContiner.addView(mapView);

        // 关闭定位图层
        mapView.getMap().setMyLocationEnabled(false);
        // A double tap zooms in around the screen centre, so the centre marker stays under the
        // user's finger.
        mapView.getMap().getUiSettings().setEnlargeCenterWithDoubleClickEnable(true);
        mapView.getMap().setOnMarkerClickListener(this);
        mapView.getMap().setOnMapClickListener(this);

        locationClient = new LocationClient(this);
        // Moves the camera to the starting centre before the first marker is drawn there.
        mapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLng(latLng));

        // This is the first clear-and-draw, so only the centre icon is on the map until results
        // arrive.
        refreshCenterMarker();

        // Sets the icon for the built-in my-location layer, although that layer is switched off
        // just above.
        MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, false, BitmapDescriptorFactory.fromResource(R.drawable.icon_map_location_position));
        mapView.getMap().setMyLocationConfiguration(configuration);

        /***
         * 设置定位参数
         */
        LocationClientOption locationClientOption = new LocationClientOption();
        locationClientOption.setOpenGps(true);                     //打开gps
        locationClientOption.setCoorType("bd09ll");             //设置坐标类型
        // A 1000 ms scan interval would repeat, but LocationReceiver stops the client on the first
        // fix. Each press of the locate button therefore gives one recentre.
        locationClientOption.setScanSpan(1000);                      //设置扫描间隔，单位是毫秒
        locationClientOption.setIsNeedLocationDescribe(true);    //可选，设置是否需要地址描述
        locationClientOption.setIsNeedAddress(true);              //可选，设置是否需要地址信息
        locationClient.setLocOption(locationClientOption);

        // 注册监听，类内部类
        LocationReceiver listener = new LocationReceiver();
        locationClient.registerLocationListener(listener);

        //设置缩放级别
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(zoomLevel);
        mapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        // The status listener is registered after the initial camera setup.
        mapView.getMap().setOnMapStatusChangeListener(this);

        geoCoder.setOnGetGeoCodeResultListener(this);
    }

    @Override
    public void onResume() {
        // Requests nearby content every time the screen comes to the front, including right after
        // onCreate.
        mapView.onResume();
        requestNearby();
        super.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Location and geocoding are shut down before the map is destroyed. mapView is then set to
        // null, which LocationReceiver checks before it touches the map.
        locationClient.stop();
        geoCoder.destroy();
        mapView.getMap().setMyLocationEnabled(false);
        mapView.onDestroy();
        mapView = null;
        super.onDestroy();
    }

    /**
     * The list holds posts and group chats in one sequence. A marker's stored position is an index
     * into this list, so the list must stay unchanged between drawing markers and handling a
     * click.
     */
    public List<Object> items = new ArrayList<>();

    @Override
    public Object createPresenter() {
        return new DynamicListWrapPresenter(this);
    }

    @Override
    public void showDynamicList(BeanDynamicListWrap beanDynamicListWrap) {

    }

    @Override
    public void showDynamicListError(int requestCode, String errorMsg) {

    }

    /**
     * Handles a location fix from the client. It ignores fixes that arrive as null or after the
     * map has been destroyed.
     */
    public class LocationReceiver extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null && mapView != null) {
                // Stopping here turns the repeating scan into a single fix.
                locationClient.stop();

                //设置显示中心;
                latLng = new LatLng(location.getLatitude(), location.getLongitude());


                mapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLng(latLng));

                //添加中心
                address = location.getAddrStr();
                // The centre is redrawn first because refreshCenterMarker clears every overlay;
                // the location icon is added after it so it is not wiped.
                refreshCenterMarker();

                BitmapDescriptor locationBitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_second_location);
                // 定位后, 显示一个固定位置的图标
                MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(locationBitmap).draggable(false)
                        .zIndex(1000).flat(false).alpha(1.0f);
                mapView.getMap().addOverlay(markerOptions);

                // Loads content around the new fix using the current zoom and filter.
                requestNearby();
            }
        }
    }


    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // On a null result or any error code, the centre and markers stay as they are.
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Log.d("onGetGeoCodeResult", "no result");
        } else {
            String show = reverseGeoCodeResult.getAddress();
            // The map recentres on the location the geocoder returned, labelled with its address,
            // not on the raw tap point.
            moveToLocation(reverseGeoCodeResult.getLocation(), show);
        }

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
        // The zoom is captured when a change starts; onMapStatusChangeFinish records the final value.
        if (zoomLevel != mapStatus.zoom) {
            zoomLevel = mapStatus.zoom;
        }
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // The next nearby request uses this final zoom.
        zoomLevel = mapStatus.zoom;
    }

    /**
     * 显示附近的动态和聊天群
     * */
    @Override
    public void showRangeDynamicList(BeanRangeDynamicListWrap beanRangeDynamicListWrap) {
        // Posts are added first and chats after them. For example, with 2 posts and 3 chats, the
        // posts take indexes 0 and 1 and the chats take 2, 3 and 4.
        items.clear();
        List<BeanDynamicList> dynamics = beanRangeDynamicListWrap.getDynamic();
        List<BeanHomeGroupChat> groupChats = beanRangeDynamicListWrap.getChat();

        if (dynamics != null && !dynamics.isEmpty()) {
            items.addAll(new ArrayList<>(dynamics));
        }

        if (groupChats != null && !groupChats.isEmpty()) {
            items.addAll(new ArrayList<>(groupChats));
        }

        // Clearing the map here removes the markers from the previous response, so repeated
        // responses don't stack up.
        refreshCenterMarker();

        //要使用的bitmap;
        BitmapDescriptor dynamicBitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_marker_dynamic);

        // A single inflated view is shared by every chat marker in this response. Each Glide
        // target gets that view along with its own chat and index.
        View chatMarkerView = View.inflate(this, R.layout.item_layout_map_chat_marker_chat_group, null);

        //添加到地图中;
        for (int i = 0; i < items.size(); i++) {
            Object object = items.get(i);
            if (object instanceof BeanDynamicList) {//覆盖物;
                BeanDynamicList dynamic = (BeanDynamicList) object;
                // Coordinates arrive as strings; a value that is not a number makes parseDouble
                // throw NumberFormatException.
                LatLng dynamicLat = new LatLng(Double.parseDouble(dynamic.getLatitude()),
                        Double.parseDouble(dynamic.getLongitude()));
                // 设置标志
                Bundle bundle = new Bundle();
                // onMarkerClick reads this index back to find the entry in items.
                bundle.putInt("marker_bundle_position", i);

                // A z-index of 3000 draws post markers above the centre marker (2000).
                MarkerOptions overlayOptions = new MarkerOptions().position(dynamicLat).icon(dynamicBitmap).draggable(false)
                        .zIndex(3000).extraInfo(bundle).flat(false).alpha(1.0f);
                mapView.getMap().addOverlay(overlayOptions);
            } else if (object instanceof BeanHomeGroupChat) {//群聊的覆盖物

                BeanHomeGroupChat groupChat = (BeanHomeGroupChat) object;
                //chatMarkerView是一个静态的view,使用target做监听;

                //群头像的获取;
                ImageView groupAvatarView = chatMarkerView.findViewById(R.id.iv_group_avatar);

                //加载图标
                com.bumptech.glide.Glide.with(this).load(groupChat.getChat_avatar())
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(new MapSecondMarkerTarget(this, groupAvatarView,
                                chatMarkerView, groupChat, i));

            }
        }
    }


    @Override
    public void showRangeError(int requestCode, String errorMsg) {

    }

    @Override
    public void onMapClick(LatLng latLng) {
        // A tap starts a reverse geocode with a 500 m radius; the recentre happens later, in
        // onGetReverseGeoCodeResult.
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng).newVersion(1).radius(500));
    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {
        // A POI tap recentres right away using the POI's own position and name, with no geocoding.
        moveToLocation(mapPoi.getPosition(), mapPoi.getName());
    }

    /**
     * 点击marker, 拉取其内容
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers without extra info, such as the centre and location icons, do nothing when
        // clicked.
        Bundle extraInfo = marker.getExtraInfo();
        if (extraInfo != null) {
            int position = extraInfo.getInt("marker_bundle_position");
            // Bundle.getInt returns 0 when the key is missing, so a bundle without the position
            // key maps to the first item.
            Object object = items.get(position);
            if (object instanceof BeanDynamicList) {
                //跳转到 动态详情;
                DynamicDetailActivity.start(this, ((BeanDynamicList) object).getId(), "", true);
            } else if (object instanceof BeanHomeGroupChat) {
                //群聊
                BeanHomeGroupChat groupChatOrUser = (BeanHomeGroupChat) object;
                // The chat's type, id, name, membership status and privacy flag all go to the
                // shared group-chat helper.
                CommonUtils.buildGroupChat(this, groupChatOrUser.getType(), groupChatOrUser.getId(),
                        groupChatOrUser.getName(), groupChatOrUser.getGroup_user_status(),
                        groupChatOrUser.getIs_private());
            }
        }
        // Returning true marks every marker click as handled, including clicks that were ignored.
        return true;
    }

    /**
     * 刷新中心点的覆盖物
     */
    public final void refreshCenterMarker() {
        //清除所有的覆盖物 避免重复
        mapView.getMap().clear();

        // 中心点位置, 需要显示的覆盖物
        BitmapDescriptor centerPocBitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_second_center_position);
        // A z-index of 2000 keeps the centre above the location icon and below the post markers.
        MarkerOptions centerMarkerOptions = new MarkerOptions().position(latLng).icon(centerPocBitmap).draggable(false)
                .zIndex(2000).flat(false).alpha(1.0f);
        mapView.getMap().addOverlay(centerMarkerOptions);

    }

    /**
     * 移动到指定的经纬度位置
     *
     * @param latLng 需要移动到的经纬度
     */
    public final void moveToLocation(LatLng latLng, String addr) {
        // The fields are written first because refreshCenterMarker and requestNearby read the
        // fields, not the parameters. The parameter latLng hides the field, which is why the field
        // is written as this.latLng.
        address = addr;
        this.latLng = latLng;
        refreshCenterMarker();
        // The camera moves 100 ms later and reads the field at that moment. If another move
        // happens within that time, the camera goes to the newer centre.
        mapView.postDelayed(new Runnable() {
            @Override
            public void run() {
                LatLng latLngNow = new LatLng(MapSecondActivity.this.latLng.latitude, MapSecondActivity.this.latLng.longitude);
                mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(latLngNow));
            }
        }, 100);

        // The request is sent right away, without waiting for the camera animation.
        requestNearby();
    }

    /**
     * 请求 附近的 内容
     */
    public final void requestNearby() {
        ((DynamicListWrapPresenter) getPresenter()).loadDynamicListInRange(String.valueOf(latLng.latitude), String.valueOf(latLng.longitude), 5, 1, zoomLevel, filterType, 0);
    }

    /**
     * Clicks reach this method through the binding's debouncing listeners.
     */
    @OnClick({R.id.iv_back, R.id.ll_search, R.id.iv_filter, R.id.iv_publish, R.id.iv_create_group, R.id.iv_get_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                finish();

                break;
            }

            case R.id.ll_search: {
                MapSecondSearchActivity.start((Context) this);

                break;
            }

            case R.id.iv_filter: {
                // The popup starts with the current filter; a new choice comes back through
                // onFilterSelected.
                MapSecondFilterPop mapSecondFilterPop = new MapSecondFilterPop(this, filterType);
                mapSecondFilterPop.setOnFilterClickListener(this);
                PopupInfo popupInfo = new PopupInfo();
                popupInfo.hasShadowBg = false;
                popupInfo.atView = view;

                //根据弹窗的类型决定弹出方式
                if ((Object) mapSecondFilterPop instanceof CenterPopupView) {
                    popupInfo.popupType = PopupType.Center;
                } else if ((Object) mapSecondFilterPop instanceof BottomPopupView) {
                    popupInfo.popupType = PopupType.Bottom;
                } else {
                    popupInfo.popupType = PopupType.AttachView;
                }

                // popupInfo must be assigned before show, which uses it for placement.
                mapSecondFilterPop.popupInfo = popupInfo;
                mapSecondFilterPop.show();

                break;
            }

            case R.id.iv_publish: {
                PublishActivity.start(this, "key_publish_dynamic");
                break;
            }

            case R.id.iv_create_group: {
                // Creating a group is skipped when there is no label or when the label is still
                // the "please select" placeholder.
                if (address == null || address.isEmpty() || address.equals(getString(R.string.str_please_select_your_location))) {
                    return;
                }

                // A logged-in user goes to group creation with the current centre and label as the
                // place; anyone else is sent to login.
                if (App.instance.isLoggedIn()) {
                    PoiInfo poiInfo = new PoiInfo();
                    poiInfo.setLocation(latLng);
                    poiInfo.setName(address);

                    GroupCreateActivity.start(this, poiInfo);
                } else {
                    LoginActivity.openLoginV3((Context) this);
                }

                break;
            }

            case R.id.iv_get_location: {
                // The fix arrives in LocationReceiver, which recentres the map and stops the
                // client.
                locationClient.start();

                break;
            }
        }
    }

    @Override
    public void onFilterSelected(String type) {
        // The new filter is stored before the request so requestNearby sends it.
        filterType = type;

        requestNearby();
    }

    /**
     * Because the event is sticky, a search result posted while this screen was hidden is still
     * delivered once it subscribes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMapSecondSearchResultClick(EventMapSecondSearchResultClick event) {
        // Removing the sticky event stops the same result from being replayed when the screen
        // subscribes again.
        EventBus.getDefault().removeStickyEvent(event);

        BeanMapSecondHistory beanMapSecondHistory = event.getBean();

        // These assignments are repeated by moveToLocation with the same values.
        latLng = beanMapSecondHistory.getLatLng();
        address = beanMapSecondHistory.getAddr();

        moveToLocation(latLng, address);
    }


}
