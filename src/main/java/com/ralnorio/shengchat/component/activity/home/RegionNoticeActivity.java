/*
 * Shows a searchable, pull-to-refresh list of notices for one region, and opens a notice's detail
 * page when it is tapped. onCreate reads the mark, the level, the per-level codes and the display
 * name from the launching intent (see launch) into regionLevel. It then wires the list, the
 * refresh listener and the search controls, and starts a refresh. The refresh listener calls
 * requestData, which passes the level, code, page and search text to FacilityPresenter.
 * onFacilityLoaded and onFacilityError then update items and the empty view.
 */
package com.ralnorio.shengchat.component.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.activity.site.NoticeDetailActivity;
import com.ralnorio.shengchat.component.adapter.region.AdapterRegionNotice;
import com.ralnorio.shengchat.component.widget.popup.RegionalLevelAttachPop;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanFacility;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanFacilityNotice;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.ListBeanLevel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.home.listeners.RegionNoticeRefreshListener;
import app.home.listeners.RegionNoticeLevelClick;
import app.home.listeners.RegionNoticeCloseClick;
import app.home.listeners.RegionNoticeSearchClick;
import app.home.listeners.RegionNoticeSearchWatcher;
import app.home.listeners.RegionNoticeClearClick;
import app.presenter.home.FacilityPresenter;
import app.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

public class RegionNoticeActivity extends BaseRecycleActivity implements FacilityPresenter.FacilityView {

    @BindView(R.id.iv_back)
    public ImageView mIvBack;

