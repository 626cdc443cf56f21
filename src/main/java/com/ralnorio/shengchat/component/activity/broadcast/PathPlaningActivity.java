/*
 * Shows a walking route on a map from the device's current position to a destination passed in
 * through the launch intent. launch asks for fine and coarse location permission and starts the
 * activity only if both are granted. onCreate reads the destination, name and distance extras,
 * sets up the map and the route search, and starts the location client. The first non-null fix in
 * LocationReceiver stops the client, clears the map and starts a walking search, whose result
 * arrives in onGetWalkingRouteResult and is drawn through WalkingRouteOverlay. useCustomIcon is
 * shared between changeRouteIcon and the overlay's marker methods, so flipping it and re-adding
 * the overlay swaps the start and end icons.
 */
package com.ralnorio.shengchat.component.activity.broadcast;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.widget.popup.PathPlaningPop;
import com.sdk.work.utils.toast.ToastUtils;

import app.common.util.CommonUtils;
import app.share.RouteOverlayBase;
import app.share.RouteOverlayHandler;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.tbruyelle.rxpermissions3.RxPermissions;

/**
 * Desc:路线规划页面
 */
public class PathPlaningActivity extends BaseRecycleActivity implements BaiduMap.OnMapClickListener, OnGetRoutePlanResultListener {

    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_distance)
    public TextView tvDistance;
    @BindView(R.id.ll_root)
    public View llRoot;
    /**
     * 终点经纬度
     */
    public LatLng endLatLng;

    /**
     * Shown in tvName, with distance shown in tvDistance; distance is a display string used as
     * given.
     */
    public String addressName;

    public String distance;

    /**
     * Last fix received; stays null until the first fix arrives.
     */
    public BDLocation currentLocation;

    public LocationClient locationClient;

    /**
     * Puts the destination, name and distance under the same keys that onCreate reads back; the
     * context must be a FragmentActivity, because it is cast to one for the permission request.
     */
    public static void launch(Context context, LatLng endLatLng, String addressName, String distance) {
        final Intent intent = new Intent(context, PathPlaningActivity.class);
        intent.putExtra("key_end_latlng", endLatLng);
        intent.putExtra("key_address_name", addressName);
        intent.putExtra("key_distance", distance);
        new RxPermissions((FragmentActivity) context).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    // The intent is started only after the request is granted; on denial a toast
                    // is shown and nothing opens.
                    if (granted) {
                        context.startActivity(intent);
                    } else {
                        ToastUtils.show("获取定位权限失败，无法开启地图");
                    }
                });
    }

    /**
     * Handles fixes from locationClient and needs endLatLng, mBaiduMap and routePlanSearch to be
     * set, which onCreate does before it starts the client.
     */
    public class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation == null) {
                return;
            }
            currentLocation = bdLocation;
            // Stopping after the first fix means one route search runs per start of the client,
            // rather than one on every update.
            locationClient.stop();
            // 删除已标注的覆盖物
            mBaiduMap.clear();
            PlanNode stNode = PlanNode.withLocation(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
            PlanNode enNode = PlanNode.withLocation(endLatLng);
            // 进行步行路线规划
            routePlanSearch.walkingSearch((new WalkingRoutePlanOption()).from(stNode).to(enNode));
        }
    }

    @Override
    public boolean usesStatusBar() {
        return false;
    }

    /**
     * Stays null until a walking result with at least one route line arrives, which is why
     * changeRouteIcon returns early before then.
     */
    public RouteOverlayHandler routeOverlay = null;

    /**
     * Read by WalkingRouteOverlay's marker methods: true gives the drawable icons, false makes
     * them return null.
     */
    public boolean useCustomIcon = true;

    /**
     * 切换起终点图标
     */
    public void changeRouteIcon(View view) {
        if (routeOverlay == null) {
            return;
        }
        // The button text names the mode that a further click would choose, so it shows the
        // opposite of the mode being switched to.
        if (useCustomIcon) {
            ((Button) view).setText("自定义起终点图标");
            Toast.makeText(this, "将使用系统起终点图标", Toast.LENGTH_SHORT).show();
        } else {
            ((Button) view).setText("系统起终点图标");
            Toast.makeText(this, "将使用自定义起终点图标", Toast.LENGTH_SHORT).show();
        }
        useCustomIcon = !useCustomIcon;
        // Removing and re-adding the overlay is what applies the flipped flag, since the marker
        // methods read it.
        routeOverlay.removeFromMap();
        routeOverlay.addToMap();
    }

    @Override
    public Object createPresenter() {
        return null;
    }

    /**
     * iv_back closes the screen; tv_go_here opens a PathPlaningPop with the destination latitude
     * and longitude passed as strings.
     */
    @OnClick({R.id.iv_back, R.id.tv_go_here})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_go_here:
                BasePopupView mPopupView = new PathPlaningPop(this, String.valueOf(endLatLng.latitude), String.valueOf(endLatLng.longitude));
                PopupInfo popupInfo = new PopupInfo();
                // The popup is given a PopupInfo built here, so its type is set by hand: Center
                // for a CenterPopupView and Bottom for any other popup.
                if (mPopupView instanceof CenterPopupView) {
                    popupInfo.popupType = PopupType.Center;
                } else {
                    popupInfo.popupType = PopupType.Bottom;
                }
                mPopupView.popupInfo = popupInfo;
                mPopupView.show();
                break;
        }
    }

    public MapView mMapView = null; // 地图View
    public BaiduMap mBaiduMap = null;

    // 搜索相关
    public RoutePlanSearch routePlanSearch = null;

    /**
     * Set only when the search returns more than one route line.
     */
    public WalkingRouteResult nowResultwalk = null;

    /**
     * The first route line of the last successful walking search.
     */
    public RouteLine route = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.jaeger.library.StatusBarUtil.setTranslucent(this, 0);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_path_planing);
        // 初始化定位
        locationClient = new LocationClient(this);
        LocationReceiver locationReceiver = new LocationReceiver();
        locationClient.registerLocationListener(locationReceiver);
        locationClient.setLocOption(CommonUtils.createLocationOption());
        // On devices without a hardware menu key, bottom padding equal to the navigation bar
        // height keeps the layout above that bar.
        if (CommonUtils.hasNoHardwareMenuKey(this)) {
            llRoot.setPadding(0, 0, 0, CommonUtils.getNavigationBarHeight(this));
        }
        mMapView = findViewById(R.id.map);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);
        mMapView.showZoomControls(false);
        mBaiduMap.setOnMapClickListener(this);
        routePlanSearch = RoutePlanSearch.newInstance();
        routePlanSearch.setOnGetRoutePlanResultListener(this);
        // The extras are read before locationClient.start at the end, so endLatLng is in place
        // before the first fix can reach LocationReceiver.
        endLatLng = getIntent().getParcelableExtra("key_end_latlng");
        addressName = getIntent().getStringExtra("key_address_name");
        distance = getIntent().getStringExtra("key_distance");
        tvName.setText(addressName);
        tvDistance.setText(distance);
        locationClient.start();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client is stopped and the search destroyed before the map is cleared and its view
        // destroyed; this assumes onCreate has set mBaiduMap and mMapView.
        if (locationClient != null) {
            locationClient.stop();
        }
        if (routePlanSearch != null) {
            routePlanSearch.destroy();
        }
        mBaiduMap.clear();
        mMapView.onDestroy();
    }

    /**
     * 步行路线规划结果回调
     *
     * @param result 步行线路规划结果
     */
    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
        if (result == null) {
            return;
        }
        // An ambiguous address shows a dialog and returns here, before the general error check
        // below.
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("检索地址有歧义，请重新设置。\n可通过getSuggestAddrInfo()接口获得建议查询信息");
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
            return;
        }
        // Any other error shows a toast. On success, both the many-line and the single-line case
        // draw only the first route line; the many-line case also keeps the whole result in
        // nowResultwalk.
        if (result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
        } else if (result.getRouteLines().size() > 1) {
            nowResultwalk = result;
            route = nowResultwalk.getRouteLines().get(0);
            WalkingRouteOverlay overlay = new WalkingRouteOverlay(mBaiduMap);
            // The new overlay becomes the map's marker click listener, replacing any earlier one.
            mBaiduMap.setOnMarkerClickListener(overlay);
            routeOverlay = overlay;
            overlay.routeLine = nowResultwalk.getRouteLines().get(0);
            overlay.addToMap();
            overlay.zoomToSpan();
        } else if (result.getRouteLines().size() == 1) {
            route = result.getRouteLines().get(0);
            WalkingRouteOverlay overlay = new WalkingRouteOverlay(mBaiduMap);
            mBaiduMap.setOnMarkerClickListener(overlay);
            routeOverlay = overlay;
            overlay.routeLine = result.getRouteLines().get(0);
            overlay.addToMap();
            overlay.zoomToSpan();
        } else {
            // Reached when the result has no error but its route list is empty.
            Log.d("route result", "结果数<0");
        }
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {

    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Any tap on the map closes an open info window.
        mBaiduMap.hideInfoWindow();
    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {

    }

    // 定制RouteOverly
    public class WalkingRouteOverlay extends RouteOverlayBase {

        public WalkingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public int getLineColor() {
            // The route line colour comes from the app's colour resource.
            return getResources().getColor(R.color.color_5a97f7);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            // When the flag is off this returns null, which the toggle describes as the system
            // icon; getTerminalMarker follows the same rule.
            if (useCustomIcon) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_st);
            }
            return null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            if (useCustomIcon) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_en);
            }
            return null;
        }
    }

    // 以下为Activity生命周期的操作
    @Override
    public void onPause() {
        super.onPause();
        // The map view gets pause and resume calls that match the activity's, each after the
        // superclass call.
        mMapView.onPause();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult result) {

    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult result) {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
