/*
 * Shows a map centered on a chosen point, with a sliding bottom panel holding two tab pages of
 * nearby posts and chat rooms. The first center comes from a division name looked up in a bundled
 * JSON asset, or from an address and coordinates in the intent. Map taps, POI taps, sticky
 * search-result events and a one-shot location fix later replace it. Each of these later paths
 * rewrites the shared address, latitude and longitude strings, redraws the center marker,
 * refreshes both fragments and asks the presenter for in-range items. The range result is
 * flattened into markerItems, and each marker carries its index so a marker tap finds its item.
 */
package com.ralnorio.shengchat.component.activity.dynamic;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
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
import com.flyco.tablayout.SlidingTabLayout;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupCreateActivity;
import com.ralnorio.shengchat.component.activity.login.LoginActivity;
import com.ralnorio.shengchat.component.fragment.dynamic.MapChatRoomListFragment;
import com.ralnorio.shengchat.component.fragment.dynamic.MapDynamicListFragment;
import com.ralnorio.shengchat.component.widget.popup.MapSecondFilterPop;
import com.ralnorio.shengchat.component.widget.slidinguppanel.SlidingUpPanelLayout;
import com.ralnorio.shengchat.network.chat.GsonHelper;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListWrap;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanMapSecondHistory;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanRangeDynamicListWrap;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;
import com.ralnorio.shengchat.network.modle.bean.home.BeanMapDivision;
import com.ralnorio.shengchat.network.modle.bean.home.BeanMapDivisionWrap;
import com.ralnorio.shengchat.network.modle.event.EventMapSecondSearchResultClick;
import com.sdk.work.utils.toast.ToastUtils;

import app.dynamic.listeners.MapDynamicMarkerTarget;
import app.dynamic.listeners.MapDynamicPanelListener;
import app.dynamic.listeners.MapDynamicShowRunnable;
import app.dynamic.listeners.MapDynamicTabListener;
import app.adapter.click.FragmentTabPagerAdapter;
import app.dynamic.presenter.DynamicListWrapPresenter;
import app.common.util.CommonUtils;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Callback target for map status changes, map clicks, marker clicks, page changes, reverse
 * geocoding, presenter results and filter choices; the status-change and page-change callbacks
 * have empty bodies.
 */
