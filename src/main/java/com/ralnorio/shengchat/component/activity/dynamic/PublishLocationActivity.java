/*
 * Lets the user pick a point of interest for a post, a new group or a map chat, then closes and
 * hands the choice back through a sticky EventBus event. Once location permission is granted a
 * LocationClient is started; searchPoi then runs a nearby search when the search text is empty, or
 * a keyword search otherwise, and each page arrives in onGetPoiResult. There the isNewSearch flag
 * decides whether the page replaces the list or is appended, and fromWhere decides which event is
 * posted. setInputMode and onLoadMore drive new searches and further pages through the shared
 * pageIndex and isNewSearch state.
 */
package com.ralnorio.shengchat.component.activity.dynamic;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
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
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.AdapterPublishLoactiaon;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanNoShowLocation;
import com.ralnorio.shengchat.network.modle.event.EventCreateGroupLocationSelect;
import com.ralnorio.shengchat.network.modle.event.EventMapChatLocationSelect;
import com.ralnorio.shengchat.network.modle.event.EventOnPublishMapPoiClick;
import com.ralnorio.shengchat.network.modle.event.EventOnPublishMapPoiClickFinish;
import com.ralnorio.shengchat.network.modle.event.EventPublishLocationSelect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdk.work.utils.toast.ToastUtils;

