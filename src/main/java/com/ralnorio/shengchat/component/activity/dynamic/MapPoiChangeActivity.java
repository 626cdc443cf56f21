/*
 * Hosts a Baidu map on which the user picks a point of interest (POI), then hands the choice back
 * to the screen that opened it. The first location fix and every finished map move both run a 200
 * m nearby POI search around the map centre, while typed text runs a city-wide keyword search.
 * Results fill a paged list inside a sliding panel, and `pageIndex` decides whether a result
 * replaces the list or is appended to it. `selectedPoi` and `selectedIndex` are cleared by every
 * search and set by list taps. The OK button reads them and, depending on `fromPage`, either posts
 * a sticky EventBus event or stores the choice in prefs and `App`.
 */
package com.ralnorio.shengchat.component.activity.dynamic;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.util.KeyboardUtils;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.AdapterChangeCoordinate;
import com.ralnorio.shengchat.component.widget.popup.BottomMarkerDynamicDetailPop;
import com.ralnorio.shengchat.component.widget.slidinguppanel.SlidingUpPanelLayout;
import com.ralnorio.shengchat.network.modle.bean.BeanPoiInfo;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.network.modle.event.EventOnAddAddressMapPoiClick;
import com.ralnorio.shengchat.network.modle.event.EventOnMainMapPoiClick;
import com.ralnorio.shengchat.network.modle.event.EventOnPublishBroadcastPoiClick;
import com.ralnorio.shengchat.network.modle.event.EventOnPublishMapPoiClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.sdk.work.utils.toast.ToastUtils;

import app.dynamic.listeners.MapPoiChangeClickListener;
import app.dynamic.listeners.MapPoiChangePanelListener;
import app.dynamic.listeners.MapPoiChangeTextWatcher;
import app.dynamic.presenter.ReplyPresenter;
import app.util.PrefsHelper;
import com.tbruyelle.rxpermissions3.RxPermissions;
import app.common.util.CommonUtils;
import com.jaeger.library.StatusBarUtil;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides being an activity, it serves as the listener for POI search results, map movement, list
 * load-more, list item taps and marker taps, so all of these callbacks share the fields below.
 */
public class MapPoiChangeActivity extends BaseRecycleActivity implements ReplyPresenter.ReplyView, OnGetPoiSearchResultListener, BaiduMap.OnMapStatusChangeListener, OnLoadMoreListener, AdapterChangeCoordinate.OnPoiSelectListener, BaiduMap.OnMarkerClickListener {