public class MapDynamicActivity extends BaseRecycleActivity
        implements
        BaiduMap.OnMapStatusChangeListener,
        BaiduMap.OnMapClickListener,
        ViewPager.OnPageChangeListener,
        OnGetGeoCoderResultListener,
        DynamicListWrapPresenter.DynamicListView,
        MapSecondFilterPop.FilterClickListener,
        BaiduMap.OnMarkerClickListener {

    /**
     * Created in code in onCreate and added to mapContainer; onDestroy sets it to null, and
     * LocationReceiver checks for null so a fix that arrives after teardown is ignored.
     */
    public MapView mapView;
    public BaiduMap baiduMap;
    public LocationClient locationClient;

    /**
     * Assigned only here; every MapStatus builder and the range query use it, while the
     * location-fix path keeps whatever zoom the map already shows.
     */
    public float zoomLevel = 18;

    @BindView(R.id.sliding_layout)
    public SlidingUpPanelLayout slidingLayout;
    @BindView(R.id.map_container)
    public FrameLayout mapContainer;
    @BindView(R.id.tab_layout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    public ViewPager vp;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.iv_top_line)
    public ImageView ivTopLine;
    @BindView(R.id.ll_search)
    public View llSearch;
    @BindView(R.id.iv_search_normal)
    public ImageView ivSearchNoraml;
    /**
     * Tab titles; their order must match fragments, where index 0 is the post list and index 1 the
     * chat room list.
     */
    @BindArray(R.array.arr_map_dynamic_title)
    public String[] arrMapDyamicTitle;

    public String divisionName;
    /**
     * Filled only on the division launch path, from the divisions.json asset.
     */
    public List<BeanMapDivision> divisions;

    /**
     * Coordinates are kept as decimal strings and reparsed with Double.parseDouble wherever a
     * LatLng is built, so they must hold numbers before the camera setup in onCreate; a null value
     * throws NullPointerException and a non-numeric one throws NumberFormatException.
     */
    public String address, latitude, longitude;
    /**
     * Mixed list of post and group chat beans. A marker's "marker_bundle_position" extra is an
     * index into this list, so the list must stay in the order the markers were drawn from.
     */
    public List<Object> markerItems = new ArrayList<>();

    public List<Fragment> fragments = new ArrayList<Fragment>();

    /**
     * Current filter; it is passed to the range query and to the filter popup as its preselected
     * value.
     */
    public String filterType = "all";

    /**
     * Touch dragging is disabled in onCreate, so code moves the panel through calls like this one.
     * Expanded means offset 1, and ivTopLine is selected only in the collapsed case.
     */
    public void setPanelExpanded(boolean isExpanded) {
        if (isExpanded) {
            slidingLayout.slideTo(1);
            ivTopLine.setSelected(false);
        } else {
            // A tiny non-zero offset instead of 0. The resulting state is not EXPANDED, and the
            // panel checks in onClick, onMapClick and onMapPoiClick treat that as collapsed.
            slidingLayout.slideTo((float) 0.00001);
            ivTopLine.setSelected(true);
        }
    }

    /**
     * One geocoder for the activity's life; results return through onGetReverseGeoCodeResult, and
     * onDestroy destroys it.
     */
    public GeoCoder geoCoder = GeoCoder.newInstance();

    @Override
    public DynamicListWrapPresenter createPresenter() {
        return new DynamicListWrapPresenter(this);
    }

    @Override
    public boolean usesStatusBar() {
        return false;
    }

    @OnClick({
            R.id.iv_back,
            R.id.ll_top_line,
            R.id.tv_go_here,
            R.id.iv_filter,
            R.id.iv_publish,
            R.id.iv_create_group,
            R.id.iv_get_location,
            R.id.iv_search_normal,
            R.id.ll_search
    })
    public void onClick(View subView) {
        switch (subView.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_top_line:
                // EXPANDED collapses the panel; any other state expands it.
                boolean isExpanded = (slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED);
                if (isExpanded) {
                    setPanelExpanded(false);
                } else {
                    setPanelExpanded(true);
                }
                break;
            case R.id.iv_filter:
                // Opens with the current filterType and reports the choice back through
                // onFilterSelected.
                MapSecondFilterPop mapSecondFilterPop = new MapSecondFilterPop(this, filterType);
                mapSecondFilterPop.setOnFilterClickListener(this);
                PopupInfo popupInfo = new PopupInfo();
                popupInfo.hasShadowBg = false;
                // Anchored to the filter icon. The checks below choose Center or Bottom only if
                // the popup class extends those bases; otherwise the popup attaches to the icon.
                popupInfo.atView = subView;
                // Pick the popup type from the popup's class
                if ((Object) mapSecondFilterPop instanceof CenterPopupView) {
                    popupInfo.popupType = PopupType.Center;
                } else if ((Object) mapSecondFilterPop instanceof BottomPopupView) {
                    popupInfo.popupType = PopupType.Bottom;
                } else {
                    popupInfo.popupType = PopupType.AttachView;
                }
                mapSecondFilterPop.popupInfo = popupInfo;
                mapSecondFilterPop.show();
                break;
            case R.id.iv_publish:
                PublishActivity.start(this, "key_publish_dynamic");
                break;
            case R.id.iv_create_group:
                String createGroupAddressStr = address;
                // Does nothing while the address is empty or still the placeholder prompt.
                // Otherwise latitude and longitude are parsed for the group's location, so they
                // must be numeric here.
                if (createGroupAddressStr.isEmpty() || createGroupAddressStr.equals(getString(R.string.str_please_select_your_location))) {
                    return;
                }
                // A user who is not logged in is sent to the login screen, and no group creation
                // follows from this click.
                if (App.instance.isLoggedIn()) {
                    PoiInfo destinationPoi = new PoiInfo();
                    destinationPoi.setLocation(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
                    destinationPoi.setName(createGroupAddressStr);
                    GroupCreateActivity.start(this, destinationPoi);
                } else {
                    LoginActivity.openLoginV3(this);
                }
                break;
            case R.id.ll_search:
            case R.id.iv_search_normal:
                MapSecondSearchActivity.start(this);
                break;
            case R.id.iv_get_location:
                // Starts location updates. LocationReceiver stops the client after its first
                // non-null fix, so each tap recenters once.
                locationClient.start();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.jaeger.library.StatusBarUtil.setTranslucent(this, 0);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        // Set before the layout is inflated; the sticky search-result subscriber below depends on
        // the activity being registered with EventBus.
        eventBusEnabled = true;
        setContentView(R.layout.activity_map_dynamic);
        // Division path: find the division by exact name in the bundled asset and take its
        // coordinates. The address becomes the name plus a fixed suffix.
        divisionName = getIntent().getStringExtra("key_from_where_division");
        if (divisionName != null && !divisionName.isEmpty()) {
            String filetext = CommonUtils.readAssetText("divisions.json", this);
            if (!filetext.isEmpty()) {
                BeanMapDivisionWrap beanMapDivisionWrap = GsonHelper.fromJsonToObjectNomal(BeanMapDivisionWrap.class, filetext);
                if (beanMapDivisionWrap != null && beanMapDivisionWrap.getDivisions() != null) {
                    divisions = beanMapDivisionWrap.getDivisions();
                }
            }
            // The first exact name match wins and ends the loop.
            for (int i = 0; i < divisions.size(); i++) {
                BeanMapDivision beanMapDivision = divisions.get(i);
                if (beanMapDivision.getName().equals(divisionName)) {
                    latitude = String.valueOf(beanMapDivision.getLatitude());
                    longitude = String.valueOf(beanMapDivision.getLongitude());
                    address = beanMapDivision.getName() + "政府";
                    break;
                }
            }
        } else {
            // Address path: values come straight from the extras written by startWithAddress.
            address = getIntent().getStringExtra("key_address");
            latitude = getIntent().getStringExtra("key_lat");
            longitude = getIntent().getStringExtra("key_lng");
        }
        // Registered before any reverseGeoCode call so map-tap lookups have somewhere to deliver.
        geoCoder.setOnGetGeoCodeResultListener(this);
        mapView = new MapView(this, CommonUtils.createBaiduMapOptions());
        baiduMap = mapView.getMap();
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(zoomLevel);
        // Camera target sits slightly south of the selected point
        final double BIAS = 0.0035f;
        // BIAS is a float literal widened to double, about 0.0035 degrees. For example, latitude
        // "39.9" gives a camera target near 39.8965, while the center marker stays at 39.9.
        builder.target(new LatLng(Double.parseDouble(latitude) - BIAS, Double.parseDouble(longitude)));
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        // Configured here but not started; it only runs after the iv_get_location click.
        locationClient = new LocationClient(this);
        MyLocationConfiguration configuration = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL,
                false,
                BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_map_location_position)
        );
        baiduMap.setMyLocationConfiguration(configuration);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        // bd09ll is the coordinate type the Baidu map draws in, so fix coordinates are used
        // directly. Address and location description are requested so getAddrStr can fill
        // tvAddress.
        option.setScanSpan(1000);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        LocationReceiver locationReceiver = new LocationReceiver();
        locationClient.registerLocationListener(locationReceiver);
        baiduMap.setOnMapStatusChangeListener(this);
        baiduMap.setOnMapClickListener(this);
        baiduMap.setOnMarkerClickListener(this);
        mapContainer.addView(mapView);
        // Draws the starting center marker; addCenterMarker clears the map first.
        addCenterMarker();
        slidingLayout.setTouchEnabled(false);
        slidingLayout.postDelayed(new MapDynamicShowRunnable(this), 100);
        slidingLayout.addPanelSlideListener(new MapDynamicPanelListener(this));
        tvAddress.setText(address);
        MapDynamicListFragment mapDynamicListFragment = new MapDynamicListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type_data", 1);
        mapDynamicListFragment.setArguments(bundle);
        // This order fixes the tab order and the order refreshFragments walks.
        this.fragments.add(mapDynamicListFragment);
        this.fragments.add(new MapChatRoomListFragment());
        FragmentTabPagerAdapter fragmentTabPagerAdapter =
                new FragmentTabPagerAdapter(getSupportFragmentManager(), arrMapDyamicTitle, fragments);
        vp.setAdapter(fragmentTabPagerAdapter);
        // With two pages, a limit of 3 keeps both fragments alive off screen, so refreshFragments
        // also reaches the hidden page.
        vp.setOffscreenPageLimit(3);
        vp.addOnPageChangeListener(this);
        tabLayout.setViewPager(vp);
        // Only tab 0 is styled here, as the tab shown first.
        tabLayout.getTitleView(0).setTypeface(CommonUtils.getBoldTypeface());
        tabLayout.getTitleView(0).setTextSize(17);
        tabLayout.getTitleView(0).setTextColor(getResources().getColor(R.color.color_text_384D67));
        vp.addOnPageChangeListener(new MapDynamicTabListener(this));
    }

    @Override
    public void onDestroy() {
        // Location and geocoding stop before the map view is destroyed. mapView is then set to
        // null so LocationReceiver skips any late fix.
        mapView.getMap().setMyLocationEnabled(false);
        locationClient.stop();
        geoCoder.destroy();
        mapView.onDestroy();
        mapView = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Reloads range items on every resume, including the first one after onCreate, using the
        // current center and filter.
        mapView.onResume();
        loadNearbyData();
        super.onResume();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMapSecondSearchResultClick(final EventMapSecondSearchResultClick eventMapSecondSearchResultClick) {
        // Removed right away so this sticky event is handled once and not delivered again on a
        // later registration.
        EventBus.getDefault().removeStickyEvent(eventMapSecondSearchResultClick);
        BeanMapSecondHistory bean = eventMapSecondSearchResultClick.getBean();
        LatLng temp = bean.getLatLng();
        moveToAddress(temp, bean.getAddr());
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // When the panel is not EXPANDED, the tapped point is reverse-geocoded within 500 m and
        // onGetReverseGeoCodeResult moves there. When it is expanded, a tap only collapses the
        // panel.
        boolean isCollapsed = (slidingLayout.getPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED);
        if (isCollapsed) {
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng).newVersion(1).radius(500));
        } else {
            setPanelExpanded(false);
        }

    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {
        boolean isCollapsed = (slidingLayout.getPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED);
        if (isCollapsed) {
            // POI taps skip geocoding and use the POI's own position and name.
            moveToAddress(mapPoi.getPosition(), mapPoi.getName());
        } else {
            setPanelExpanded(false);
        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // A null result or any error is only logged; the center and address stay as they were.
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Log.d("onGetGeoCodeResult", "no result");
        } else {
            String tempAddress = reverseGeoCodeResult.getAddress();
            // Moves to the geocoder's returned location rather than the exact tapped point.
            moveToAddress(reverseGeoCodeResult.getLocation(), tempAddress);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onFilterSelected(String filterType) {
        // Stored so the next filter popup opens with this value, then the range query runs again.
        this.filterType = filterType;
        loadNearbyData();
    }

    public static void startWithDivision(Context context, String division) {
        Intent intent = new Intent(context, MapDynamicActivity.class);
        intent.putExtra("key_from_where_division", division);
        startWithLocationPermission(context, intent);
    }

    public static void startWithAddress(Context context, String address, String lat, String lng) {
        Intent intent = new Intent(context, MapDynamicActivity.class);
        intent.putExtra("key_address", address);
        intent.putExtra("key_lat", lat);
        intent.putExtra("key_lng", lng);
        startWithLocationPermission(context, intent);
    }

    /**
     * context is cast to FragmentActivity for RxPermissions, so it must be one. The activity
     * starts only when both location permissions are granted; otherwise a toast is shown.
     */
    public static void startWithLocationPermission(final Context context, final Intent intent) {
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
        rxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        context.startActivity(intent);
                    } else {
                        ToastUtils.show("获取定位权限失败，无法开启地图");
                    }
                });
    }

    @Override
    public void showDynamicList(BeanDynamicListWrap temp) {
    }

    @Override
    public void showDynamicListError(int requestCode, String msg) {
    }

    @Override
    public void showRangeDynamicList(BeanRangeDynamicListWrap temp) {
        // Rebuilt on each result with posts first, then chats, so indices follow that order. For
        // example, 2 posts and 1 chat give indices 0 and 1 to the posts and 2 to the chat.
        markerItems.clear();
        List<BeanDynamicList> dynamic = temp.getDynamic();
        List<BeanHomeGroupChat> chat = temp.getChat();
        if (dynamic != null && !dynamic.isEmpty()) {
            markerItems.addAll(new ArrayList<BeanDynamicList>(dynamic));
        }
        if (chat != null && !chat.isEmpty()) {
            markerItems.addAll(new ArrayList<BeanHomeGroupChat>(chat));
        }
        // addCenterMarker clears every overlay, so the previous result's markers are gone before
        // the new ones are added.
        addCenterMarker();
        BitmapDescriptor dynamicPosition = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_map_marker_dynamic);
        // One inflated marker layout is shared by all chat items in this pass.
        View viewGroup = View.inflate(this, R.layout.item_layout_map_chat_marker_chat_group, null);
        for (int i = 0; i < markerItems.size(); i++) {
            Object data = markerItems.get(i);
            if (data instanceof BeanDynamicList) {
                BeanDynamicList beanDynamicList = (BeanDynamicList) data;
                // Post coordinates are parsed from strings, so each must be numeric.
                LatLng latLng = new LatLng(Double.parseDouble(beanDynamicList.getLatitude()), Double.parseDouble(beanDynamicList.getLongitude()));
                Bundle bundleDynamic = new Bundle();
                bundleDynamic.putInt("marker_bundle_position", i);
                // zIndex 3000 places post markers below the center marker (10000) and above the
                // location marker (1000).
                MarkerOptions markerUser = new MarkerOptions()
                        .position(latLng)
                        .icon(dynamicPosition)
                        .draggable(false)
                        .zIndex(3000)
                        .extraInfo(bundleDynamic)
                        .flat(false)
                        .alpha(1);
                baiduMap.addOverlay(markerUser);
            } else if (data instanceof BeanHomeGroupChat) {
                BeanHomeGroupChat beanHomeGroupChat = (BeanHomeGroupChat) data;
                ImageView imageView = viewGroup.findViewById(R.id.iv_group_avatar);

                // This loop adds no marker for chats. Each chat goes to MapDynamicMarkerTarget
                // with the shared view and its index i, to be used once Glide delivers the avatar.
                com.bumptech.glide.Glide.with(this)
                        .load(beanHomeGroupChat.getChat_avatar())
                        .skipMemoryCache(false)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .into(new MapDynamicMarkerTarget(this, imageView, viewGroup, beanHomeGroupChat, i));
            }
        }
    }

    @Override
    public void showRangeError(int requestCode, String msg) {
    }

    /**
     * Uses the current center, zoomLevel and filterType; results return through
     * showRangeDynamicList or showRangeError.
     */
    public final void loadNearbyData() {
        ((DynamicListWrapPresenter) getPresenter()).loadDynamicListInRange(
                latitude,
                longitude,
                5,
                1,
                zoomLevel,
                filterType,
                0);
    }

    /**
     * Clears all overlays, so callers that want other markers add them after this call, as
     * showRangeDynamicList and LocationReceiver do.
     */
    public final void addCenterMarker() {
        baiduMap.clear();
        LatLng centerLatLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        BitmapDescriptor centerPosition = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_dynamic_center_position);
        MarkerOptions markerCenter = new MarkerOptions()
                .position(centerLatLng)
                .icon(centerPosition)
                .draggable(false)
                .zIndex(10000)
                .flat(false)
                .alpha(1);
        baiduMap.addOverlay(markerCenter);
    }

    /**
     * Shared recentering for search results, POI taps and reverse geocoding. It rewrites the
     * shared fields, animates the camera with the same southward bias as onCreate, redraws the
     * center marker, expands the panel, refreshes both fragments and reloads range items.
     */
    public final void moveToAddress(LatLng tempLatLng, String addr) {
        address = addr;
        latitude = String.valueOf(tempLatLng.latitude);
        longitude = String.valueOf(tempLatLng.longitude);
        final double BIAS = 0.0035f;
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(zoomLevel);
        builder.target(new LatLng(Double.parseDouble(latitude) - BIAS, Double.parseDouble(longitude)));
        // Animated here, unlike the immediate setMapStatus in onCreate and LocationReceiver.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        addCenterMarker();
        tvAddress.setText(address);
        setPanelExpanded(true);
        refreshFragments();
        loadNearbyData();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Only range post markers carry extra info. The center and location markers carry none, so
        // taps on them do nothing here.
        Bundle bundle = marker.getExtraInfo();
        if (bundle != null) {
            // Index written in showRangeDynamicList; it points at the right item only while
            // markerItems still holds the list those markers were drawn from.
            int data = bundle.getInt("marker_bundle_position");
            Object dynamicOrChat = markerItems.get(data);
            if (dynamicOrChat instanceof BeanDynamicList) {
                BeanDynamicList beanDynamicList = (BeanDynamicList) dynamicOrChat;
                DynamicDetailActivity.start(this, beanDynamicList.getId(), "", true);
            } else if (dynamicOrChat instanceof BeanHomeGroupChat) {
                BeanHomeGroupChat beanHomeGroupChat = (BeanHomeGroupChat) dynamicOrChat;
            }
        }
        // Returns true for every marker, consuming the tap.
        return true;
    }

    /**
     * Receives fixes after the iv_get_location click starts the client.
     */
    public class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation != null && mapView != null) {
                // Stopped on the first fix, so the 1000 ms scan span never delivers a second
                // update here.
                locationClient.stop();
                latitude = String.valueOf(bdLocation.getLatitude());
                longitude = String.valueOf(bdLocation.getLongitude());
                LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                // newLatLng keeps the current zoom and applies no southward bias, and this path
                // does not expand the panel, unlike moveToAddress.
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
                baiduMap.setMapStatus(mapStatusUpdate);
                address = bdLocation.getAddrStr();
                tvAddress.setText(address);
                addCenterMarker();
                BitmapDescriptor secondLocationPosition = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_second_location);
                // Location marker sits at the same point as the center marker but at zIndex 1000,
                // so it draws below it.
                MarkerOptions markerUser = new MarkerOptions()
                        .position(latLng)
                        .icon(secondLocationPosition)
                        .draggable(false)
                        .zIndex(1000)
                        .flat(false)
                        .alpha(1);
                baiduMap.addOverlay(markerUser);
                refreshFragments();
                loadNearbyData();
            }
        }
    }

    /**
     * Calls onRefresh(null) on each fragment of the two known types; any other fragment type is
     * skipped.
     */
    public final void refreshFragments() {
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof MapDynamicListFragment) {
                MapDynamicListFragment mapDynamicListFragment = (MapDynamicListFragment) fragment;
                mapDynamicListFragment.onRefresh(null);
            } else if (fragment instanceof MapChatRoomListFragment) {
                MapChatRoomListFragment mapChatRoomListFragment = (MapChatRoomListFragment) fragment;
                mapChatRoomListFragment.onRefresh(null);
            }
        }
    }
}
