/*
 * Sets up a Baidu map screen. onCreate configures the location marker and a location client,
 * copies a custom map style from assets into the app's files directory and applies it only if
 * copying and closing both succeeded, registers click listeners, and starts a district boundary
 * search. drawDistrictPolygons draws each boundary ring of a district result as a filled polygon
 * and stores the rings. checkPointInDistrict then tests a point against every stored ring. The
 * pause, resume and destroy overrides pass the lifecycle on to the MapView.
 */
package com.ralnorio.shengchat.component.activity;

import android.os.Bundle;
import android.util.Log;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.district.DistrictSearch;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseStatusBarActivity;

import app.listener.TestDistrictSearchListener;
import app.listener.TestMapClickListener;
import app.listener.TestMapDoubleClickListener;
import app.listener.TestMapLongClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class TestActivity extends BaseStatusBarActivity {

    public MapView mapView = null;

    public BaiduMap baiduMap = null;

    public DistrictSearch districtSearch;

    /**
     * Stays null until drawDistrictPolygons receives a result that has boundaries, and
     * checkPointInDistrict reads it.
     */
    public List<List<LatLng>> polylines;//用来存放行政区域边界坐标点

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test02);

        mapView = findViewById(R.id.bmapView);
        baiduMap = mapView.getMap();

        BaiduMapOptions mapOption = new BaiduMapOptions();
        mapOption.compassEnabled(false);//不需要指南针
        mapOption.rotateGesturesEnabled(false);//禁止旋转
        mapOption.overlookingGesturesEnabled(false);//禁止俯视手势
        mapOption.zoomControlsEnabled(false);//不显示缩放按钮
        mapOption.scaleControlEnabled(false);//不显示比例尺


        LocationClient mLocationClient;

        mLocationClient = new LocationClient(this);
        // NORMAL mode with direction turned off (false), drawn with the app's own location icon.
        MyLocationConfiguration config = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, false, BitmapDescriptorFactory.fromResource(R.drawable.icon_map_location_position)
        );
        baiduMap.setMyLocationConfiguration(config);

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // Asks for coordinates in Baidu's BD-09 latitude/longitude system, the system the Baidu
        // map uses.
        option.setCoorType("bd09ll");

        // Interval between location requests, in milliseconds (1000 ms, so once per second).
        option.setScanSpan(1000);//设置发起定位请求的间隔
        option.setIsNeedLocationDescribe(true);//设置是否需要地址描述
        option.setIsNeedAddress(true);//设置是否需要地址信息
        mLocationClient.setLocOption(option);

        //从assets目录中复制Style文件内容并写入files目录下
        String styleSavePath = null;

        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        String filesPath = null;
        // These two flags decide later whether the style path is set; either one being true leaves
        // it null.
        boolean closeFailed = false;
        boolean copyFailed = false;
        try {
            inputStream = getAssets().open("customConfigdir/personalizedMap.sty");
            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
            filesPath = getFilesDir().getAbsolutePath();

            File file = new File(filesPath + "/personalizedMap.sty");
            // Any copy left from an earlier run is deleted, so the file always holds the current
            // asset content.
            if (file.exists()) file.delete();
            file.createNewFile();
            outputStream = new FileOutputStream(file);
            outputStream.write(bytes);
        } catch (IOException e) {
            Log.e("CustomMapDemo", "Copy custom style file failed", e);
            copyFailed = true;
        } finally {
            try {
                if (inputStream != null) inputStream.close();
                if (outputStream != null) outputStream.close();
            } catch (IOException e) {
                Log.e("CustomMapDemo", "Close stream failed", e);
                closeFailed = true;
            }
        }
        //关闭流失败时样式路径保持为null
        if (!closeFailed && !copyFailed) {
            // This is the same path the file was written to above.
            styleSavePath = filesPath + "/" + "personalizedMap.sty";
        }
        // styleSavePath is null here when copying or closing a stream failed.
        if (styleSavePath != null) {
            // The style path is set before the custom style is enabled, so the map has a file to
            // load once it is switched on.
            mapView.setMapCustomStylePath(styleSavePath);
            mapView.setMapCustomStyleEnable(true);
        }
        // Each map listener gets the activity, so it can reach its fields and static helpers.
        TestMapClickListener mapClickListener = new TestMapClickListener(this);
        baiduMap.setOnMapClickListener(mapClickListener);

        TestMapDoubleClickListener mapDoubleClickListener = new TestMapDoubleClickListener(this);
        baiduMap.setOnMapDoubleClickListener(mapDoubleClickListener);

        TestMapLongClickListener mapLongClickListener = new TestMapLongClickListener(this);
        baiduMap.setOnMapLongClickListener(mapLongClickListener);

        //行政区域搜索
        districtSearch = DistrictSearch.newInstance();
        districtSearch.setOnDistrictSearchListener(new TestDistrictSearchListener(this));
        // Searches for the boundary of one named district within one named city.
        DistrictSearchOption districtSearchOption = new DistrictSearchOption()
                .cityName("北京市")
                .districtName("顺义区");
        // The search runs asynchronously, and its result goes to the TestDistrictSearchListener
        // set above.
        districtSearch.searchDistrict(districtSearchOption);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the search instance and the map's resources when the activity is destroyed.
        districtSearch.destroy();
        mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // MapView has to receive the host's pause and resume calls to stop and restart rendering.
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    //根据行政区域获取边界坐标点并展示
    public static void drawDistrictPolygons(TestActivity activity, DistrictResult result) {
        List<List<LatLng>> polylines = result.getPolylines();
        if (polylines == null) return;
        activity.polylines = polylines;
        for (List<LatLng> polyline : polylines) {
            PolygonOptions ooPolygon = new PolygonOptions()
                    .points(polyline)
                    .stroke(new Stroke(5, 0xAA00FF88))
                    .fillColor(0xAAFFFF00);
            activity.baiduMap.addOverlay(ooPolygon);
        }
    }

    //判断某个点是否在区域内
    public static void checkPointInDistrict(TestActivity activity, LatLng latLng){
        for (List<LatLng> latlngList : activity.polylines) {
            // 判断点是否在多边形内
            boolean result = SpatialRelationUtil.isPolygonContainsPoint(latlngList, latLng);
            Log.e("check_resilt", "-----:" + result);
        }
    }
}