    @BindView(R.id.rlv_content)
    public RecyclerView mRlvContent;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.ll_regional_level)
    public LinearLayout mLlRegionalLevel;
    @BindView(R.id.tv_regional_level)
    public TextView mTvRegionalLevel;
    @BindView(R.id.iv_orientation)
    public ImageView mIvOrientation;// 级别箭头
    @BindView(R.id.et_title)
    public EditText mEtTitle;
    @BindView(R.id.iv_clear_search_key)
    public ImageView mIvClearSearchKey;
    @BindView(R.id.ll_et)
    public LinearLayout mLlEt;
    @BindView(R.id.view_et)
    public View mViewEt;


    /**
     * Read from the intent. The level in the intent decides which one becomes regionLevel's code.
     */
    public String cityCode, areaCode, streetCode, villageCode;// 级别code

    public RegionalLevelAttachPop regionalLevelPop;// 选择级别POP
    public ListBeanLevel regionLevel;// 当前选中级别model

    /**
     * Sent as the page number in every request. It starts at 1 and is not changed in this class.
     */
    public int page = 1;
    public AdapterRegionNotice adapter;
    /**
     * Shared with the adapter, so changing it and then calling notifyDataSetChanged updates the
     * list.
     */
    public final List<BeanFacilityNotice> items = new ArrayList<>();
    /**
     * Overwritten by the intent extra in onCreate whenever an intent is present, even when that
     * extra is absent.
     */
    public String mark = "notice";// 默认公告 选中来源

    /**
     * Static so the listener classes can start a load with only the activity. It sends a fixed
     * sort key, the mark, the device location from App, the level, the region code, page and the
     * search text.
     */
    public static void requestData(RegionNoticeActivity activity) {
        ((FacilityPresenter) activity.getPresenter()).searchFacilities("sort_default", activity.mark, App.instance.getLatitudeString(), App.instance.getLongitudeString(),
                activity.getLevelOrDefault(), activity.getRequestCode(), activity.page, ActivityHelper.getText(activity.mEtTitle));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result for request code 1000 with a non-null "intent_key" extra is
        // used. The key becomes the search text, and autoRefresh reloads the list with it.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 1000 && data != null) {
                    String key = data.getStringExtra("intent_key");
                    if (key != null) {
                        mEtTitle.setText(key);
                        mSmartRefresh.autoRefresh();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region_notice);

        Intent lats = getIntent();
        if (lats != null) {
            this.mark = lats.getStringExtra("intent_mark");

            String level = lats.getStringExtra("intent_level");
            cityCode = lats.getStringExtra("intent_city_code");
            areaCode = lats.getStringExtra("intent_area_code");
            streetCode = lats.getStringExtra("intent_street_code");
            villageCode = lats.getStringExtra("intent_village_code");
            String addrName = lats.getStringExtra("intent_display_name");

            // The code follows the level. For example, "village" takes villageCode. An unknown or
            // null level leaves the code unset, so getRequestCode falls back to the app's city
            // code.
            regionLevel = new ListBeanLevel();
            regionLevel.setLevel(level);
            if (TextUtils.equals(level, "village")) {
                regionLevel.setCode(villageCode);
            } else if (TextUtils.equals(level, "street")) {
                regionLevel.setCode(streetCode);
            } else if (TextUtils.equals(level, "area")) {
                regionLevel.setCode(areaCode);
            } else if (TextUtils.equals(level, "city")) {
                regionLevel.setCode(cityCode);
            }
            regionLevel.setDisplay_name(addrName);
        }

        mRlvContent.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new AdapterRegionNotice<>(this, items);
        // Only BeanFacilityNotice items open the detail page, which receives the notice's id and
        // link. Any other item type is ignored.
        adapter.setOnItemClickListener((holder, item, position) -> {
            if (item instanceof BeanFacilityNotice) {
                BeanFacilityNotice notice = (BeanFacilityNotice) item;
                NoticeDetailActivity.start(this, notice.getId(), notice.getLink());
            }
        });
        mRlvContent.setAdapter(adapter);

        // Load-more stays off until a full page arrives in onFacilityLoaded.
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshLoadMoreListener(new RegionNoticeRefreshListener(this));
        mSmartRefresh.autoRefresh();

        showRegionalLevel();

        mEtTitle.setHint("\u8bf7\u8f93\u5165\u5173\u952e\u8bcd");

        // 设置 级别 点击事件
        mLlRegionalLevel.setOnClickListener(new RegionNoticeLevelClick(this));

        // 搜索输入框
        mIvBack.setOnClickListener(new RegionNoticeCloseClick(this));
        mViewEt.setOnClickListener(new RegionNoticeSearchClick(this));

        // 输入框
        mEtTitle.addTextChangedListener(new RegionNoticeSearchWatcher(this));
        mIvClearSearchKey.setOnClickListener(new RegionNoticeClearClick(this));
    }

    public final void showRegionalLevel() {
        if (this.regionLevel != null) {
            // When the display name is empty, a fixed fallback label is shown.
            mTvRegionalLevel.setText(TextUtils.isEmpty(this.regionLevel.getDisplay_name()) ? "\u5317\u4eac\u5e02" : this.regionLevel.getDisplay_name());
            mTvRegionalLevel.setTextColor(getResources().getColor(R.color.color_text_FF9948));
        }
    }

    /**
     * Returns regionLevel's code when it is non-empty. Otherwise it returns App's city code.
     */
    public final String getRequestCode() {
        if (this.regionLevel != null && !TextUtils.isEmpty(this.regionLevel.getCode())) {
            return this.regionLevel.getCode();
        } else {
            return App.instance.getCityCode();// 默认城市ID
        }
    }

    /**
     * Returns regionLevel's level, or "city" when it is missing or empty.
     */
    public final String getLevelOrDefault() {
        if (this.regionLevel != null && !TextUtils.isEmpty(this.regionLevel.getLevel())) {
            return this.regionLevel.getLevel();
        } else {
            return "city";
        }
    }

    @Override
    public Object createPresenter() {
        return new FacilityPresenter(this);
    }

    @Override
    public void onFacilityLoaded(BeanFacility body) {
        // The base class's finishRefreshing result decides whether this reply replaces items or is
        // appended to them.
        boolean isRefresh = finishRefreshing(mSmartRefresh);

        if (body != null && body.getNotice_list() != null) {
            if (isRefresh)
                items.clear();
            // Load-more is enabled only when exactly 10 notices arrive. For example, 10 leaves it
            // on, while 4 turns it off.
            mSmartRefresh.setEnableLoadMore(body.getNotice_list().size() == 10);
            items.addAll(body.getNotice_list());
            adapter.notifyDataSetChanged();
        }
        // Runs whether or not the body had a list, so an empty first load shows the empty view.
        if (items.isEmpty())
            setEmptyState(R.drawable.icon_search_empty, "\u6682\u65e0\u6570\u636e\uff5e");
        else
            hideEmptyView();
    }

    @Override
    public void onFacilityError(int code, String msg) {
        // On error the loaded notices stay in place. The empty view shows only if there are none.
        finishRefreshing(mSmartRefresh);
        if (items.isEmpty())
            setEmptyState(R.drawable.icon_search_empty, "\u6682\u65e0\u6570\u636e\uff5e");
        else
            hideEmptyView();
    }

    @Override
    public int getEmptyContainerId() {
        return R.id.rl_empty_container;
    }

    /**
     * Stores each argument under the extra key that onCreate reads, then starts the activity from
     * the given context.
     */
    public static void launch(Context context, String mark, String level, String cityCode, String areaCode, String streetCode, String villageCode, String addrName) {
        Intent intent = ActivityHelper.createIntent(context, RegionNoticeActivity.class, "intent_mark", mark);
        intent.putExtra("intent_level", level);
        intent.putExtra("intent_city_code", cityCode);
        intent.putExtra("intent_area_code", areaCode);
        intent.putExtra("intent_street_code", streetCode);
        intent.putExtra("intent_village_code", villageCode);
        intent.putExtra("intent_display_name", addrName);
        context.startActivity(intent);
    }
}
