/*
 * Lets the user search places by keyword and pick one, and shows saved picks when no results are
 * on screen. A search or "see more" tap sets loadingMore and starts the location client. The first
 * location fix stops the client, sets pageNum and runs a city POI search, whose result callback
 * either fills or extends the result list. Picking an item from either list moves it to the front
 * of the JSON history kept in preferences, posts it as a sticky event and closes the screen.
 * setState switches which of the history, result and empty panels is visible.
 */
package com.ralnorio.shengchat.component.activity.dynamic;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.AdapterMapSecondSearch;
import com.ralnorio.shengchat.network.chat.GsonHelper;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanMapSecondHistory;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanMapSecondHistoryWrap;
import com.ralnorio.shengchat.network.modle.event.EventMapSecondSearchResultClick;

import app.helper.ActivityHelper;
import app.base.LifecycleCallback;
import app.dynamic.listeners.MapSecondSearchTextWatcher;
import app.util.PrefsHelper;
import app.common.util.CommonUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图二次搜索界面
 */
public class MapSecondSearchActivity extends BaseRecycleActivity implements OnGetPoiSearchResultListener, AdapterMapSecondSearch.OnItemClickListener
{

    @BindView(R.id.et)
    public EditText et;
    @BindView(R.id.scroll_history)
    public ScrollView scrollHistory;
    @BindView(R.id.scroll_result)
    public ScrollView scrollResult;
    @BindView(R.id.iv_clear)
    public ImageView ivClear;
    @BindView(R.id.rl_no_history)
    public View rlNoHistory;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.rv_hisrory)
    public RecyclerView rvHistory;
    @BindView(R.id.rv_result)
    public RecyclerView rvResult;
    @BindView(R.id.tv_see_more_result)
    public TextView tvSeeMoreResult;
    @BindView(R.id.rl_no_result)
    public View rlNoResult;
    @BindView(R.id.sh_normal)
    public View shNormal;
    /**
     * Both adapters are the same class; the type code passed in onCreate tells them apart, and
     * both report clicks to onItemClick.
     */
    public AdapterMapSecondSearch historyAdapter;
    public AdapterMapSecondSearch resultAdapter;

    public PoiSearch poiSearch;
    public LocationClient locationClient;
    private LocationListener locationListener;
    /**
     * Replaced, not appended, by each POI result, so after a "see more" it holds only the newest
     * page; the full list on screen lives in resultAdapter.
     */
    public List<PoiInfo> poiList = new ArrayList<>();
    /**
     * Set before each locationClient.start(). Both the location callback and onGetPoiResult read
     * it: true advances pageNum and appends results, false resets to page 0 and replaces them.
     */
    public boolean loadingMore;//是否正在加载更多
    /**
     * Last location fix; it is handed to resultAdapter before each search.
     */
    public LatLng currentLatLng;
    /**
     * Zero-based, as the POI search counts pages. A new search resets it to 0 and each "see more"
     * adds 1, so a search followed by two more taps requests pages 0, 1 and 2.
     */
    public int pageNum = 0;

    @Override
    public Object createPresenter()
    {
        // No presenter: this screen calls the map SDK and preferences itself.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_second_search);
        //poi
        poiSearch = PoiSearch.newInstance();
        // The activity is its own POI listener, so search results come back through
        // onGetPoiResult.
        poiSearch.setOnGetPoiSearchResultListener(this);

        //定位
        locationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        // A 1000 ms scan span makes the client report repeatedly while it is started;
        // onReceiveLocation stops it after the first fix, so each start yields one search.
        option.setScanSpan(1000);
        option.setIsNeedLocationDescribe(true);//可选，设置是否需要地址描述
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        locationListener = new LocationListener();
        locationClient.registerLocationListener(locationListener);

        //设置两个RecyclerView
        LinearLayoutManager historyLayoutManager = new LinearLayoutManager(this);
        historyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHistory.setLayoutManager(historyLayoutManager);
        LinearLayoutManager resultLayoutManager = new LinearLayoutManager(this);
        resultLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvResult.setLayoutManager(resultLayoutManager);
        //10001: 历史记录列表, 10002: 搜索结果列表
        historyAdapter = new AdapterMapSecondSearch(this, 10001);
        historyAdapter.clickListener = this;
        resultAdapter = new AdapterMapSecondSearch(this, 10002);
        resultAdapter.clickListener = this;
        rvHistory.setAdapter(historyAdapter);
        rvResult.setAdapter(resultAdapter);

        MapSecondSearchTextWatcher et_textWatcher = new MapSecondSearchTextWatcher(this);
        et.addTextChangedListener(et_textWatcher);

        //加载历史记录
        String historyStr = getHistoryJson();
        List<BeanMapSecondHistory> list = null;
        // An empty string means no history was ever saved or it was cleared; a stored wrapper
        // whose list is null or empty also ends in state 1.
        if (!historyStr.isEmpty()) {
            BeanMapSecondHistoryWrap beanMapSecondHistoryWrap = GsonHelper.fromJsonToObjectNomal(BeanMapSecondHistoryWrap.class, historyStr);
            list = beanMapSecondHistoryWrap.getList();
            if (list != null && !list.isEmpty()) {
                setState(2);
                historyAdapter.clearOldToAddNew(list);
            } else {
                setState(1);
            }
        } else {
            setState(1);
        }
    }

    @Override
    public void onDestroy()
    {
        // The listener is unregistered before the client stops, so a pending fix no longer reaches
        // it and cannot search on the PoiSearch destroyed next; the SDK objects are released
        // before super.onDestroy.
        locationClient.unRegisterLocationListener(locationListener);
        locationClient.stop();
        poiSearch.destroy();
        super.onDestroy();
    }

    /**
     * 根据状态修改界面
     *
     * @param state 1 无历史记录, 2 历史记录, 3 搜索结果, 4 无搜索结果
     */
    public final void setState(int state)
    {
        // Every branch sets all five panels, so the new state fully replaces the old one whatever
        // came before; shNormal is hidden only in state 4, and an unknown value changes nothing.
        switch (state) {
            case 1:
                rlNoHistory.setVisibility(View.VISIBLE);
                scrollHistory.setVisibility(View.GONE);
                scrollResult.setVisibility(View.GONE);
                rlNoResult.setVisibility(View.GONE);
                shNormal.setVisibility(View.VISIBLE);
                break;
            case 2:
                rlNoHistory.setVisibility(View.GONE);
                scrollHistory.setVisibility(View.VISIBLE);
                scrollResult.setVisibility(View.GONE);
                rlNoResult.setVisibility(View.GONE);
                shNormal.setVisibility(View.VISIBLE);
                break;
            case 3:
                rlNoHistory.setVisibility(View.GONE);
                scrollHistory.setVisibility(View.GONE);
                scrollResult.setVisibility(View.VISIBLE);
                rlNoResult.setVisibility(View.GONE);
                shNormal.setVisibility(View.VISIBLE);
                break;
            case 4:
                rlNoHistory.setVisibility(View.GONE);
                scrollHistory.setVisibility(View.GONE);
                scrollResult.setVisibility(View.GONE);
                rlNoResult.setVisibility(View.VISIBLE);
                shNormal.setVisibility(View.GONE);
                break;
        }
    }

    public final String getHistoryJson()
    {
        // Returns "" when the key is missing, which callers treat as no history; clearing writes
        // the same "" back under this key.
        return PrefsHelper.getString(App.getContext(), "json_map_second_hstory", "");
    }

    @OnClick({
            R.id.iv_back,
            R.id.iv_clear,
            R.id.tv_clear_hisrtory,
            R.id.tv_see_more_result,
            R.id.tv_search,
    })
    public void onClick(View view)
    {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear:
                // Only the stored string is checked here, not the list inside it.
                if (getHistoryJson().isEmpty()) {
                    setState(1);
                } else {
                    setState(2);
                }
                et.setText("");
                // The result adapter also holds the last searched keyword; it is reset along with
                // the text.
                resultAdapter.keyword = "";
                break;
            case R.id.tv_clear_hisrtory:
                // Nothing is removed until the user confirms in the popup; cancel leaves the
                // history and the panels as they are.
                CommonUtils.showCommonCenterPopupIds(this, R.string.str_map_second_clear_history, R.string.str_cancle, R.string.str_confirm, 0, new LifecycleCallback()
                {
                    @Override
                    public void onConfirm()
                    {
                        // Writing "" makes getHistoryJson report no history; the history adapter
                        // keeps its items, but state 1 hides them.
                        PrefsHelper.putString(App.getContext(), "json_map_second_hstory", "");
                        setState(1);
                    }

                    @Override
                    public void onCancel()
                    {

                    }
                });
                break;
            case R.id.tv_search:
                //点击搜索
                if (et.getText().toString().trim().isEmpty()) {
                    return;
                }
                // A new search: the callback resets pageNum to 0 and the results replace the list.
                loadingMore = false;
                locationClient.start();

                break;
            case R.id.tv_see_more_result:
                //点击查看更多
                loadingMore = true;
                locationClient.start();
                break;
        }
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult)
    {
        // A null result changes nothing on screen.
        if (poiResult != null) {
            // getAllPoi may return null or an empty list; either shows the no-result panel, which
            // also hides the earlier pages when a "see more" page comes back empty.
            poiList = poiResult.getAllPoi();
            if (poiList == null || poiList.isEmpty()) {
                setState(4);
            } else {
                setState(3);
                // A page of 10 or more hits offers another page; for example, 7 hits hide the
                // button and 10 keep it.
                if (poiList.size() >= 10) {
                    tvSeeMoreResult.setVisibility(View.VISIBLE);
                } else {
                    tvSeeMoreResult.setVisibility(View.GONE);
                }
                // Results are converted to the history bean type, so results and saved history
                // share one adapter class and one click path.
                List<BeanMapSecondHistory> list = new ArrayList<>();
                for (int i = 0; i < poiList.size(); i++) {
                    PoiInfo poiInfo = poiList.get(i);
                    BeanMapSecondHistory beanMapSecondHistory = new BeanMapSecondHistory();
                    beanMapSecondHistory.setName(poiInfo.name);
                    beanMapSecondHistory.setLatLng(poiInfo.location);
                    beanMapSecondHistory.setAddr(poiInfo.address);
                    list.add(beanMapSecondHistory);
                }
                // loadingMore is still the flag set by the tap that started this search.
                if (loadingMore) {
                    resultAdapter.addItemList(list);
                } else {
                    resultAdapter.clearOldToAddNew(list);
                }
            }
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult)
    {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult)
    {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult)
    {

    }

    /**
     * Opens this screen; a pick comes back as a sticky EventMapSecondSearchResultClick rather than
     * as an activity result.
     */
    public static void start(Context context)
    {
        ActivityHelper.startActivity(context, MapSecondSearchActivity.class);
    }

    @Override
    public void onItemClick(BeanMapSecondHistory bean)
    {
        // Moves the picked place to the front of saved history. For example, with saved [A, B, C],
        // picking B removes it at index 1 and reinserts it, giving [B, A, C], and a new place D
        // gives [D, A, B, C]. The list is not capped.
        String historyStr = getHistoryJson();
        BeanMapSecondHistoryWrap beanMapSecondHistoryWrap;
        List<BeanMapSecondHistory> list;
        if (!historyStr.isEmpty()) {
            beanMapSecondHistoryWrap = GsonHelper.fromJsonToObjectNomal(BeanMapSecondHistoryWrap.class, historyStr);
            list = beanMapSecondHistoryWrap.getList();
            if (list == null || list.isEmpty()) {
                list = new ArrayList<>();
            }
            //先找到相同的 删除后添加到第一条
            for (int i = 0; i < list.size(); i++) {
                BeanMapSecondHistory item = list.get(i);
                // Matching is by name only, so two places with the same name but different
                // addresses count as one, and only the first match is removed.
                if (bean.getName().equals(item.getName())) {
                    list.remove(i);
                    break;
                }
            }
            list.add(0, bean);
        } else {
            // First pick ever: a fresh wrapper that holds just this place.
            beanMapSecondHistoryWrap = new BeanMapSecondHistoryWrap();
            list = new ArrayList<>();
            list.add(bean);
        }
        beanMapSecondHistoryWrap.setList(list);
        String json = GsonHelper.toJson(beanMapSecondHistoryWrap);
        PrefsHelper.putString(App.getContext(), "json_map_second_hstory", json);

        EventMapSecondSearchResultClick eventMapSecondSearchResultClick = new EventMapSecondSearchResultClick();
        eventMapSecondSearchResultClick.setBean(bean);
        // Posted sticky, so a subscriber that registers after this screen closes still receives
        // the pick.
        EventBus.getDefault().postSticky(eventMapSecondSearchResultClick);
        finish();
    }

    //=================================================================================================================================================
    //inner class
    //=================================================================================================================================================

    public class LocationListener extends BDAbstractLocationListener
    {

        /**
         * Runs once per start: it stops the client at once, records the fix for the result
         * adapter, then chooses the page and issues the search. A null fix returns before the
         * stop, so the client keeps running.
         */
        @Override
        public void onReceiveLocation(BDLocation bdLocation)
        {
            if (bdLocation == null) {
                return;
            }
            locationClient.stop();
            currentLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            resultAdapter.location = currentLatLng;
            resultAdapter.keyword = ActivityHelper.getText(et);
            if (loadingMore) {
                pageNum++;
            } else {
                pageNum = 0;
            }
            //查询时定位到北京
            poiSearch.searchInCity(new PoiCitySearchOption().city("北京").cityLimit(false).keyword(et.getText().toString().trim()).pageNum(pageNum));
        }
    }
}