    /**
     * Filled from the first location fix and used as the city for keyword searches; until a fix
     * arrives it stays an empty string.
     */
    public String city = "";
    public MapView mapView;
    public LocationClient locationClient;
    public PoiSearch poiSearch;
    @BindView(R.id.map_container)
    public FrameLayout mapContiner;
    @BindView(R.id.iv_center_position)
    public ImageView ivCenterPosition;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.et)
    public EditText et;
    @BindView(R.id.ll_text)
    public View llSearchText;
    @BindView(R.id.ll_et)
    public View llSearchEt;
    @BindView(R.id.iv_clear)
    public ImageView ivClear;
    public AdapterChangeCoordinate adapter;
    /**
     * Zero-based page of the current search; 0 means a result replaces the list, and any higher
     * value means it is appended.
     */
    public int pageIndex;
    @BindView(R.id.smartLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.sliding_layout)
    public SlidingUpPanelLayout slidingLayout;
    @BindView(R.id.tv_ok)
    public TextView tvOk;
    @BindView(R.id.tv_no_result)
    public TextView tvNoResult;
    public PoiInfo groupPoiInfo, dynamicPoiInfo;
    public String fromPage = "";

    /**
     * Map centre used for nearby searches, set by a location fix or by the end of a map move.
     */
    public LatLng centerLatLng;
    /**
     * Starting zoom, overwritten by the zoom at the start of each map move.
     */
    public float zoomLevel = 18;
    public static final String TYPE_FROM_HOME = "type_from_home";

    public static final String TYPE_FROM_ADD_ADDRESS = "type_from_add_address";
    public static final String TYPE_FROM_PUBLISH = "type_from_publish";
    public static final String TYPE_FROM_PUBLISH_BROADCAST = "type_from_publish_broadcast";

    public static final String KEY_POI_INFO_FROM_GROUP = "key_poi_info_from_group";
    public static final String KEY_POI_INFO_FROM_DYNAMIC = "key_poi_info_from_dynamic";
    public static final String KEY_POI_INFO_PAGE_FROM = "type_from_page";
    //地图首次地图移动
    public boolean firstMapStatus = true;


    public static void startFromPublish(Context context) {
        Intent intent = new Intent(context, MapPoiChangeActivity.class);
        intent.putExtra(KEY_POI_INFO_PAGE_FROM, TYPE_FROM_PUBLISH);
        requestLocationPermissionAndStart(context, intent);
    }

    public static void startFromPublishBroadcast(Context context) {
        Intent intent = new Intent(context, MapPoiChangeActivity.class);
        intent.putExtra(KEY_POI_INFO_PAGE_FROM, TYPE_FROM_PUBLISH_BROADCAST);
        requestLocationPermissionAndStart(context, intent);
    }

    public static void startFromHome(Context context) {
        Intent intent = new Intent(context, MapPoiChangeActivity.class);
        intent.putExtra(KEY_POI_INFO_PAGE_FROM, TYPE_FROM_HOME);
        requestLocationPermissionAndStart(context, intent);
    }

    /**
     * `context` must be a FragmentActivity because of the cast. The RxPermissions request emits
     * true only when both location permissions are granted, and only then is the activity started;
     * otherwise a toast is shown.
     */
    public static void requestLocationPermissionAndStart(Context context, Intent intent) {
        new RxPermissions((FragmentActivity) context).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(aBoolean -> {
            if (aBoolean) {
                context.startActivity(intent);
            } else {
                ToastUtils.show("获取定位权限失败，无法开启地图");
            }
        });
    }

    @Override
    public Object createPresenter() {
        return new ReplyPresenter(this);
    }

    @Override
    public boolean usesStatusBar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, Color.TRANSPARENT);
        StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_map_poi_change_v2);

        // The page tag picks the result path in the OK handler and gates onPoiSelected; the start
        // helpers always supply it.
        fromPage = getIntent().getStringExtra(KEY_POI_INFO_PAGE_FROM);
        groupPoiInfo = getIntent().getParcelableExtra(KEY_POI_INFO_FROM_GROUP);
        dynamicPoiInfo = getIntent().getParcelableExtra(KEY_POI_INFO_FROM_DYNAMIC);

        tvOk.setVisibility(View.VISIBLE);
        // Centres the pin over the screen and lifts it by 20 dp, assuming the layout gives the pin
        // fixed pixel sizes. For example, a 1080 px wide screen and a 60 px pin give a left margin
        // of 540 − 30 = 510.
        RelativeLayout.LayoutParams centerPositionLayoutParams = (RelativeLayout.LayoutParams) ivCenterPosition.getLayoutParams();
        centerPositionLayoutParams.leftMargin = App.getContext().getResources().getDisplayMetrics().widthPixels / 2 - centerPositionLayoutParams.width / 2;
        centerPositionLayoutParams.topMargin = App.getContext().getResources().getDisplayMetrics().heightPixels / 2 - centerPositionLayoutParams.height / 2 - CommonUtils.dpToPx(20);
        ivCenterPosition.setLayoutParams(centerPositionLayoutParams);

        BaiduMapOptions options = new BaiduMapOptions();
        options.compassEnabled(false)        //指南针图标
                .rotateGesturesEnabled(false)   //旋转手势
                .overlookingGesturesEnabled(false)    //关闭俯视手势
                .zoomControlsEnabled(false)
                .scaleControlEnabled(false);
        // The MapView is built in code rather than in XML so that the options above (no compass,
        // rotation, overlook, zoom or scale controls) apply when it is created.
        mapView = new MapView(this, options);
        mapContiner.addView(mapView);
        mapView.getMap().setMyLocationEnabled(false);//不开启定位图层
        mapView.getMap().getUiSettings().setEnlargeCenterWithDoubleClickEnable(true);
        mapView.getMap().setOnMarkerClickListener(this);
        locationClient = new LocationClient(this);

        MyLocationConfiguration configuration = new
                MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, false, BitmapDescriptorFactory.fromResource(R.drawable.icon_map_location_position));

