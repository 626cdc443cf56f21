/*
 * Lets the user pick an address in one of two ways: typing a street query that goes to the
 * facility search API, or browsing a two-level region list taken from the app's cached regional
 * data. The intent extras written by newIntent seed the current street label, coordinates and
 * codes, and the area and street codes preselect and scroll the region lists. Search responses
 * arrive through onFacilitySearchLoaded or onFacilitySearchError, which fill searchItems and
 * switch the empty view on or off. Both pick paths end in returnResult, which sets the activity
 * result, finishes, and posts a sticky event with the chosen coordinates.
 */
package com.ralnorio.shengchat.component.activity.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.search_v2.base.BaseSearchEditHeaderActivity;
import com.ralnorio.shengchat.component.adapter.region.AdapterRegion;
import com.ralnorio.shengchat.component.adapter.region.AdapterRegionTitle;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeFacilitySearch;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanHomeCategoryRegionList;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.ListBeanLevel;
import com.ralnorio.shengchat.network.modle.event.EventHomeChangeAdd;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.network.NetworkClient;
import app.network.api.HomeApi;
import app.presenter.home.FacilitySearchObserver;
import app.presenter.home.FacilitySearchPresenter;
import app.home.listeners.HomeSearchAddrClickListener;
import app.home.listeners.HomeSearchAddrRefreshListener;
import app.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeSearchAddrActivity extends BaseSearchEditHeaderActivity implements FacilitySearchPresenter.FacilitySearchView {
    /**
     * Backing list of adapterSearch. It is cleared when the query becomes empty or when a
     * refreshed response arrives, and appended to otherwise.
     */
    public final List<BeanHomeFacilitySearch.BeanSearchItem> searchItems = new ArrayList<>();

    /**
     * The extra keys written here must match the ones onCreate reads back. All values are passed
     * as strings, and the area and street codes drive the preselection in the region lists.
     */
    public static Intent newIntent(Context context, String mark, String lat, String lng, String city, String area, String street) {
        Intent intent = ActivityHelper.createIntent(context, HomeSearchAddrActivity.class, "intent_mark", mark);
        intent.putExtra("intent_lat", lat);
        intent.putExtra("intent_lng", lng);
        intent.putExtra("intent_city_code", city);
        intent.putExtra("intent_area_code", area);
        intent.putExtra("intent_street_code", street);
        return intent;
    }

    @BindView(R.id.et_search)
    public EditText mEtSearch;
    @BindView(R.id.iv_clear_search_result)
    public ImageView mIvClearSearchResult;
    @BindView(R.id.rlv_content)
    public RecyclerView mRlvContent;
    @BindView(R.id.ll_edit_header)
    public LinearLayout mLlEditHeader;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.tv_cancel)
    public TextView mTvCancel;
    @BindView(R.id.tv_addr)
    public TextView mTvAddr;
    @BindView(R.id.rlv_first)
    public RecyclerView mRlvFirst;
    @BindView(R.id.rlv_second)
    public RecyclerView mRlvSecond;
    @BindView(R.id.ll_regional_level)
    public LinearLayout mLlRegionalLevel;

    public int page = 1;
    public AdapterRegionTitle adapterSearch;
    public AdapterRegion adapterFirstLevel;
    public AdapterRegion adapterSecondLevel;
    /**
     * Cached regional tree from App, possibly null; onCreate guards it before reading the city
     * list.
     */
    public BeanHomeCategoryRegionList regionData;
    /**
     * firstLevelList holds the city's entries; secondLevelList holds the children of whichever
     * first-level entry is chosen, so it is refilled rather than kept.
     */
    public final List<ListBeanLevel> firstLevelList = new ArrayList<>();
    public final List<ListBeanLevel> secondLevelList = new ArrayList<>();
    public String mark;
    public String latitude;
    public String longitude;
    public String cityCode;
    public String areaCode;
    public String streetCode;

    // Searches streets by the entered text, or clears the results when the text is empty.
    public static void searchStreet(HomeSearchAddrActivity activity) {
        // A non-empty query builds a street-type request from the HomeApi service with the raw
        // input text, and hands it to a FacilitySearchObserver tied to this activity's presenter.
        // An empty query instead stops the refresh indicator, resets page to 1 and clears the
        // list, so stale results are not left on screen.
        String inputText = ActivityHelper.getText(activity.mEtSearch);
        if (!TextUtils.isEmpty(inputText)) {
            // The cast holds because createPresenter always returns a FacilitySearchPresenter.
            FacilitySearchPresenter presenter = (FacilitySearchPresenter) activity.getPresenter();
            NetworkClient.subscribeOnMain(NetworkClient.createService(HomeApi.class).searchFacilities("street", inputText),
                    new FacilitySearchObserver(presenter, presenter.getContext()));
        } else {
            activity.finishRefreshing(activity.mSmartRefresh);
            activity.page = 1;
            activity.searchItems.clear();
            activity.adapterSearch.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_addr_v2);
        Intent intent = getIntent();
        if (intent != null) {
            mark = intent.getStringExtra("intent_mark");
            latitude = intent.getStringExtra("intent_lat");
            longitude = intent.getStringExtra("intent_lng");
            cityCode = intent.getStringExtra("intent_city_code");
            areaCode = intent.getStringExtra("intent_area_code");
            streetCode = intent.getStringExtra("intent_street_code");
        }
        // Read once at creation; later changes to the app's regional data are not reflected here.
        regionData = App.instance.getRegionalLevel();
        setupListeners();
        // The keyboard search action only hides the keyboard and consumes the event by returning
        // true; it does not start a request itself.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                return true;
            }
            return false;
        });
        LinearLayoutManager workRvLayoutManager = new LinearLayoutManager(this);
        workRvLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRlvContent.setLayoutManager(workRvLayoutManager);
        adapterSearch = new AdapterRegionTitle<>(this, searchItems);
        // Only BeanSearchItem rows produce a result; a row holding any other type is ignored.
        adapterSearch.setOnItemClickListener((view, data, position) -> {
            if (data instanceof BeanHomeFacilitySearch.BeanSearchItem) {
                BeanHomeFacilitySearch.BeanSearchItem item = (BeanHomeFacilitySearch.BeanSearchItem) data;
                returnResult(item.getName(), item.getLatitude(), item.getLongitude());
            }
        });
        mRlvContent.setAdapter(adapterSearch);
        mSmartRefresh.setOnRefreshLoadMoreListener(new HomeSearchAddrRefreshListener(this));
        LinearLayoutManager firstLevelLayoutManager = new LinearLayoutManager(this);
        firstLevelLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapterFirstLevel = new AdapterRegion(this, firstLevelList);
        // Tapping an area replaces the street list with that area's children, or leaves it empty
        // when the area has none. It also drops the street selection so a street highlighted under
        // another area does not stay marked. Negative positions are ignored.
        adapterFirstLevel.listener = (view, position) -> {
            if (position >= 0) {
                ListBeanLevel first = firstLevelList.get(position);
                secondLevelList.clear();
                if (first != null) {
                    if (first.getList() != null) {
                        secondLevelList.addAll(first.getList());
                    }
                }
                adapterSecondLevel.selectedItem = null;
                adapterSecondLevel.notifyDataSetChanged();
            }
        };
        // The preselected item is a new ListBeanLevel carrying only the area code, not an entry
        // from the list.
        if (!TextUtils.isEmpty(areaCode)) {
            ListBeanLevel selected = new ListBeanLevel();
            selected.setCode(areaCode);
            adapterFirstLevel.selectedItem = selected;
        }
        mRlvFirst.setAdapter(adapterFirstLevel);
        mRlvFirst.setLayoutManager(firstLevelLayoutManager);
        LinearLayoutManager secondLevelLayoutManager = new LinearLayoutManager(this);
        secondLevelLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRlvSecond.setLayoutManager(secondLevelLayoutManager);
        // The first-level listener above dereferences adapterSecondLevel only when clicked, so it
        // is assigned by the time a tap can happen.
        adapterSecondLevel = new AdapterRegion(this, secondLevelList);
        if (!TextUtils.isEmpty(streetCode)) {
            ListBeanLevel selected = new ListBeanLevel();
            selected.setCode(streetCode);
            adapterSecondLevel.selectedItem = selected;
        }
        // A street pick returns its display name and coordinates, the same result shape as a
        // search-result pick.
        adapterSecondLevel.listener = (view, position) -> {
            if (position >= 0) {
                ListBeanLevel item = secondLevelList.get(position);
                if (item != null) {
                    returnResult(item.getDisplay_name(), item.getLatitude(), item.getLongitude());
                }
            }
        };
        mRlvSecond.setAdapter(adapterSecondLevel);
        if (regionData != null) {
            if (regionData.getCity() != null) {
                firstLevelList.clear();
                firstLevelList.addAll(regionData.getCity().getList());
                adapterFirstLevel.notifyDataSetChanged();
                // Finds the first area whose code equals areaCode, loads its children into the
                // street list and scrolls to it. For example, with areaCode equal to the third
                // entry's code, i stops at 2. If nothing matches, the street list stays empty.
                if (!TextUtils.isEmpty(areaCode)) {
                    for (int i = 0; i < firstLevelList.size(); i++) {
                        ListBeanLevel item = firstLevelList.get(i);
                        if (TextUtils.equals(item.getCode(), areaCode)) {
                            secondLevelList.clear();
                            if (item.getList() != null) {
                                secondLevelList.addAll(item.getList());
                            }
                            adapterSecondLevel.notifyDataSetChanged();
                            mRlvFirst.scrollToPosition(i);
                            break;
                        }
                    }
                    // Nested under the area branch, so a street code given without an area code is
                    // never scrolled to.
                    if (!TextUtils.isEmpty(streetCode)) {
                        for (int i = 0; i < secondLevelList.size(); i++) {
                            ListBeanLevel item = secondLevelList.get(i);
                            if (TextUtils.equals(item.getCode(), streetCode)) {
                                mRlvSecond.scrollToPosition(i);
                                break;
                            }
                        }
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(mark)) {
            mTvAddr.setText("当前定位街道：".concat(mark));
        }
        mTvAddr.setOnClickListener(new HomeSearchAddrClickListener(this));
        // newIntent does not set intent_key, so a prefilled query only appears when a caller adds
        // that extra. The selection puts the cursor after the last character.
        Intent keyIntent = getIntent();
        if (keyIntent != null) {
            String key = keyIntent.getStringExtra("intent_key");
            if (!TextUtils.isEmpty(key)) {
                mEtSearch.setText(key);
                mEtSearch.setSelection(key.length());
            }
        }
    }

    @Override
    public int getEmptyContainerId() {
        return R.id.rl_empty_container;
    }

    @Override
    public int getHintResId() {
        return R.string.text_hint_addr_title_hint;
    }

    @Override
    public EditText getSearchEditText() {
        return mEtSearch;
    }

    @Override
    public View getClearView() {
        return mIvClearSearchResult;
    }

    @Override
    public void onSearch(String str) {
        if (!TextUtils.isEmpty(str)) {
            mSmartRefresh.autoRefresh();
        }
        if (TextUtils.isEmpty(str)) {
            hideKeyboard();
            mLlRegionalLevel.setVisibility(View.VISIBLE);
            mRlvContent.setVisibility(View.GONE);
        } else {
            mLlRegionalLevel.setVisibility(View.GONE);
            mRlvContent.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public View getCancelView() {
        return mTvCancel;
    }

    @Override
    public View getEditHeaderView() {
        return mLlEditHeader;
    }

    @Override
    public Object createPresenter() {
        return new FacilitySearchPresenter(this);
    }

    @Override
    public void onFacilitySearchLoaded(BeanHomeFacilitySearch resp) {
        // The boolean from finishRefreshing decides whether the list is replaced (true) or
        // appended to. Load-more is turned off, so responses never extend into further pages.
        boolean refresh = finishRefreshing(mSmartRefresh);
        mSmartRefresh.setEnableLoadMore(false);
        if (resp != null) {
            if (resp.getNearby_list() != null) {
                resp.getNearby_list().size();
                mSmartRefresh.setEnableLoadMore(false);
                if (refresh) {
                    searchItems.clear();
                }
                searchItems.addAll(resp.getNearby_list());
            }
            adapterSearch.notifyDataSetChanged();
        }
        // The empty state follows the accumulated list, not just this response. A null response
        // after earlier results keeps those results and hides the empty view.
        if (searchItems.isEmpty()) {
            setEmptyState(R.drawable.icon_search_empty, "暂无搜索结果～");
        } else {
            hideEmptyView();
        }
    }

    @Override
    public void onFacilitySearchError(int code, String msg) {
        finishRefreshing(mSmartRefresh);
        if (searchItems.isEmpty()) {
            setEmptyState(R.drawable.icon_search_empty, "暂无搜索结果～");
        } else {
            hideEmptyView();
        }
    }

    /**
     * The result reuses the keys intent_key, intent_lat and intent_lng, so the caller reads it
     * back with the same names newIntent uses. The event is posted sticky, so subscribers that
     * register later still receive the latest coordinates. finish() does not stop this method, so
     * the post still runs.
     */
    public final void returnResult(String key, String lat, String lng) {
        Intent intent = new Intent();
        intent.putExtra("intent_key", key);
        intent.putExtra("intent_lat", lat);
        intent.putExtra("intent_lng", lng);
        setResult(Activity.RESULT_OK, intent);
        finish();
        EventBus.getDefault().postSticky(new EventHomeChangeAdd(lat, lng));
    }
}
