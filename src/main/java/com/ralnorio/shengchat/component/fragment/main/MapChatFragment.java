/*
 * Drives a map screen with a sliding bottom panel. View setup sizes the map and panel from the
 * screen height, builds a Baidu map at a fixed centre, and requests group categories and map
 * statistics. Category results become one group-list page per category in a tabbed pager, and the
 * selected page's list is handed to the panel as its scrollable view. The locate toggle (locating)
 * switches between a wide district mode and a close-up mode: in wide mode a tap opens dynamics for
 * the district polygon containing it, and in close-up mode a tap is reverse-geocoded and opens
 * dynamics at that address. Range results fill markerItems, and each marker stores its index in
 * that list so a marker tap can find its item.
 */
package com.ralnorio.shengchat.component.fragment.main;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.lihang.ShadowLayout;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.dynamic.DynamicDetailActivity;
import com.ralnorio.shengchat.component.activity.dynamic.MapDynamicActivity;
import com.ralnorio.shengchat.component.activity.dynamic.PublishLocationActivity;
import com.ralnorio.shengchat.component.widget.popup.GroupHomeActionPopup;
import com.ralnorio.shengchat.component.widget.slidinguppanel.SlidingUpPanelLayout;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListWrap;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanRangeDynamicListWrap;
import com.ralnorio.shengchat.network.modle.bean.home.BeanGroupCategory;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChatWrap;
import com.ralnorio.shengchat.network.modle.bean.home.BeanMapStatistic;
import com.ralnorio.shengchat.network.modle.event.EventMapChatLocationSelect;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.common.util.CommonUtils;
import app.adapter.click.FragmentTabPagerAdapter;
import app.main.listener.MapSearchClickListener;
import app.main.listener.MapCreateGroupClickListener;
import app.main.listener.MapSlidingLayoutRunnable;
import app.main.listener.MapPageChangeListener;
import app.main.listener.MapPolygonRunnable;
import app.main.listener.MapMarkerTarget;
import app.base.fragment.BaseListDataFragment;
import app.network.NetworkClient;
import app.network.api.HomeApi;
import app.ui.group.GroupChatPresenter;
import app.ui.group.GroupCategoryObserver;
import app.ui.group.GroupMapObserver;
import app.dynamic.presenter.DynamicListWrapPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 地图面板
 */
