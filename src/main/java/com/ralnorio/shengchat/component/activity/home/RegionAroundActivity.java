/*
 * Shows a searchable, pull-to-refresh list of nearby facilities for one region, filtered by a
 * region level and a category mark. onCreate copies the level, the per-level codes, the display
 * name, the coordinates and the category from the launching intent (see launch) into regionLevel,
 * mark and typeName. It then wires the view listeners and starts a refresh. The refresh listener
 * drives requestData, which asks FacilityPresenter for results using getLevelOrDefault,
 * getRequestCode, page and the search text. Results come back through onFacilityLoaded or
 * onFacilityError, which update items, the adapter and the empty view. The level and category
 * popups are built on first use, kept in fields and reused.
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

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.region.AdapterRegionAround;
import com.ralnorio.shengchat.component.widget.popup.RegionalLevelAttachPop;
import com.ralnorio.shengchat.component.widget.popup.RegionalLevelTypeAttachPop;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanFacility;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanFacilityNearby;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.ListBeanLevel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import app.home.listeners.RegionAroundItemClickListener;
import app.home.listeners.RegionAroundRefreshListener;
import app.home.listeners.RegionAroundLevelPopListener;
import app.home.listeners.RegionAroundTypePopListener;
import app.home.listeners.RegionAroundRegionalLevelClickListener;
import app.home.listeners.RegionAroundRegionalLevelTapListener;
import app.home.listeners.RegionAroundCategoryClickListener;
import app.home.listeners.RegionAroundCategoryTapListener;
import app.home.listeners.RegionAroundBackListener;
import app.home.listeners.RegionAroundSearchClickListener;
import app.home.listeners.RegionAroundSearchWatcher;
import app.home.listeners.RegionAroundClearClick;
import app.home.listeners.RegionAroundMapClick;
import app.presenter.home.FacilityPresenter;
import app.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the FacilityPresenter view, so the presenter returned by createPresenter reports back
 * through onFacilityLoaded and onFacilityError.
 */