import app.common.util.CommonUtils;
import app.dynamic.listeners.PublishLocationReceiver;
import app.dynamic.listeners.PublishLocationSearchTextWatcher;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PublishLocationActivity extends BaseRecycleActivity implements AdapterPublishLoactiaon.OnLocationSelectListener, OnGetPoiSearchResultListener, OnLoadMoreListener {

    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.rl_input_layout)
    public View rlInputLayout;
    @BindView(R.id.rl_click_to_input)
    public View rlClickToInput;
    @BindView(R.id.et)
    public EditText et;
    @BindView(R.id.iv_clear)
    public View ivClear;
    @BindView(R.id.smartLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_no_result)
    public View noResult;

    /**
     * Holds only the most recent non-empty page from onGetPoiResult, so the preselection scan
     * below searches that page alone.
     */
    public List<PoiInfo> poiList = new ArrayList<>();
    public PoiInfo selectedPoi;
    public String fromWhere;
    public int pageIndex = 0;
    /**
     * Adapter row of the incoming selectedPoi; it keeps its old value (initially 0) when no name
     * matches.
     */
    public int selectedIndex;
    /**
     * True until a non-empty page arrives; while true, the next page replaces the adapter contents
     * instead of being appended.
     */
    public boolean isNewSearch = true;
    public LocationClient locationClient = null;
    public BDLocation currentLocation;
    public AdapterPublishLoactiaon adapter;
    public PoiSearch poiSearch;


    public static void start(Context context, PoiInfo selectedPoi, String fromWhere) {
        Intent intent = new Intent(context, PublishLocationActivity.class);
        intent.putExtra("key_poi_select", selectedPoi);
        intent.putExtra("key_from_where", fromWhere);
        context.startActivity(intent);
    }

    @Override
    public void onNoShowSelected() {
        // Row 0 is the "no show" entry, which onGetPoiResult puts first only for the publish flow.
        adapter.selectedPos = 0;
        adapter.notifyDataSetChanged();
        selectedPoi = null;
        // Posted as the publish event with position -1 and no POI, whatever fromWhere is.
        EventBus.getDefault().postSticky(new EventPublishLocationSelect(-1, null));
        finish();

    }


    @Override
    public Object createPresenter() {
        return null;
    }

    @Override
    public void onPoiSelected(int position, PoiInfo poiInfo) {
        adapter.selectedPos = position;
        adapter.notifyDataSetChanged();
        selectedPoi = poiInfo;
        // fromWhere comes from the intent and must be non-null because equals is called on it; any
        // value other than the two checked keys falls through to the map-chat event.
        if (fromWhere.equals("from_publish")) {
            EventBus.getDefault().postSticky(new EventPublishLocationSelect(position, poiInfo));
        } else if (fromWhere.equals("from_create_group")) {
            EventBus.getDefault().postSticky(new EventCreateGroupLocationSelect(position, poiInfo));
        } else {
            EventBus.getDefault().postSticky(new EventMapChatLocationSelect(position, poiInfo));
        }
        finish();
    }

    /**
     * true: 输入模式
     * false: 非输入模式
     */
    public final void setInputMode(boolean isInputMode) {
        // Set in both modes so that the first page after switching replaces the list rather than
        // appending to it.
        isNewSearch = true;
        rlClickToInput.setVisibility(isInputMode ? View.GONE : View.VISIBLE);
        rlInputLayout.setVisibility(isInputMode ? View.VISIBLE : View.GONE);
        if (isInputMode) {
            CommonUtils.focusAndShowKeyboard(et);
            et.requestFocus();
        } else {
            et.setText("");
            ivClear.setVisibility(View.INVISIBLE);
            CommonUtils.hideKeyboard(PublishLocationActivity.this, et);
            et.clearFocus();
            // Also clears the keyword held by the adapter when leaving input mode.
            adapter.keyword = "";
        }
    }

    /**
     * 搜索Poi
     */
    public final void searchPoi(String keyword) {
        // An empty keyword means a nearby search around the current fix; any other text runs a
        // city search with cityLimit(false).
        if (keyword.isEmpty()) {
            // a nearby search needs a location fix first
            if (currentLocation == null) {
                return;
            }
            // Searches a 200 m radius around the fix for the fixed multi-term keyword, at page
            // pageIndex, with scope(1).
            PoiNearbySearchOption option = new PoiNearbySearchOption()
                    .keyword("学$路$座$行$站$区$店$园$院$楼")
                    .location(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()))
                    .radius(200)
                    .pageNum(pageIndex)
                    .radiusLimit(false)
                    .scope(1);
            poiSearch.searchNearby(option);
        } else {
            PoiCitySearchOption option = new PoiCitySearchOption()
                    .city("北京")
                    .cityLimit(false)
                    .keyword(keyword).pageNum(pageIndex);
            poiSearch.searchInCity(option);
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_click_to_input, R.id.tv_cancel, R.id.iv_clear, R.id.iv_map_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_click_to_input:
                setInputMode(true);
                break;
            case R.id.tv_cancel:
                setInputMode(false);
                // Leaving input mode set isNewSearch, so this nearby search replaces the keyword
                // results.
                searchPoi("");
                break;
            case R.id.iv_clear:
                et.setText("");
                // Empties the list at once rather than waiting for a new result.
                adapter.clearItem();
                break;
            case R.id.iv_map_search:
                MapPoiChangeActivity.startFromPublish(this);
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventBusEnabled = true;
        setContentView(R.layout.activity_publish_location);
        // Null when the caller passed no earlier choice; onGetPoiResult then skips preselection.
        selectedPoi = (PoiInfo) getIntent().getParcelableExtra("key_poi_select");
        fromWhere = getIntent().getStringExtra("key_from_where");
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        adapter = new AdapterPublishLoactiaon(this);
        adapter.listener = this;
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv.setLayoutManager(llm);
        rv.setAdapter(adapter);
        et.addTextChangedListener(new PublishLocationSearchTextWatcher(this));
        // Location updates start only when both permissions are granted; otherwise currentLocation
        // stays null and every empty-keyword search returns without querying.
        new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
            if (granted) {
                locationClient = new LocationClient(getApplicationContext());
                locationClient.registerLocationListener(new PublishLocationReceiver(PublishLocationActivity.this));
                locationClient.setLocOption(CommonUtils.createLocationOption());
                locationClient.start();
            } else {
                ToastUtils.show("未获取定位权限");
            }
        });
    }


    @Override
    public void onDestroy() {
        // Null when permission was refused, since the client is created only on grant.
        if (locationClient != null) {
            locationClient.stop();
        }
        poiSearch.destroy();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvenMapPoiClick(EventOnPublishMapPoiClick event) {
        if (event == null) {
            return;
        }
        // Removing the sticky event first stops it from being delivered again; the map choice is
        // then re-posted as a finish event and this screen closes.
        EventBus.getDefault().removeStickyEvent(event);
        EventBus.getDefault().postSticky(new EventOnPublishMapPoiClickFinish(event.getPosition(), event.getPoiInfo()));
        finish();
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // A page with fewer than 10 results counts as the last one: 7 results end load-more, while
        // 10 leave it enabled.
        if (poiResult == null || poiResult.getAllPoi() == null || (poiResult.getAllPoi().size()) < 10) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
        if (poiResult != null) {
            List<PoiInfo> all = poiResult.getAllPoi();
            if (all != null && !all.isEmpty()) {
                poiList = all;
                if (isNewSearch) {
                    List<Object> clearOldToAddNew = new ArrayList<>();
                    // The "no show" row leads the list only for the publish flow with no search
                    // text, which shifts every POI down one row.
                    if (et.getText().toString().isEmpty() && fromWhere.equals("from_publish")) {
                        clearOldToAddNew.add(new BeanNoShowLocation());
                    }
                    clearOldToAddNew.addAll(all);
                    if (selectedPoi != null) {
                        // Matches on name and stops at the first hit; for the publish flow a hit
                        // at page index 2 gives row 3 because of the leading row.
                        for (int i = 0; i < poiList.size(); i++) {
                            if (poiList.get(i).getName().equals(selectedPoi.getName())) {
                                if (fromWhere.equals("from_publish")) {
                                    selectedIndex = i + 1;
                                } else {
                                    selectedIndex = i;
                                }
                                break;
                            }
                        }
                        adapter.selectedPos = selectedIndex;
                    }
                    adapter.clearOldToAddNew(clearOldToAddNew);
                } else {
                    List<Object> addNew = new ArrayList<>();
                    addNew.addAll(all);
                    adapter.addItem(addNew);
                }
                // From here on, later pages of this search are appended until setInputMode sets
                // the flag again.
                isNewSearch = false;
            } else {
                // An empty first page clears the list; an empty later page leaves the pages
                // already shown.
                if (pageIndex == 0) {
                    adapter.clearItem();
                }
            }
        }
        // Shows either the list or the empty notice, based on what the adapter holds after this
        // page.
        if (adapter.getItemCount() > 0) {
            smartRefreshLayout.setVisibility(View.VISIBLE);
            noResult.setVisibility(View.GONE);
        } else {
            smartRefreshLayout.setVisibility(View.GONE);
            noResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the next page of the same kind of search: a nearby search when the trimmed text
        // is empty, otherwise a keyword search.
        pageIndex++;
        searchPoi(et.getText().toString().trim());
    }
}
