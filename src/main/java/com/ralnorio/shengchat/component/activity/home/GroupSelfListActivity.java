/*
 * Shows a refreshable list of group chats filtered by a region, a category mark, a sort key and a
 * search keyword, and lets the user change each filter through attached popups. start packs the
 * filters into intent extras. onCreate restores them into regionalLevel, mark and markName, wires
 * the views to listener objects and triggers the first refresh. loadChatRooms sends the current
 * sortKey, mark, level, region code, page and keyword to FacilityPresenter, whose callbacks
 * onFacilityLoaded and onFacilityError fill chatRooms, toggle load-more and switch the empty view.
 * Each of the three show*Pop methods reuses one lazily built popup and turns the matching arrow
 * icon up.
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
import com.ralnorio.shengchat.component.adapter.AdapterHomeRecommendUserGroup;
import com.ralnorio.shengchat.component.widget.popup.RegionalLevelAttachPop;
import com.ralnorio.shengchat.component.widget.popup.RegionalLevelSortAttachPop;
import com.ralnorio.shengchat.component.widget.popup.RegionalLevelTypeAttachPop;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanFacility;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.ListBeanLevel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.home.listeners.GroupSelfCloseClick;
import app.home.listeners.GroupSelfListCategoryClickListener;
import app.home.listeners.GroupSelfListClearSearchListener;
import app.home.listeners.GroupSelfListLevelPopListener;
import app.home.listeners.GroupSelfListRefreshListener;
import app.home.listeners.GroupSelfListRegionalLevelClickListener;
import app.home.listeners.GroupSelfListRegionalLevelTapListener;
import app.home.listeners.GroupSelfListSortClickListener;
import app.home.listeners.GroupSelfListSortPopListener;
import app.home.listeners.GroupSelfListTypeClickListener;
import app.home.listeners.GroupSelfListTypePopListener;
import app.home.listeners.GroupSelfListSortTapListener;
import app.home.listeners.GroupSelfSearchClick;
import app.home.listeners.GroupSelfSearchWatcher;
import app.presenter.home.FacilityPresenter;
import app.helper.ActivityHelper;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

import java.util.ArrayList;
import java.util.List;

/**
 * 按区域筛选的群聊列表界面
 */
public class GroupSelfListActivity extends BaseRecycleActivity implements FacilityPresenter.FacilityView {
    /**
     * 返回按钮
     */
    @BindView(R.id.iv_back)
    public ImageView mIvBack;

    /**
     * 区域等级
     */
    @BindView(R.id.tv_regional_level)
    public TextView mTvRegionalLevel;
    /**
     * Row holding the region level text and arrow; this class binds it but sets no listener on it.
     */
    @BindView(R.id.ll_regional_level)
    public LinearLayout mLlRegionalLevel;
    /**
     * 分类
     */
    @BindView(R.id.tv_type)
    public TextView mTvType;
    /**
     * 排序按钮
     */
    @BindView(R.id.tv_sort)
    public TextView mTvSort;
    /**
     * 群及内容显示
     */
    @BindView(R.id.rlv_content)
    public RecyclerView mRlvContent;
    /**
     * SmartRefreshLayout
     */
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout mSmartRefresh;
    /**
     * 区域等级pop
     */
    public RegionalLevelAttachPop regionalLevelPop;
    /**
     * A tap on this view is routed to GroupSelfSearchClick; the keyword itself is read from
     * mEtTitle.
     */
    @BindView(R.id.view_et)
    public View mViewEt;
    /**
     * search
     */
    @BindView(R.id.ll_et)
    public LinearLayout mLlEt;
    /**
     * Search keyword field. Its text is the last argument of the search request, and
     * onActivityResult writes a returned keyword into it.
     */
    @BindView(R.id.et_title)
    public EditText mEtTitle;
    @BindView(R.id.iv_clear_search_key)
    public ImageView mIvClearSearchKey;
    /**
     * 区域等级箭头
     */
    @BindView(R.id.iv_orientation)
    public ImageView mIvOrientation;
    /**
     * Region codes from the launching intent. onCreate copies the one matching the level into
     * regionalLevel, and the region popup is built from all four on its first show.
     */
    public String cityCode;
    public String areaCode;
    public String streetCode;
    public String villageCode;
    /**
     * Current region filter. It stays null if the activity starts without an intent, and
     * getRegionCode and getLevelName then fall back to their defaults.
     */
    public ListBeanLevel regionalLevel;
    /**
     * 分类箭头
     */
    @BindView(R.id.iv_orientation_type)
    public ImageView mIvOrientationType;
    /**
     * 排序箭头
     */
    @BindView(R.id.iv_orientation_sort)
    public ImageView mIvOrientationSort;
    /**
     * 分类帅选
     */
    public RegionalLevelTypeAttachPop typePop;
    /**
     * 排序规则
     */
    public RegionalLevelSortAttachPop sortPop;
    /**
     * sort
     */
    public String sortKey = "sort_default";
    /**
     * sort name
     */
    public String sortName = "默认";