public class MapChatFragment extends BaseListDataFragment implements BaiduMap.OnMapStatusChangeListener,
        BaiduMap.OnMapClickListener,
        GroupChatPresenter.GroupChatView,
        SlidingUpPanelLayout.PanelSlideListener,
        ViewPager.OnPageChangeListener,
        DynamicListWrapPresenter.DynamicListView,
        BaiduMap.OnMarkerClickListener,
        OnGetGeoCoderResultListener {

    @BindView(R.id.rl_container)
    public RelativeLayout rlContainer;

    @BindView(R.id.map_container)
    public FrameLayout mapContainer;

    @BindView(R.id.sliding_layout)
    public SlidingUpPanelLayout slidingLayout;

    @BindView(R.id.ll_bottom_sheet)
    public LinearLayout llBottomSheet;

    @BindView(R.id.v_drag_view)
    public LinearLayout dragView;

    @BindView(R.id.tab_layout)
    public SlidingTabLayout tabLayout;

    @BindView(R.id.vp)
    public ViewPager vp;


    @BindView(R.id.ll_create_chat_group)
    public LinearLayout mLlCreateChatGroup;

    @BindView(R.id.ll_search)
    public LinearLayout mLlSearch;


    @BindView(R.id.sh_sheet_top)
    public ShadowLayout shSheetTop;

    @BindView(R.id.iv_add)
    public ImageView mIvAdd;

    /**
     * Built in code rather than bound, then added to mapContainer; the fragment's onResume,
     * onPause and onDestroy forward to it.
     */
    public MapView mapView;
    public BaiduMap baiduMap;

    /**
     * 9.5 in wide mode and 21 in close-up mode, the same two values set as the map's zoom limits;
     * applyMapMode rewrites it on every switch.
     */
    public float zoomLevel = 9.5f;

    @BindView(R.id.rl_poi)
    public View rlPoi;

    // 地址选择
    @BindView(R.id.tv_address)
    public TextView tvPoi;

    @BindView(R.id.iv_get_location)
    public ImageView ivGetLocation;

    @BindView(R.id.iv_addreess_clear)
    public ImageView ivAddressClear;

    /**
     * District names in a fixed order; each is a key into districtPolygons, and hit-testing takes
     * the first polygon in this order that contains the point.
     */
    @BindArray(R.array.arrayDistrict)
    public String[] arrayDistrict;

    /**
     * One group-list page per category, in category order; onPageSelected casts the entry at the
     * page index, so every entry must be a MapChatGroupListFragment.
     */
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * Created with this fragment as its view and used by the locate toggle to request dynamics
     * around location.
     */
    public DynamicListWrapPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventEnabled = true;
        presenter = new DynamicListWrapPresenter(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_map_chat;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 设置地图MapView高度
        ViewGroup.MarginLayoutParams rlLayoutParams = (SlidingUpPanelLayout.LayoutParams) rlContainer.getLayoutParams();
        // The container is 60% of the screen plus 100dp, while the map inside is exactly 60%. For
        // example, on a 2000px screen at density 3, the map is 1200px and the container is 1500px,
        // leaving a 300px strip below the map.
        int height = (int) (0.60f * ScreenUtil.getScreenHeight(getContext()));
        rlLayoutParams.height = height + ScreenUtil.dip2px(100);
        rlContainer.setLayoutParams(rlLayoutParams);

        RelativeLayout.LayoutParams blayoutParams = (RelativeLayout.LayoutParams) mapContainer.getLayoutParams();
        blayoutParams.height = (int) (0.60f * ScreenUtil.getScreenHeight(getContext()));
        mapContainer.setLayoutParams(blayoutParams);

        slidingLayout.addPanelSlideListener(this);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llBottomSheet.getLayoutParams();
        // The sheet fills the whole screen height except 86dp.
        layoutParams.height = ScreenUtil.getScreenHeight(getContext()) - ScreenUtil.dip2px(86);
        llBottomSheet.setLayoutParams(layoutParams);

        // The collapsed panel shows half the screen, e.g. 1000px of 2000px, so it overlaps the
        // lower part of the 60% map.
        slidingLayout.setPanelHeight((int) (0.50f * ScreenUtil.getScreenHeight(getContext())));


        ViewGroup.MarginLayoutParams params = (SlidingUpPanelLayout.LayoutParams) dragView.getLayoutParams();
        // The drag view is made 110% of the screen height, taller than the screen itself.
        params.height = (int) (1.10f * ScreenUtil.getScreenHeight(getContext()));
        dragView.setLayoutParams(params);


        mLlSearch.setOnClickListener(new MapSearchClickListener(this));
        mLlCreateChatGroup.setOnClickListener(new MapCreateGroupClickListener(this));

        // 地图初始化
        mapView = new MapView(getContext(), CommonUtils.createBaiduMapOptions());
        baiduMap = mapView.getMap();

        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(zoomLevel);
        //设置缩放级别
        baiduMap.setMaxAndMinZoomLevel(21, 9.5f);
        builder.target(new LatLng(40.407998, 116.399095));
        //地图缩放到最低级别
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        baiduMap.setOnMapStatusChangeListener(this);
        baiduMap.setOnMarkerClickListener(this);
        baiduMap.setOnMapClickListener(this);

        mapContainer.addView(mapView);

        // geoCoder is created at field initialisation; registering here routes forward and reverse
        // results to the two geocode callbacks below.
        geoCoder.setOnGetGeoCodeResultListener(this);

        // A fixed coordinate used as the current position. It is set before the category request
        // starts because showCategories copies it into every page's arguments.
        location = new LatLng(39.940117, 116.315616);

        // 群组列表
        GroupChatPresenter groupChatPresenter = (GroupChatPresenter) getData();
        NetworkClient.subscribeOnMain(NetworkClient.createService(HomeApi.class).getGroupCategories(),
                new GroupCategoryObserver(groupChatPresenter, groupChatPresenter.getContext()));

        // Fills the label and shows the clear icon but leaves poi null, so getPoi later builds one
        // from location and this text.
        setPoiText("中国外文大厦");

        // The same presenter is read again to serve the statistics request.
        GroupChatPresenter data = (GroupChatPresenter) getData();
        NetworkClient.subscribeOnMain(NetworkClient.createService(HomeApi.class).getMapStatistics(),
                new GroupMapObserver(data, data.getContext()));

    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        Log.d("slideOffset", String.valueOf(slideOffset));
        // Alpha is 1 - 1.5 * offset. At offset 0.4, alpha is 0.4; at 0.6 the sheet top is hidden
        // outright. Past about 0.67 the computed alpha goes negative, but the view is already
        // invisible by then.
        shSheetTop.setAlpha((float) (1 - slideOffset * 1.5));
        if (slideOffset >= 0.6) {
            shSheetTop.setVisibility(View.INVISIBLE);
        } else {
            shSheetTop.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {

    }

    @Override
    public Object loadData() {
        return new GroupChatPresenter(this);
    }

    /**
     * The selected place. It stays null until getPoi builds one or the selection event sets it,
     * and it is reset to null when the address is cleared.
     */
    public PoiInfo poi;

    /**
     * Builds the place lazily from location and the current label, then caches it. A later
     * non-empty setPoiText does not change a cached poi until the address is cleared.
     */
    public PoiInfo getPoi() {
        if (poi == null) {
            poi = new PoiInfo();
            poi.setLocation(location);
            poi.setName(tvPoi.getText().toString());
        }
        return poi;
    }

    /**
     * The text must not be null. Empty text shows the placeholder, hides the clear icon and drops
     * poi. Non-empty text only updates the label and icon.
     */
    public final void setPoiText(String text) {
        if (text.isEmpty()) {
            tvPoi.setText(R.string.str_please_select_your_location);
            ivAddressClear.setVisibility(View.INVISIBLE);
            poi = null;
        } else {
            tvPoi.setText(text);
            ivAddressClear.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_get_location, R.id.rl_poi, R.id.iv_addreess_clear, R.id.iv_add, R.id.ll_top_line})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                // Both the popup and getPoi need a context, so the popup is skipped when the
                // fragment is detached.
                if (getContext() == null) {  return;  }
                BasePopupView basePopupView = new GroupHomeActionPopup(getContext(), getPoi());
                getContext();
                com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
                popupInfo.atView = mIvAdd;
                popupInfo.hasShadowBg = false;
                // 根据弹窗类型设置显示方式
                if (basePopupView instanceof CenterPopupView) {
                    popupInfo.popupType = com.lxj.xpopup.enums.PopupType.Center;
                } else if (basePopupView instanceof BottomPopupView) {
                    popupInfo.popupType = com.lxj.xpopup.enums.PopupType.Bottom;
                } else {
                    popupInfo.popupType = com.lxj.xpopup.enums.PopupType.AttachView;
                }
                basePopupView.popupInfo = popupInfo;
                basePopupView.show();
                break;
            case R.id.iv_addreess_clear:
                setPoiText("");
                break;
            case R.id.ll_top_line:
                // Only the fully expanded state slides back to 0. Every other state, collapsed or
                // anchored, slides to 1.
                if (slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    slidingLayout.slideTo(0.0f);
                } else {
                    slidingLayout.slideTo(1.0f);
                }
                break;
            case R.id.iv_get_location:
                // Each tap flips the mode. Entering close-up mode re-centres on the fixed location
                // and requests items in range 5 from offset 0 with type "all", then redraws the
                // map. Leaving it goes back to the wide view.
                locating = !locating;
                if (locating) {
                    location = new LatLng(39.940117, 116.315616);
                    baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(location));
                    presenter.loadDynamicListInRange(
                            String.valueOf(location.latitude),
                            String.valueOf(location.longitude),
                            5,
                            0,
                            zoomLevel,
                            "all",
                            0);
                    applyMapMode(false);
                } else {
                    applyMapMode(true);
                }
                break;
            case R.id.rl_poi:
                // Passes the poi field as it stands, which is null until a place has been built or
                // selected.
                PublishLocationActivity.start(getContext(), poi, "from_map_chat");
                break;
        }
    }

    /**
     * Switches between the wide district view (world true) and the close-up view. The locate icon
     * is shown selected only in close-up mode. clear() first removes every overlay, including
     * range markers and district shapes, so each mode redraws its own overlays from scratch.
     */
    public final void applyMapMode(boolean world) {
        ivGetLocation.setSelected(!world);
        baiduMap.clear();
        zoomLevel = world ? 9.5f : 21;
        MapStatus.Builder b = new MapStatus.Builder();
        b.zoom(zoomLevel);
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(b.build()));
        // In wide mode the map re-centres on the fixed start point, and zoom is the only gesture
        // left on; close-up mode turns every gesture off.
        if (world) {
            LatLng center = new LatLng(40.407998, 116.399095);
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(center));
            baiduMap.getUiSettings().setAllGesturesEnabled(false);
            baiduMap.getUiSettings().setZoomGesturesEnabled(true);
        } else {
            baiduMap.getUiSettings().setAllGesturesEnabled(false);
        }

        if (world) {
            // 绘制行政区划
            for (int j = 0; j < arrayDistrict.length; j++) {
                String name = arrayDistrict[j];
                List<LatLng> pointsInDivision = districtPolygons.get(name);
                // 线程绘制行政区划
                new Thread(new MapPolygonRunnable(this, name, pointsInDivision)).start();
            }
        } else {
            // The position marker has no extra info, which is how onMarkerClick tells it apart
            // from range markers.
            if (location != null) {
                // 绘制当前位置图标
                BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_location_position);
                OverlayOptions option = new MarkerOptions().position(location).icon(descriptor)
                        .draggable(false)
                        .zIndex(9999)
                        .flat(false).alpha(1f);
                baiduMap.addOverlay(option);
            }
        }
    }

    /**
     * Being sticky, a selection posted while this subscriber was not registered is still delivered
     * once it registers. Removing the event afterwards stops it being delivered again. If the
     * selected name is empty, setPoiText clears the poi that was just assigned.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMapChatLocationSelect(EventMapChatLocationSelect event) {
        poi = event.getPoi();
        EventBus.getDefault().removeStickyEvent(event);
        setPoiText(event.getPoi().name);
    }

    @Override
    public void showGroupChatError(int code, String message) {

    }

    @Override
    public void showGroupChat(BeanHomeGroupChatWrap groupChatWrap) {

    }

    @Override
    public void showCategoryError(int code, String message) {

    }

    @Override
    public void showDynamicListError(int code, String message) {

    }

    /**
     * Maps each district name to its polygon points, read for both drawing and hit-testing; the
     * LinkedHashMap keeps insertion order.
     */
    public HashMap<String, List<LatLng>> districtPolygons = new LinkedHashMap<>();
    /**
     * Statistics keyed by country; a later entry for the same country replaces the earlier one.
     */
    public HashMap<String, BeanMapStatistic> mapStatistics = new HashMap<>();
    public LatLng location = null;

    public GeoCoder geoCoder = GeoCoder.newInstance();
    /**
     * True in close-up mode; taps are reverse-geocoded instead of tested against district
     * polygons.
     */
    public boolean locating = false;


    public final void openDynamicAt(LatLng point, String address) {
        // Coordinates are passed as decimal strings, e.g. 39.940117 becomes "39.940117".
        MapDynamicActivity.startWithAddress(getActivity(), address, String.valueOf(point.latitude), String.valueOf(point.longitude));
    }

    public final void openDynamicInDistrict(LatLng point) {
        // clicked is reassigned on every pass, so after the loop it is true only when a break
        // happened and division holds that index. When no polygon contains the point, nothing
        // opens.
        boolean clicked = false;
        int division = 0;
        for (int i = 0; i < arrayDistrict.length; i++) {
            List<LatLng> pts = districtPolygons.get(arrayDistrict[i]);
            clicked = SpatialRelationUtil.isPolygonContainsPoint(pts, point);
            if (clicked) {
                division = i;
                break;
            }
        }

        if (clicked) {
            MapDynamicActivity.startWithDivision(getContext(), arrayDistrict[division]);
        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        // A null or failed result is logged and ignored, so nothing opens.
        if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Log.d("onGetGeoCodeResult", "no result");
            return;
        }
        String address = geoCodeResult.getAddress();
        LatLng point = geoCodeResult.getLocation();
        openDynamicAt(point, address);
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // The reverse result gives both the address text and its point, which together open the
        // dynamic screen for that spot.
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Log.d("onGetGeoCodeResult", "no result");
            return;
        }
        String address = reverseGeoCodeResult.getAddress();
        LatLng point = reverseGeoCodeResult.getLocation();
        openDynamicAt(point, address);
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {


    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (locating) {
            // The lookup is asynchronous with a search radius of 500. The screen opens later from
            // onGetReverseGeoCodeResult, and only if the lookup succeeds.
            ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption().location(latLng).newVersion(1).radius(500);
            geoCoder.reverseGeoCode(reverseGeoCodeOption);
        } else {
            openDynamicInDistrict(latLng);
        }
    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {
        // In close-up mode a POI tap uses the POI's own name and position without geocoding; in
        // wide mode it goes through the district test like a map tap.
        if (locating) {
            openDynamicAt(mapPoi.getPosition(), mapPoi.getName());
        } else {
            openDynamicInDistrict(mapPoi.getPosition());
        }
    }

    /**
     * Dynamics first, then group chats; each marker's bundle holds its index here.
     */
    public List<Object> markerItems = new ArrayList<>();

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false for the position marker leaves the tap to the map's default handling;
        // returning true consumes taps on range markers.
        Bundle args = marker.getExtraInfo();
        // 当前位置标记没有附加信息
        if (args == null) {
            return false;
        }
        // The stored index is read against the current markerItems, which showRangeDynamicList
        // rebuilds on each result.
        int position = args.getInt("marker_bundle_position");
        Object obj = markerItems.get(position);
        if (obj instanceof BeanDynamicList) {
            BeanDynamicList ds = (BeanDynamicList) obj;
            DynamicDetailActivity.start(getActivity(), ds.getId(), "", true);
        } else if (obj instanceof BeanHomeGroupChat) {
            BeanHomeGroupChat beanHomeGroupChat = (BeanHomeGroupChat) obj;
            getActivity();
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // Overlays are cleared and my-location is turned off before the map view is destroyed, all
        // before the base class tears down.
        baiduMap.clear();
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();

        super.onDestroy();
    }
    @Override
    public void showListError(int code, String message) {

    }

    @Override
    public void showCategories(List<BeanGroupCategory> categories) {
        Log.d("MapChatFragment", "获取分组完成，尝试进行群聊的数据获取");
        // Each category gets a page whose arguments carry its type and the current location, and
        // its name becomes the tab title at the same index.
        int length = categories.size();
        String[] items = new String[length];
        for (int i = 0; i < length; i++) {
            BeanGroupCategory category = categories.get(i);
            Fragment fragment = new MapChatGroupListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("key_group_category", category.getType());
            bundle.putParcelable("key_latlng", location);
            fragment.setArguments(bundle);
            fragments.add(fragment);
            items[i] = category.getName();
        }

        FragmentTabPagerAdapter fragmentPagerAdapter = new FragmentTabPagerAdapter(getChildFragmentManager(), items, fragments);

        vp.setAdapter(fragmentPagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so pages are not rebuilt
        // while swiping between nearby tabs.
        vp.setOffscreenPageLimit(3);
        vp.addOnPageChangeListener(this);

        tabLayout.setViewPager(vp);
        // Only the first tab's title is styled here, in bold at size 19.
        tabLayout.getTitleView(0).setTypeface(CommonUtils.getBoldTypeface());
        tabLayout.getTitleView(0).setTextSize(19);
        tabLayout.getTitleView(0).setTextColor(getResources().getColor(R.color.color_text_384D67));

        // A 10ms delay lets the pager lay out its pages before the runnable touches the sliding
        // layout.
        vp.postDelayed(new MapSlidingLayoutRunnable(this), 10);
        vp.addOnPageChangeListener(new MapPageChangeListener(this));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
       // Hands the selected page's list to the panel so the panel coordinates its drag with that
       // list's scrolling. The page's rv must already exist when this runs.
       slidingLayout.setScrollableView(((MapChatGroupListFragment) fragments.get(position)).rv);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void showMapStatistics(List<BeanMapStatistic> result) {
        // Null or empty results leave the existing statistics as they are; new results add or
        // replace entries but never remove any.
        if (result == null || result.isEmpty()) return;

        for (int i = 0; i < result.size(); i++) {
            BeanMapStatistic st = result.get(i);
            mapStatistics.put(st.getCountry(), st);
        }
    }

    @Override
    public void showDynamicList(BeanDynamicListWrap listWrap) {

    }

    @Override
    public void showRangeDynamicList(BeanRangeDynamicListWrap result) {
        // The list is rebuilt in a fixed order. For example, 3 dynamics and 2 chats give dynamics
        // at indices 0 to 2 and chats at 3 and 4, and those indices go into the marker bundles.
        markerItems.clear();

        List<BeanDynamicList> rangeItems = result.getDynamic();
        List<BeanHomeGroupChat> chatGroupItems = result.getChat();

        if (rangeItems != null && !rangeItems.isEmpty()) {
            markerItems.addAll(new ArrayList<Object>(rangeItems));
        }

        if (chatGroupItems != null && !chatGroupItems.isEmpty()) {
            markerItems.addAll(new ArrayList<Object>(chatGroupItems));
        }

        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_marker_dynamic);
        // One marker layout is inflated per result set and handed to every group-chat avatar load
        // below.
        View view = View.inflate(getActivity(), R.layout.item_layout_map_chat_marker_chat_group, null);

        for (int i = 0; i < markerItems.size(); i++) {
            Object obj = markerItems.get(i);
            if (obj instanceof BeanDynamicList) {
                BeanDynamicList item = (BeanDynamicList) obj;
                // Coordinates arrive as strings and are parsed with Double.parseDouble, which
                // throws on a null or non-numeric value.
                LatLng point = new LatLng(Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude()));
                Bundle bundle = new Bundle();
                bundle.putInt("marker_bundle_position", i);
                OverlayOptions option = new MarkerOptions().position(point).icon(descriptor)
                        .draggable(false)
                        .zIndex(9999)
                        .extraInfo(bundle)
                        .flat(false).alpha(1f);
                baiduMap.addOverlay(option);
            } else if (obj instanceof BeanHomeGroupChat) {
                BeanHomeGroupChat item = (BeanHomeGroupChat) obj;
                ImageView ivAvatar = view.findViewById(R.id.iv_group_avatar);

                // The avatar is loaded asynchronously and circle-cropped; the target receives the
                // shared view, the item and its index i.
                com.bumptech.glide.Glide.with(this)
                        .load(item.getChat_avatar())
                        .skipMemoryCache(false)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(new MapMarkerTarget(this, ivAvatar, view, item, i));
            }
        }
    }

    @Override
    public void showRangeError(int code, String message) {

    }
}