public class RegionAroundActivity extends BaseRecycleActivity implements
        FacilityPresenter.FacilityView {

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
    public ImageView mIvOrientation;
    @BindView(R.id.et_title)
    public EditText mEtTitle;
    @BindView(R.id.iv_clear_search_key)
    public ImageView mIvClearSearchKey;
    @BindView(R.id.ll_et)
    public LinearLayout mLlEt;
    @BindView(R.id.view_et)
    public View mViewEt;
    @BindView(R.id.tv_type)
    public TextView mTvType;
    @BindView(R.id.iv_orientation_type)
    public ImageView mIvOrientationType;
    @BindView(R.id.iv_map)
    public ImageView mIvMap;


    /**
     * Filled from the intent in onCreate. One of them becomes regionLevel's code, and all four are
     * handed to the level popup when it is first built.
     */
    public String cityCode, areaCode, streetCode, villageCode;// 级别code

    public RegionalLevelAttachPop regionalLevelPop;// 选择级别POP
    public RegionalLevelTypeAttachPop typePop;
    /**
     * Built in onCreate whenever an intent is present. getRequestCode and getLevelOrDefault fall
     * back to defaults when it is null or its fields are empty.
     */
    public ListBeanLevel regionLevel;// 当前选中级别model

    /**
     * Sent as the page number with every request from requestData. It starts at 1 and is not
     * changed in this class.
     */
    public int page = 1;
    public AdapterRegionAround adapter;
    /**
     * The same list instance is handed to the adapter in onCreate, so notifyDataSetChanged after
     * clear/addAll is enough to show new results. Being final keeps the adapter's reference valid.
     */
    public final List<BeanFacilityNearby> items = new ArrayList<>();
    /**
     * Sent as the category with every request and given to the type popup. onCreate replaces it
     * only when the intent extra is non-empty.
     */
    public String mark = "nearby";// 默认周边 选中来源
    /**
     * Text for the type label. onCreate replaces it only when the intent extra is non-empty, so
     * showTypeName always has something to show on the default path.
     */
    public String typeName = "\u4e0d\u9650";// 默认不限

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result for request code 1000 with a non-null "intent_key" extra is
        // used. Anything else is ignored.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 1000 && data != null) {
                    String key = data.getStringExtra("intent_key");
                    if (key != null) {
                        // Setting the text also reaches the text watcher added in onCreate. The
                        // autoRefresh that follows makes the next request carry this search text.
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
        setContentView(R.layout.activity_region_around);

        Intent lats = getIntent();
        if (lats != null) {
            String mark = getIntent().getStringExtra("intent_mark");
            String markName = getIntent().getStringExtra("intent_mark_name");
            if (!TextUtils.isEmpty(mark)) {
                // The local shadows the field, so the assignment must go through this.
                this.mark = mark;
            }
            if (!TextUtils.isEmpty(markName)) {
                this.typeName = markName;
            }

            String level = lats.getStringExtra("intent_level");
            cityCode = lats.getStringExtra("intent_city_code");
            areaCode = lats.getStringExtra("intent_area_code");
            streetCode = lats.getStringExtra("intent_street_code");
            villageCode = lats.getStringExtra("intent_village_code");
            String addrName = lats.getStringExtra("intent_display_name");
            String lat = lats.getStringExtra("intent_addr_lat");
            String lng = lats.getStringExtra("intent_addr_lng");

            // The code is picked by level. For example, level "street" takes streetCode. Any other
            // level, including null, leaves the code unset, so getRequestCode falls back to the
            // app's city code.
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
            // The coordinates are kept on the model only. requestData sends the device location
            // from App instead.
            regionLevel.setLatitude(lat);
            regionLevel.setLongitude(lng);
        }

        // Load-more stays off until onFacilityLoaded sees a full page.
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshLoadMoreListener(new RegionAroundRefreshListener(this));
        // The refresh is started here, before the adapter exists; the results are applied to items
        // later, in onFacilityLoaded.
        mSmartRefresh.autoRefresh();

        mRlvContent.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new AdapterRegionAround(this, items);
        adapter.setOnItemClickListener(new RegionAroundItemClickListener(this));
        mRlvContent.setAdapter(adapter);

        mEtTitle.setHint("\u8bf7\u8f93\u5165\u5468\u8fb9\u540d\u79f0");// 默认周边

        // 设置 级别 点击事件
        mTvRegionalLevel.setOnClickListener(new RegionAroundRegionalLevelClickListener(this));

        // 设置 级别 选择点击事件
        mIvOrientation.setOnClickListener(new RegionAroundRegionalLevelTapListener(this));

        // 设置 分类 点击事件
        mTvType.setOnClickListener(new RegionAroundCategoryClickListener(this));

        mIvOrientationType.setOnClickListener(new RegionAroundCategoryTapListener(this));

        // 搜索输入框
        mIvBack.setOnClickListener(new RegionAroundBackListener(this));
        mViewEt.setOnClickListener(new RegionAroundSearchClickListener(this));

        // 输入框
        mEtTitle.addTextChangedListener(new RegionAroundSearchWatcher(this));
        mIvClearSearchKey.setOnClickListener(new RegionAroundClearClick(this));

        // 地图
        mIvMap.setOnClickListener(new RegionAroundMapClick(this));

        // Runs after the intent values are stored, so the labels show the launched region and
        // category rather than the defaults.
        showTypeName();
        showRegionalLevel();
    }

    public final void showTypeName() {
        // An empty name leaves the label's text and color as the layout sets them.
        if (!TextUtils.isEmpty(this.typeName)) {
            this.mTvType.setText(this.typeName);
            this.mTvType.setTextColor(getResources().getColor(R.color.color_text_FF9948));
        }
    }

    public final void showRegionalLevel() {
        if (this.regionLevel != null) {
            // When the display name is empty, a fixed fallback label is shown instead.
            this.mTvRegionalLevel.setText(TextUtils.isEmpty(this.regionLevel.getDisplay_name()) ? "\u5317\u4eac\u5e02" : this.regionLevel.getDisplay_name());
            this.mTvRegionalLevel.setTextColor(getResources().getColor(R.color.color_text_FF9948));
        }
    }

    /**
     * 请求数据
     */
    public static void requestData(RegionAroundActivity activity) {
        ((FacilityPresenter) activity.getPresenter()).searchFacilities("sort_default", activity.mark, App.instance.getLatitudeString(), App.instance.getLongitudeString(),
                activity.getLevelOrDefault(), activity.getRequestCode(), activity.page, ActivityHelper.getText(activity.mEtTitle));
    }

    /**
     * The popup is created only on the first call and reused after that.
     */
    public static void showRegionalLevelPopup(RegionAroundActivity activity, View view) {
        if (activity.regionalLevelPop == null) {
            // The four codes are passed as values when the popup is built. Later changes to these
            // fields do not reach an existing popup.
            activity.regionalLevelPop = new RegionalLevelAttachPop(activity, activity.cityCode, activity.areaCode, activity.streetCode, activity.villageCode);
            // 设置 级别选中监听
            activity.regionalLevelPop.setOnReginalLevelConfirmListener(new RegionAroundLevelPopListener(activity));
        }
        // A fresh PopupInfo is attached on every show. It anchors the popup to the tapped view,
        // with no shadow and no drag.
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.atView = view;
        popupInfo.hasShadowBg = false;
        popupInfo.enableDrag = false;
        // The first matching instanceof check picks the PopupType value. A popup matching none of them
        // leaves popupInfo.popupType unassigned here.
        BasePopupView popupView = activity.regionalLevelPop;
        if (popupView instanceof CenterPopupView) {
            popupInfo.popupType = PopupType.Center;
        } else if (popupView instanceof BottomPopupView) {
            popupInfo.popupType = PopupType.Bottom;
        } else if (popupView instanceof AttachPopupView) {
            popupInfo.popupType = PopupType.AttachView;
        } else if (popupView instanceof ImageViewerPopupView) {
            popupInfo.popupType = PopupType.ImageViewer;
        } else if (popupView instanceof PositionPopupView) {
            popupInfo.popupType = PopupType.Position;
        }

        popupView.popupInfo = popupInfo;
        popupView.show();
        // The arrow next to the level label flips to point up while the popup is open.
        activity.setOrientationIcon(true, activity.mIvOrientation);
    }

    /**
     * Built once like the level popup, but unlike it, the level and mark are pushed again before
     * every show, so it always reflects the current selection.
     */
    public static void showTypePopup(RegionAroundActivity activity, View view) {
        if (activity.typePop == null) {
            activity.typePop = new RegionalLevelTypeAttachPop(activity, activity.mark, activity.getLevelOrDefault());
            // 设置 级别选中监听
            activity.typePop.setOnReginalLevelConfirmListener(new RegionAroundTypePopListener(activity));
        }
        activity.typePop.setLevel(activity.getLevelOrDefault());
        activity.typePop.setMark(activity.mark);
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.atView = view;
        popupInfo.hasShadowBg = false;
        popupInfo.enableDrag = false;
        BasePopupView popupView = activity.typePop;
        if (popupView instanceof CenterPopupView) {
            popupInfo.popupType = PopupType.Center;
        } else if (popupView instanceof BottomPopupView) {
            popupInfo.popupType = PopupType.Bottom;
        } else if (popupView instanceof AttachPopupView) {
            popupInfo.popupType = PopupType.AttachView;
        } else if (popupView instanceof ImageViewerPopupView) {
            popupInfo.popupType = PopupType.ImageViewer;
        } else if (popupView instanceof PositionPopupView) {
            popupInfo.popupType = PopupType.Position;
        }

        popupView.popupInfo = popupInfo;
        popupView.show();
        // Points the category arrow up and gives the category label the highlight color.
        activity.setOrientationIcon(true, activity.mIvOrientationType);
        activity.mTvType.setTextColor(activity.getResources().getColor(R.color.color_text_FF9948));
    }

    /**
     * 设置箭头方向
     *
     * @param boo true 向上，false 向下
     */
    public final void setOrientationIcon(boolean boo, ImageView view) {
        // true selects the up arrow and false the down arrow. The change applies to whichever
        // ImageView is passed in.
        if (boo) {
            view.setImageResource(R.drawable.icon_orientation_up);
        } else {
            view.setImageResource(R.drawable.icon_orientation_down);
        }
    }

    /**
     * Returns regionLevel's code when it has one. For example, a launch with level "city" and a
     * non-empty city code returns that code; a launch with an unknown level has no code and
     * returns App's city code.
     */
    public final String getRequestCode() {
        if (this.regionLevel != null && !TextUtils.isEmpty(this.regionLevel.getCode())) {
            return this.regionLevel.getCode();
        } else {
            return App.instance.getCityCode();// 默认城市ID
        }
    }

    /**
     * Returns regionLevel's level, or "city" when regionLevel is null or its level is empty. This
     * is the same fallback used for requests and for the type popup.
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
        // The base class's finishRefreshing result decides whether this reply replaces the list
        // (refresh) or is appended to it (load more).
        boolean isRefresh = finishRefreshing(mSmartRefresh);

        if (body != null && body.getNearby_list() != null) {
            if (isRefresh)
                items.clear();
            // A full page of exactly 10 entries turns load-more on. A shorter page, such as 7
            // entries, turns it off, since no further page is expected.
            mSmartRefresh.setEnableLoadMore(body.getNearby_list().size() == 10);
            items.addAll(body.getNearby_list());
            adapter.notifyDataSetChanged();
        }
        // Checked even when body or its list is null, so a failed or empty first load shows the
        // empty view while earlier results stay visible.
        if (items.isEmpty())
            setEmptyState(R.drawable.icon_search_empty, "\u6682\u65e0\u6570\u636e\uff5e");
        else
            hideEmptyView();
    }

    @Override
    public void onFacilityError(int code, String msg) {
        // Existing items are kept on error. The empty view appears only if nothing was loaded
        // before.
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
     * Packs every argument into the extras that onCreate reads back under the same keys. Any of
     * them may be null, and onCreate then uses its defaults.
     */
    public static void launch(Context context, String mark, String markName, String level, String cityCode, String areaCode, String streetCode, String villageCode, String addrName, String lat, String lng) {
        Intent intent = ActivityHelper.createIntent(context, RegionAroundActivity.class, "intent_mark", mark);
        intent.putExtra("intent_mark_name", markName);
        intent.putExtra("intent_level", level);
        intent.putExtra("intent_city_code", cityCode);
        intent.putExtra("intent_area_code", areaCode);
        intent.putExtra("intent_street_code", streetCode);
        intent.putExtra("intent_village_code", villageCode);
        intent.putExtra("intent_display_name", addrName);
        intent.putExtra("intent_addr_lat", lat);
        intent.putExtra("intent_addr_lng", lng);
        context.startActivity(intent);
    }
}