//设置定位图层配置信息，只有先允许定位图层后设置定位图层配置信息才会生效
        mapView.getMap().setMyLocationConfiguration(configuration);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);//打开gps
        option.setCoorType("bd09ll");
        // Requests a fix every 1000 ms, but LocationReceiver stops the client after the first fix,
        // so each start() yields a single update.
        option.setScanSpan(1000);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);

        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(zoomLevel);
        mapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        mapView.getMap().setOnMapStatusChangeListener(this);
        mapView.getMap().setOnMapClickListener(new MapPoiChangeClickListener(this));
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);
        // Registered before start() so the first fix is not missed; that fix centres the map and
        // triggers the first search.
        MapPoiChangeActivity.LocationReceiver locationReceiver = new MapPoiChangeActivity.LocationReceiver();
        locationClient.registerLocationListener(locationReceiver);
        locationClient.start();

        // The adapter reports taps through `listener` to onPoiSelected.
        adapter = new AdapterChangeCoordinate(this,true);
        adapter.listener = this;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);

        et.addTextChangedListener(new MapPoiChangeTextWatcher(this));
        smartRefreshLayout.setOnLoadMoreListener(this);

        slidingLayout.addPanelSlideListener(new MapPoiChangePanelListener(this));

        // Pads the bottom of the panel by the navigation bar height so the list does not sit under
        // the system bar.
        if (CommonUtils.checkDeviceHasNavigationBar(this)) {
            slidingLayout.setPadding(0, 0, 0, CommonUtils.getNavigationBarHeight(this));
        }

    }

    @Override
    public void onDestroy() {
        // Sets mapView to null after destroying it, so a location callback arriving late returns
        // early in LocationReceiver instead of touching the destroyed map.
        locationClient.stop();
        mapView.getMap().setMyLocationEnabled(false);
        mapView.onDestroy();
        mapView = null;
        poiSearch.destroy();
        super.onDestroy();
    }

    @OnClick({R.id.et, R.id.ll_text, R.id.iv_clear, R.id.tv_cancel, R.id.tv_search_cancel, R.id.tv_ok, R.id.iv_get_location, R.id.ll_top_line})
    public void onClick(View view) {
        // Every id handled here is wired in the ViewBinding class through a debouncing click
        // listener.
        switch (view.getId()) {

            case R.id.tv_cancel:
                finish();
                break;

            // Returns the search bar to its placeholder state and hides the keyboard, without
            // re-running a search.
            case R.id.tv_search_cancel:
                llSearchText.setVisibility(View.VISIBLE);
                llSearchEt.setVisibility(View.INVISIBLE);
                et.setText("");
                ivClear.setVisibility(View.INVISIBLE);
                KeyboardUtils.hideSoftInput(et);
                break;

            case R.id.iv_get_location:
                // Restarts location; the next fix recentres the map, redraws the marker and runs a
                // new nearby search.
                locationClient.start();
                break;

            case R.id.tv_ok:
                // With an empty list there is nothing to confirm, so the screen stays open.
                if (adapter.getItemCount() == 0) {
                    return;
                }
                // Index 0 is treated as "no choice". Every search resets the index to 0 and clears
                // `selectedPoi`, so the first list item is used; tapping item 0 gives the same
                // item.
                if (selectedIndex == 0) {
                    //如果用户没有选择列表项，则默认选中第一项
                    selectedPoi = adapter.getItemDatas().get(0).getPoiInfo();
                }
                if(fromPage.equals(TYPE_FROM_ADD_ADDRESS)){
                    // Sticky posts remain available to subscribers that register after this
                    // activity has finished.
                    EventBus.getDefault().postSticky(new EventOnAddAddressMapPoiClick(selectedIndex,selectedPoi));
                } else if (fromPage.equals(TYPE_FROM_PUBLISH)) {
                    EventBus.getDefault().postSticky(new EventOnPublishMapPoiClick(selectedIndex, selectedPoi));
                } else if (fromPage.equals(TYPE_FROM_PUBLISH_BROADCAST)) {
                    EventBus.getDefault().postSticky(new EventOnPublishBroadcastPoiClick(selectedIndex, selectedPoi));
                } else {
                    PrefsHelper.putString(App.getContext(), "last_select_address_name", selectedPoi.getName());
                    PrefsHelper.putString(App.getContext(), "last_select_address_latitude", String.valueOf(selectedPoi.getLocation().latitude));
                    PrefsHelper.putString(App.getContext(), "last_select_address_longitude", String.valueOf(selectedPoi.getLocation().longitude));
                    App.instance.poiInfo = selectedPoi;
                    EventBus.getDefault().postSticky(new EventOnMainMapPoiClick(selectedIndex));
                }

                finish();
                break;

            case R.id.ll_text:
            case R.id.et:
                // Tapping the field itself waits 50 ms before expanding the panel and showing the
                // keyboard, and runs through the static helper from the Runnable.
                if (view.getId() == R.id.et) {
                    et.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setActivityPanelExpanded(MapPoiChangeActivity.this,true);
                            KeyboardUtils.showSoftInput(et);
                        }
                    },50);
                } else {
                    // Tapping the placeholder swaps it for the edit field, focuses it and expands
                    // the panel immediately.
                    llSearchText.setVisibility(View.INVISIBLE);
                    llSearchEt.setVisibility(View.VISIBLE);
                    et.requestFocus();
                    KeyboardUtils.showSoftInput(et);
                    setPanelExpanded(true);
                }
                break;

            case R.id.iv_clear:
                et.setText("");
                ivClear.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_top_line:
                // Toggles the panel: an expanded panel collapses, and any other state expands.
                if(slidingLayout.getPanelState()== SlidingUpPanelLayout.PanelState.EXPANDED){
                    setPanelExpanded(false);
                }else{
                    setPanelExpanded(true);
                }
                break;
        }
    }

    public static void setActivityPanelExpanded(MapPoiChangeActivity activity, boolean expanded) {
        activity.setPanelExpanded(expanded);
    }

    /**
     * Slide offset 1 is the fully expanded panel and 0 is collapsed.
     */
    public final void setPanelExpanded(boolean expanded){
        if (expanded) {
            slidingLayout.slideTo(1);
        } else {
            slidingLayout.slideTo(0);
        }
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
        // Any drag of the map leaves keyword search mode, because the list will be refilled by a
        // nearby search at the new centre.
        llSearchText.setVisibility(View.VISIBLE);
        llSearchEt.setVisibility(View.INVISIBLE);
        et.setText("");
        ivClear.setVisibility(View.INVISIBLE);
        KeyboardUtils.hideSoftInput(et);
        zoomLevel = mapStatus.zoom;

        // After the first move, clears the adapter's highlighted row and keyword. An empty keyword
        // makes onGetPoiResult take the nearby branch.
        if (!firstMapStatus) {
            adapter.selectedPosition = 0;
            adapter.keyword = "";
        }
        firstMapStatus = false;
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // Saves the new centre so that load-more can page the same nearby search, and resets to
        // page 0 so the result replaces the list.
        centerLatLng = new LatLng(mapStatus.target.latitude, mapStatus.target.longitude);
        pageIndex = 0;
        searchPoi("", mapStatus.target.latitude, mapStatus.target.longitude);
        KeyboardUtils.hideSoftInput(et);
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        Log.d("onGetPoiResult", "onGetPoiResult");
        // Both branches turn the results into BeanPoiInfo rows the same way. The keyword branch
        // also resets the highlighted row to 0, because a keyword result is a new list.
        if (adapter.keyword.isEmpty()) {
            List<BeanPoiInfo> dataList = new ArrayList<>();
            if (poiResult != null && poiResult.getAllPoi() != null && !poiResult.getAllPoi().isEmpty()) {
                List<PoiInfo> result = new ArrayList<>(poiResult.getAllPoi());
                for (int index = 0; index < result.size(); index++) {
                    BeanPoiInfo info = new BeanPoiInfo();
                    info.setPoiInfo(result.get(index));
                    dataList.add(info);
                }
            }
            // Page 0 replaces the list and scrolls to the top; later pages are appended below the
            // existing rows.
            if (pageIndex == 0) {
                List<BeanPoiInfo> newData = new ArrayList<>();
                newData.addAll(dataList);
                adapter.clearOldToAddNew(newData);
                rv.scrollToPosition(0);
            } else {
                List<BeanPoiInfo> newData = new ArrayList<>();
                newData.addAll(dataList);
                adapter.addItem(newData);
            }

        } else {
            adapter.selectedPosition = 0;
            List<BeanPoiInfo> dataList = new ArrayList<>();
            if (poiResult != null && poiResult.getAllPoi() != null && !poiResult.getAllPoi().isEmpty()) {
                List<PoiInfo> result = new ArrayList<>(poiResult.getAllPoi());
                for (int index = 0; index < result.size(); index++) {
                    BeanPoiInfo info = new BeanPoiInfo();
                    info.setPoiInfo(result.get(index));
                    dataList.add(info);
                }
            }
            if (pageIndex == 0) {
                List<BeanPoiInfo> newData = new ArrayList<>();
                newData.addAll(dataList);
                adapter.clearOldToAddNew(newData);
                rv.scrollToPosition(0);
            } else {
                List<BeanPoiInfo> newData = new ArrayList<>();
                newData.addAll(dataList);
                adapter.addItem(newData);
            }
        }

        // A page with fewer than 10 results, or none at all, is treated as the last. For example,
        // 7 results disables further load-more, while 10 leaves it enabled.
        if (poiResult == null || poiResult.getAllPoi() == null || poiResult.getAllPoi().size() < 10) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            smartRefreshLayout.finishLoadMore();
        }

        // Swaps the list for the "no result" text when the adapter is empty after this update.
        if (adapter.getItemCount() == 0) {
            tvNoResult.setVisibility(View.VISIBLE);
            smartRefreshLayout.setVisibility(View.GONE);
        } else {
            tvNoResult.setVisibility(View.GONE);
            smartRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
        Log.d("onGetPoiIndoorResult", "onGetPoiIndoorResult");
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
        Log.d("onGetPoiDetailResult", "onGetPoiDetailResult");
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        Log.d("onGetPoiDetailResult", "onGetPoiDetailResult");
    }

    /**
     * Position of the location marker drawn on the map.
     */
    public LatLng markerLatLng;
    /**
     * Row index of the chosen POI; 0 also stands for "nothing chosen" (see the OK handler).
     */
    public int selectedIndex = 0;
    /**
     * POI chosen from the list, or null after each search until a row is tapped.
     */
    public PoiInfo selectedPoi = null;

    public class LocationReceiver extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Ignores empty fixes and fixes arriving after onDestroy has set mapView to null.
            if (bdLocation == null || mapView == null) {
                return;
            }
            // Stopping at once limits each start() to a single fix despite the 1000 ms scan span.
            locationClient.stop();

            city = bdLocation.getCity();
            centerLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            mapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLng(centerLatLng));
            markerLatLng = centerLatLng;
            if (markerLatLng != null) {
                // Clears all overlays so only one location marker is ever shown. This marker has
                // no extra info, so onMarkerClick lets the map handle taps on it.
                mapView.getMap().clear();
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_location_position);
                MarkerOptions option = new MarkerOptions().position(markerLatLng).icon(bitmap).draggable(false).zIndex(9999).flat(false).alpha(1f);
                mapView.getMap().addOverlay(option);
            }

            // A fresh fix always restarts paging with a nearby search around the fix.
            pageIndex = 0;
            searchPoi("", centerLatLng.latitude, centerLatLng.longitude);
        }
    }

    @Override
    public void onResume() {
        // Forwards activity lifecycle events to the MapView, as the Baidu map SDK requires.
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    /**
     * Clears the current selection before either search, so the OK handler falls back to item 0
     * until a row of the new result is tapped.
     */
    public final void searchPoi(String keyword, double latitude, double longitude) {
        selectedPoi = null;
        selectedIndex = 0;
        if (keyword.isEmpty()) {
            // Nearby mode sends the fixed keyword set, the given point, a 200 m radius and the
            // current page. With radiusLimit false, results are not restricted to that radius.
            PoiNearbySearchOption poiNearbySearchOption = new PoiNearbySearchOption().keyword("学$路$座$行$站$区$店$园$院$楼").location(new LatLng(latitude, longitude)).radius(200).pageNum(pageIndex).radiusLimit(false).scope(1);
            poiSearch.searchNearby(poiNearbySearchOption);
        } else {
            // Keyword mode searches the fix's city, but cityLimit false also allows results
            // outside it; latitude and longitude are not used here.
            poiSearch.searchInCity(new PoiCitySearchOption().city(city).cityLimit(false).keyword(keyword).pageNum(pageIndex));
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Increments before searching, so onGetPoiResult sees a non-zero page and appends.
        pageIndex++;
        if (!et.getText().toString().isEmpty()) {
            // Keyword paging passes 0, 0 because the city search ignores coordinates.
            searchPoi(et.getText().toString(), 0, 0);
        } else {
            searchPoi("", centerLatLng.latitude, centerLatLng.longitude);
        }
    }

    @Override
    public void onPoiSelected(int position, PoiInfo beanPoiInfo) {
        // Only the four known page tags store the tap and move the map to the POI.
        if (fromPage.equals(TYPE_FROM_ADD_ADDRESS)|| fromPage.equals(TYPE_FROM_PUBLISH) || fromPage.equals(TYPE_FROM_HOME) || fromPage.equals(TYPE_FROM_PUBLISH_BROADCAST)) {
            selectedPoi = beanPoiInfo;
            selectedIndex = position;
            // The listener is detached during the move because onMapStatusChangeFinish would
            // otherwise run a new nearby search, and searchPoi clears the selection just stored.
            mapView.getMap().setOnMapStatusChangeListener(null);
            mapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLng(beanPoiInfo.location));
            mapView.getMap().setOnMapStatusChangeListener(this);
        }

        KeyboardUtils.hideSoftInput(et);
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        // Returning false for markers without extra info, such as the location marker, leaves the
        // tap to the map's default handling.
        if (marker.getExtraInfo() == null) {
            return false;
        }
        // Markers that carry data hold a serialized BeanDynamicList under this bundle key, and it
        // is shown in a detail popup.
        BeanDynamicList bean = (BeanDynamicList) marker.getExtraInfo().getSerializable("key_map_marker_bundle_data");
        BasePopupView popupView = new BottomMarkerDynamicDetailPop(this, bean);
        PopupInfo popupInfo = new PopupInfo();
        // The popup type follows the popup's class; returning true consumes the tap.
        if(popupView instanceof CenterPopupView){
            popupInfo.popupType = PopupType.Center;
        }else {
            popupInfo.popupType = PopupType.Bottom;
        }
        popupView.popupInfo = popupInfo;
        popupView.show();
        return true;
    }
}