    /**
     * 搜索页码标记
     */
    public int page = 1;

    /**
     * 群聊列表数据
     */
    public final List<BeanHomeGroupChat> chatRooms = new ArrayList<>();

    /**
     * Holds the same chatRooms list instance, so the callbacks change chatRooms in place and then
     * call notifyDataSetChanged rather than replacing the list.
     */
    public AdapterHomeRecommendUserGroup adapter;

    /**
     * 分类主题码
     */
    public String mark = "user_chat_room";
    /**
     * Label for the current mark; only a non-empty intent extra replaces it.
     */
    public String markName = "不限";
    /**
     * Map icon, which onCreate hides.
     */
    @BindView(R.id.iv_map)
    public ImageView mIvMap;

    @Override
    public int getEmptyContainerId() {
        // Id handed to the base class as the container for the empty view shown by setEmptyState.
        return R.id.rl_empty_container;
    }

    /**
     * 创建 Presenter
     */
    @Override
    public Object createPresenter() {
        // Returned as Object; loadChatRooms casts getPresenter() back to FacilityPresenter, so the
        // two types must stay in step.
        return new FacilityPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region_around);
        Intent intent = getIntent();
        if (intent != null) {
            // Empty or missing extras keep the field defaults, so a launch without them lists
            // under user_chat_room with the label 不限.
            String mark = getIntent().getStringExtra("intent_mark");
            String markName = getIntent().getStringExtra("intent_mark_name");
            if (!TextUtils.isEmpty(mark)) {
                this.mark = mark;
            }
            if (!TextUtils.isEmpty(markName)) {
                this.markName = markName;
            }
            //region code
            String level = intent.getStringExtra("intent_level");
            cityCode = intent.getStringExtra("intent_city_code");
            areaCode = intent.getStringExtra("intent_area_code");
            streetCode = intent.getStringExtra("intent_street_code");
            villageCode = intent.getStringExtra("intent_village_code");
            String displayName = intent.getStringExtra("intent_display_name");
            regionalLevel = new ListBeanLevel();
            regionalLevel.setLevel(level);
            // Picks the code that matches the level; e.g. level street stores streetCode. Any
            // other level, null included, leaves the code unset, so getRegionCode later uses the
            // app's city code.
            if (TextUtils.equals(level, "village")) {
                regionalLevel.setCode(villageCode);
            } else if (TextUtils.equals(level, "street")) {
                regionalLevel.setCode(streetCode);
            } else if (TextUtils.equals(level, "area")) {
                regionalLevel.setCode(areaCode);
            } else if (TextUtils.equals(level, "city")) {
                regionalLevel.setCode(cityCode);
            }
            regionalLevel.setDisplay_name(displayName);
        }
        // Load-more stays off until onFacilityLoaded sees a full page of ten.
        mSmartRefresh.setEnableLoadMore(false);
        //刷新
        mSmartRefresh.setOnRefreshLoadMoreListener(new GroupSelfListRefreshListener(GroupSelfListActivity.this));
        // Starts the first load through the refresh listener registered just above, which must be
        // set before this call to receive it.
        mSmartRefresh.autoRefresh();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRlvContent.setLayoutManager(layoutManager);
        adapter = new AdapterHomeRecommendUserGroup(this, chatRooms);
        mRlvContent.setAdapter(adapter);
        // Only the top padding changes, to 12dp converted to pixels; the other three sides keep
        // their current values.
        mRlvContent.setPadding(mRlvContent.getPaddingLeft(), ScreenUtil.dip2px(12), mRlvContent.getPaddingRight(), mRlvContent.getPaddingBottom());
        mEtTitle.setHint("请输入群聊名称");
        mTvRegionalLevel.setOnClickListener(new GroupSelfListRegionalLevelClickListener(GroupSelfListActivity.this));
        mIvOrientation.setOnClickListener(new GroupSelfListRegionalLevelTapListener(GroupSelfListActivity.this));
        mTvType.setOnClickListener(new GroupSelfListCategoryClickListener(GroupSelfListActivity.this));
        mIvOrientationType.setOnClickListener(new GroupSelfListTypeClickListener(GroupSelfListActivity.this));
        mTvSort.setOnClickListener(new GroupSelfListSortClickListener(GroupSelfListActivity.this));
        mIvOrientationSort.setOnClickListener(new GroupSelfListSortTapListener(GroupSelfListActivity.this));
        mIvBack.setOnClickListener(new GroupSelfCloseClick(GroupSelfListActivity.this));
        mViewEt.setOnClickListener(new GroupSelfSearchClick(GroupSelfListActivity.this));
        mEtTitle.addTextChangedListener(new GroupSelfSearchWatcher(GroupSelfListActivity.this));
        mIvClearSearchKey.setOnClickListener(new GroupSelfListClearSearchListener(GroupSelfListActivity.this));
        mIvMap.setVisibility(View.GONE);
        mIvOrientationSort.setVisibility(View.VISIBLE);
        mTvSort.setVisibility(View.VISIBLE);
        // Shows the region display name once regionalLevel has been built from the intent.
        updateRegionalLevelText();
    }

    /**
     * Every argument travels as a string extra. Null or empty mark and markName fall back to the
     * defaults in onCreate, and the level decides which of the four codes becomes the active
     * region.
     */
    public static void start(Context context, String mark, String markName, String level, String cityCode, String areaCode, String streetCode, String villageCode, String displayName) {
        Intent intent = ActivityHelper.createIntent(context, GroupSelfListActivity.class, "intent_mark", mark);
        intent.putExtra("intent_mark_name", markName);
        intent.putExtra("intent_level", level);
        intent.putExtra("intent_city_code", cityCode);
        intent.putExtra("intent_area_code", areaCode);
        intent.putExtra("intent_street_code", streetCode);
        intent.putExtra("intent_village_code", villageCode);
        intent.putExtra("intent_display_name", displayName);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int result, Intent data) {
        super.onActivityResult(requestCode, result, data);
        if (result != RESULT_OK) {
            return;
        }
        // Only a RESULT_OK reply to request 1000 that carries a non-null intent_key is handled.
        // The key is written into the search field before mSmartRefresh.autoRefresh() is called.
        if (requestCode == 1000) {
            if (data != null) {
                String key = data.getStringExtra("intent_key");
                if (key != null) {
                    mEtTitle.setText(key);
                    mSmartRefresh.autoRefresh();

                }
            }
        }
    }

    /**
     * Uses the code of regionalLevel when it is set and non-empty, and otherwise
     * App.instance.getCityCode(). For example, a launch with level area and a non-empty area code
     * sends that code, while an unknown level sends the city code.
     */
    public final String getRegionCode() {
        if (regionalLevel != null) {
            if (!TextUtils.isEmpty(regionalLevel.getCode())) {
                return regionalLevel.getCode();
            }
        }
        return App.instance.getCityCode();
    }

    /**
     * 区域等级
     *
     * @return 区域等级
     */
    public final String getLevelName() {

        // Defaults to city when there is no regionalLevel or its level is empty.
        String levelName = "city";
        if (regionalLevel != null) {
            if (!TextUtils.isEmpty(regionalLevel.getLevel())) {
                levelName = regionalLevel.getLevel();
            }
        }
        return levelName;
    }

    @Override
    public void onFacilityError(int code, String msg) {
        // Refreshing is stopped first so the spinner ends even on failure. Rows already loaded
        // stay visible, and the empty state shows only when there are none.
        finishRefreshing(mSmartRefresh);
        if (chatRooms.isEmpty()) {
            setEmptyState(R.drawable.icon_search_empty, "暂无群聊～");
        } else {
            hideEmptyView();
        }
    }

    @Override
    public void onFacilityLoaded(BeanFacility data) {
        // The return value is used as the refresh flag: true clears chatRooms before new rows are
        // added, and false appends them as a further page.
        boolean refresh = finishRefreshing(mSmartRefresh);

        //获取主群聊列表显示
        if (data != null && data.getUser_chat_room_list() != null) {
            //刷新清空当前页面数据
            if (refresh) {
                chatRooms.clear();
            }
            // A page of exactly ten rows counts as possibly having more; e.g. 10 rows turn
            // load-more on and 7 rows turn it off.
            boolean hasMoreData = data.getUser_chat_room_list().size() == 10;
            mSmartRefresh.setEnableLoadMore(hasMoreData);
            chatRooms.addAll(data.getUser_chat_room_list());
            adapter.notifyDataSetChanged();
        }
        // All three lists are handled the same way, in order. On refresh each non-null list clears
        // chatRooms before adding, so when several are present only the last non-null one remains,
        // and the last non-null list also sets the load-more flag.
        if (data != null && data.getUser_pubic_chat_list() != null) {
            //刷新清空当前页面数据
            if (refresh) {
                chatRooms.clear();
            }
            boolean hasMoreData = data.getUser_pubic_chat_list().size() == 10;
            mSmartRefresh.setEnableLoadMore(hasMoreData);
            chatRooms.addAll(data.getUser_pubic_chat_list());
            adapter.notifyDataSetChanged();
        }
        if (data != null && data.getUser_topic_chat_list() != null) {
            //刷新清空当前页面数据
            if (refresh) {
                chatRooms.clear();
            }
            boolean hasMoreData = data.getUser_topic_chat_list().size() == 10;
            mSmartRefresh.setEnableLoadMore(hasMoreData);
            chatRooms.addAll(data.getUser_topic_chat_list());
            adapter.notifyDataSetChanged();
        }
        // Checked after all three lists. With null data or all-null lists the current rows stay,
        // and only the empty state switches on whether rows exist.
        if (chatRooms.isEmpty()) {
            setEmptyState(R.drawable.icon_search_empty, "暂无群聊～");
        } else {
            hideEmptyView();
        }
    }

    /**
     * 区域等级显示
     */
    public final void updateRegionalLevelText() {
        // Without regionalLevel the layout's text is left as is; an empty display name falls back
        // to 北京市.
        if (regionalLevel != null) {
            mTvRegionalLevel.setText(TextUtils.isEmpty(regionalLevel.getDisplay_name()) ? "北京市" : regionalLevel.getDisplay_name());
            mTvRegionalLevel.setTextColor(getResources().getColor(R.color.color_text_FF9948));
        }
    }

    /**
     * 区域pop显示
     */
    public static void showRegionPop(GroupSelfListActivity context, View source) {
        // Built once with the four codes held at that moment and then reused, so later shows do
        // not pass new codes to it.
        if (context.regionalLevelPop == null) {
            context.regionalLevelPop = new RegionalLevelAttachPop(context, context.cityCode, context.areaCode, context.streetCode, context.villageCode);
            context.regionalLevelPop.setOnReginalLevelConfirmListener(new GroupSelfListLevelPopListener(context));

        }
        // A new PopupInfo is made on each show, anchored to the tapped view, with no shadow and
        // dragging off.
        PopupInfo ppc = new PopupInfo();
        ppc.atView = source;//点击的view用于获取左标当做弹窗的参考点
        ppc.hasShadowBg = false;
        ppc.enableDrag = false;
        BasePopupView source1 = context.regionalLevelPop;
        // The first matching popup type wins. A type not listed here leaves ppc.popupType unset.
        if (source1 instanceof CenterPopupView) {
            ppc.popupType = PopupType.Center;
        } else if (source1 instanceof BottomPopupView) {
            ppc.popupType = PopupType.Bottom;
        } else if (source1 instanceof AttachPopupView) {
            ppc.popupType = PopupType.AttachView;
        } else if (source1 instanceof ImageViewerPopupView) {
            ppc.popupType = PopupType.ImageViewer;
        } else if (source1 instanceof PositionPopupView) {
            ppc.popupType = PopupType.Position;
        }
        // Set directly on the popup before show, replacing the info from the previous show.
        source1.popupInfo = ppc;
        source1.show();
        // The arrow points up while the popup is open.
        context.setOrientationIcon(true, context.mIvOrientation);
    }

    /**
     * 分类pop显示
     */
    public static void showTypePop(GroupSelfListActivity context, View source) {
        if (context.typePop == null) {
            // The mark given here is only a starting value, because setMark below passes the
            // current mark on every show.
            context.typePop = new RegionalLevelTypeAttachPop(context, "user_chat_room", "");

            context.typePop.setOnReginalLevelConfirmListener(new GroupSelfListTypePopListener(context));

        }
        context.typePop.setMark(context.mark);
        PopupInfo ppc = new PopupInfo();
        ppc.atView = source;//点击的view用于获取左标当做弹窗的参考点
        ppc.hasShadowBg = false;
        ppc.enableDrag = false;
        BasePopupView source1 = context.typePop;
        if (source1 instanceof CenterPopupView) {
            ppc.popupType = PopupType.Center;
        } else if (source1 instanceof BottomPopupView) {
            ppc.popupType = PopupType.Bottom;
        } else if (source1 instanceof AttachPopupView) {
            ppc.popupType = PopupType.AttachView;
        } else if (source1 instanceof ImageViewerPopupView) {
            ppc.popupType = PopupType.ImageViewer;
        } else if (source1 instanceof PositionPopupView) {
            ppc.popupType = PopupType.Position;
        }
        source1.popupInfo = ppc;
        source1.show();
        context.setOrientationIcon(true, context.mIvOrientationType);
        context.mTvType.setTextColor(context.getResources().getColor(R.color.color_text_FF9948));
    }

    /**
     * 排序pop显示
     */
    public static void showSortPop(GroupSelfListActivity context, View source) {
        if (context.sortPop == null) {
            // Built once, while level and mark are passed again on every show below, since the
            // region or category may have changed since the popup was built.
            context.sortPop = new RegionalLevelSortAttachPop(context, "user_chat_room", context.getLevelName());
            context.sortPop.setOnReginalLevelConfirmListener(new GroupSelfListSortPopListener(context));

        }
        context.sortPop.setLevel(context.getLevelName());
        context.sortPop.setMark(context.mark);
        PopupInfo ppc = new PopupInfo();
        ppc.atView = source;//点击的view用于获取左标当做弹窗的参考点
        ppc.hasShadowBg = false;
        ppc.enableDrag = false;
        BasePopupView source1 = context.sortPop;
        if (source1 instanceof CenterPopupView) {
            ppc.popupType = PopupType.Center;
        } else if (source1 instanceof BottomPopupView) {
            ppc.popupType = PopupType.Bottom;
        } else if (source1 instanceof AttachPopupView) {
            ppc.popupType = PopupType.AttachView;
        } else if (source1 instanceof ImageViewerPopupView) {
            ppc.popupType = PopupType.ImageViewer;
        } else if (source1 instanceof PositionPopupView) {
            ppc.popupType = PopupType.Position;
        }
        source1.popupInfo = ppc;
        source1.show();
        context.setOrientationIcon(true, context.mIvOrientationSort);
        context.mTvSort.setTextColor(context.getResources().getColor(R.color.color_text_FF9948));
    }

    /**
     * 显示朝向icon
     *
     * @param isUp 是否向上
     */
    public final void setOrientationIcon(boolean isUp, ImageView icon) {
        // true shows the up arrow used while a popup is open, and false shows the down arrow.
        if (isUp) {
            icon.setImageResource(R.drawable.icon_orientation_up);
        } else {
            icon.setImageResource(R.drawable.icon_orientation_down);
        }
    }

    /**
     * 请求facilities列表
     */
    public static void loadChatRooms(GroupSelfListActivity context) {
        ((FacilityPresenter) context.getPresenter()).searchFacilities(context.sortKey, context.mark, App.instance.getLatitudeString(), App.instance.getLongitudeString(), context.getLevelName(), context.getRegionCode(), context.page, ActivityHelper.getText(context.mEtTitle));
    }

}
