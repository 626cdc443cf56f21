/*
 * Runs a keyword search over region content and hands one chosen keyword back to the activity that
 * launched it. The launch intent supplies the filter values (sort, mark, coordinates, level,
 * code), an optional starting keyword and a type. The type picks which result list backs the
 * adapter and which hint the search box shows. Typing a search or a pull to refresh ends in
 * autoRefresh and RegionSearchRefreshListener. startSearch sends the text with the filters and
 * page to FacilityPresenter, and the answer comes back through onFacilityLoaded or
 * onFacilityError. Pressing the keyboard search key or tapping a row calls finishWithKeyword,
 * which sets RESULT_OK with the keyword under "intent_key" and closes the screen.
 */
package com.ralnorio.shengchat.component.activity.home;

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
import com.ralnorio.shengchat.component.activity.search_v2.base.BaseSearchEditHeaderActivity;
import com.ralnorio.shengchat.component.adapter.region.AdapterRegionTitle;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanFacility;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanFacilityNearby;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanFacilityNotice;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.home.listeners.RegionSearchRefreshListener;
import app.presenter.home.FacilityPresenter;
import app.common.util.CommonUtils;
import app.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

public class RegionSearchActivity extends BaseSearchEditHeaderActivity implements FacilityPresenter.FacilityView {
    @BindView(R.id.et_search)
    public EditText mEtSearch;
    @BindView(R.id.iv_clear_search_result)
    public ImageView mIvClearSearchResult;
    @BindView(R.id.rlv_content)
    public RecyclerView mRlvContent;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.ll_edit_header)
    public LinearLayout mLlEditHeader;
    @BindView(R.id.tv_cancel)
    public TextView mTvCancel;
    /**
     * These filter values are read once from the launch intent and passed unchanged to
     * searchFacilities on every query.
     */
    public String sortType;
    public String markType;
    public String latitude;
    public String longitude;
    public String level;
    public String code;
    public String keyword;
    /**
     * 0 shows noticeList, 1 shows nearbyList, and 2 or 3 show chatList. It defaults to 0 when the
     * intent has no "intent_type", as with createIntent.
     */
    public int type;
    /**
     * All three lists exist, but only the one chosen by type is filled. The empty-state check
     * tests all three.
     */
    public final List<BeanFacilityNotice> noticeList = new ArrayList<>();
    public final List<BeanFacilityNearby> nearbyList = new ArrayList<>();
    public final List<BeanHomeGroupChat> chatList = new ArrayList<>();
    public AdapterRegionTitle adapter;
    /**
     * Page starts at 1 and is sent with each query. An empty query resets it to 1.
     */
    public int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_region_v2);

        // Without an intent the filter fields stay null and type stays 0.
        Intent intent = getIntent();
        if (intent != null) {
            sortType = intent.getStringExtra("intent_sort");
            markType = intent.getStringExtra("intent_mark");
            latitude = intent.getStringExtra("intent_lat");
            longitude = intent.getStringExtra("intent_lng");
            level = intent.getStringExtra("intent_level");
            code = intent.getStringExtra("intent_code");
            keyword = intent.getStringExtra("intent_key");
            type = intent.getIntExtra("intent_type", 0);
        }

        setupListeners();


        // The keyboard's search action does not run a query. It returns the trimmed text straight
        // to the caller, and returning true consumes the action.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                finishWithKeyword(mEtSearch.getText().toString().trim());
                return true;
            }
            return false;
        });

        if (type == 0) {
            mEtSearch.setHint("请输入关键词");
        } else if (type == 1) {
            mEtSearch.setHint("请输入周边名称");
        } else if (type == 2) {
            mEtSearch.setHint("请输入群聊名称");
        } else if (type == 3) {
            mEtSearch.setHint("请输入小区名称");
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRlvContent.setLayoutManager(manager);
        if (type == 0) {
            adapter = new AdapterRegionTitle(this, noticeList);
        } else if (type == 1) {
            adapter = new AdapterRegionTitle(this, nearbyList);
        } else if (type == 2 || type == 3) {
            adapter = new AdapterRegionTitle(this, chatList);
        }

        // A tapped row returns its title (notices) or name (nearby places and chats) with em tags
        // removed by CommonUtils.removeEmTags. The text is not put back into the search box.
        adapter.setOnItemClickListener((viewHolder, item, position) -> {
            if (item instanceof BeanFacilityNotice) {
                BeanFacilityNotice notice = (BeanFacilityNotice) item;
                finishWithKeyword(CommonUtils.removeEmTags(notice.getTitle()));
            } else if (item instanceof BeanFacilityNearby) {
                BeanFacilityNearby nearby = (BeanFacilityNearby) item;
                finishWithKeyword(CommonUtils.removeEmTags(nearby.getName()));
            } else if (item instanceof BeanHomeGroupChat) {
                BeanHomeGroupChat chat = (BeanHomeGroupChat) item;
                finishWithKeyword(CommonUtils.removeEmTags(chat.getName()));
            }
        });
        mRlvContent.setAdapter(adapter);
        // Pull-to-refresh and load-more gestures are both handed to RegionSearchRefreshListener
        // together with this activity.
        mSmartRefresh.setOnRefreshLoadMoreListener(new RegionSearchRefreshListener(this));
        // A keyword passed by the caller is placed in the box with the cursor at its end. For
        // example, "park" gives setSelection(4), just after the "k".
        Intent launchIntent = getIntent();
        if (launchIntent != null) {
            String incomingKeyword = launchIntent.getStringExtra("intent_key");
            if (!TextUtils.isEmpty(incomingKeyword)) {
                mEtSearch.setText(incomingKeyword);
                mEtSearch.setSelection(incomingKeyword.length());
            }
        }
    }

    /**
     * The keyword argument is not used here. autoRefresh starts the refresh, and the query text is
     * read from mEtSearch again in startSearch.
     */
    @Override
    public void onSearch(String keyword) {
        mSmartRefresh.autoRefresh();
    }

    @Override
    public View getEditHeaderView() {
        return mLlEditHeader;
    }

    /**
     * Types 2 and 3 share the group hint, and any other type falls back to the title hint.
     */
    @Override
    public int getHintResId() {
        if (type == 0) return R.string.text_hint_search_title_hint;
        if (type == 1) return R.string.text_hint_nearby_title_hint;
        if (type == 2 || type == 3) return R.string.text_hint_group_title_hint;
        return R.string.text_hint_search_title_hint;
    }

    @Override
    public EditText getSearchEditText() {
        return mEtSearch;
    }

    @Override
    public View getCancelView() {
        return mTvCancel;
    }

    @Override
    public int getEmptyContainerId() {
        return R.id.rl_empty_container;
    }

    @Override
    public View getClearView() {
        return mIvClearSearchResult;
    }

    /**
     * The result uses the same "intent_key" extra that carries the incoming keyword. A caller can
     * therefore feed it straight back into createIntent.
     */
    public final void finishWithKeyword(String keyword) {
        Intent intent = new Intent();
        intent.putExtra("intent_key", keyword);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * No "intent_type" is written, so the activity opens in type 0 (notices).
     */
    public static Intent createIntent(Context context, String keyword, String sorType, String markType, String lat, String lon, String level, String code) {
        Intent intent = ActivityHelper.createIntent(context, RegionSearchActivity.class, "intent_sort", sorType);
        intent.putExtra("intent_mark", markType);
        intent.putExtra("intent_lat", lat);
        intent.putExtra("intent_lng", lon);
        intent.putExtra("intent_level", level);
        intent.putExtra("intent_code", code);
        intent.putExtra("intent_key", keyword);
        return intent;
    }

    /**
     * This is the same as createIntent but also stores the type that selects the list and hint.
     */
    public static Intent createIntentWithType(Context context, String keyword, String sorType, String markType, String lat, String lon, String level, String code, int type) {
        Intent intent = ActivityHelper.createIntent(context, RegionSearchActivity.class, "intent_sort", sorType);
        intent.putExtra("intent_mark", markType);
        intent.putExtra("intent_lat", lat);
        intent.putExtra("intent_lng", lon);
        intent.putExtra("intent_level", level);
        intent.putExtra("intent_code", code);
        intent.putExtra("intent_key", keyword);
        intent.putExtra("intent_type", type);
        return intent;
    }

    /**
     * A non-empty query is sent with the current page. Empty input instead ends the refresh,
     * resets page to 1 and clears the result lists.
     */
    public static void startSearch(final RegionSearchActivity activity) {
        // getPresenter() is cast to FacilityPresenter, which holds because createPresenter returns
        // one.
        String key = ActivityHelper.getText(activity.mEtSearch);
        if (!TextUtils.isEmpty(key)) {
            ((FacilityPresenter) activity.getPresenter()).searchFacilities(activity.sortType, activity.markType, activity.latitude, activity.longitude, activity.level, activity.code, activity.page, key);
        } else {
            // No request is sent for an empty query, so the refresh must be ended here.
            activity.finishRefreshing(activity.mSmartRefresh);
            activity.page = 1;
            activity.noticeList.clear();
            activity.nearbyList.clear();
            activity.chatList.clear();
            activity.adapter.notifyDataSetChanged();
        }
    }

    /**
     * startSearch relies on this presenter type when it casts getPresenter().
     */
    @Override
    public Object createPresenter() {
        return new FacilityPresenter(this);
    }

    @Override
    public void onFacilityLoaded(BeanFacility info) {
        // The value returned by finishRefreshing decides whether the current list is cleared
        // before new items are appended. Load-more is turned off after every response, so further
        // pages are not requested by swiping.
        boolean refresh = finishRefreshing(mSmartRefresh);
        mSmartRefresh.setEnableLoadMore(false);
        if (info != null) {
            if (info.getNotice_list() != null && type == 0) {
                info.getNotice_list().size();
                mSmartRefresh.setEnableLoadMore(false);
                if (refresh) noticeList.clear();
                noticeList.addAll(info.getNotice_list());
            }
            if (info.getNearby_list() != null && type == 1) {
                info.getNearby_list().size();
                mSmartRefresh.setEnableLoadMore(false);
                if (refresh) nearbyList.clear();
                nearbyList.addAll(info.getNearby_list());
            }
            // For type 2 the chat list is built from up to three sublists, and only the first
            // non-null one clears it on a refresh. Example: if the room list is null but the topic
            // and public lists are present, the topic list clears and adds, then the public list
            // appends after it.
            if (info.getUser_chat_room_list() != null && type == 2) {
                info.getUser_chat_room_list().size();
                mSmartRefresh.setEnableLoadMore(false);
                if (refresh) chatList.clear();
                chatList.addAll(info.getUser_chat_room_list());
            }
            if (info.getUser_topic_chat_list() != null && type == 2) {
                info.getUser_topic_chat_list().size();
                mSmartRefresh.setEnableLoadMore(false);
                if (refresh && info.getUser_chat_room_list() == null) chatList.clear();
                chatList.addAll(info.getUser_topic_chat_list());
            }
            if (info.getUser_pubic_chat_list() != null && type == 2) {
                info.getUser_pubic_chat_list().size();
                mSmartRefresh.setEnableLoadMore(false);
                if (refresh && info.getUser_chat_room_list() == null && info.getUser_topic_chat_list() == null) chatList.clear();
                chatList.addAll(info.getUser_pubic_chat_list());
            }
            // Type 3 fills the same chatList, but only from the chat room list.
            if (info.getChat_room_list() != null && type == 3) {
                info.getChat_room_list().size();
                mSmartRefresh.setEnableLoadMore(false);
                if (refresh) chatList.clear();
                chatList.addAll(info.getChat_room_list());
            }
            // The adapter is notified only when a response body arrived. With a null info the
            // lists are left untouched.
            adapter.notifyDataSetChanged();
        }
        // The empty state shows only when all three lists are empty, which covers whichever one
        // the current type uses.
        if (noticeList.isEmpty() && nearbyList.isEmpty() && chatList.isEmpty()) {
            setEmptyState(R.drawable.icon_search_empty, "暂无搜索结果～");
        } else {
            hideEmptyView();
        }
    }

    /**
     * An error keeps any results already shown. It only ends the refresh and updates the empty
     * state in the same way as onFacilityLoaded.
     */
    @Override
    public void onFacilityError(int tag, String msg) {
        finishRefreshing(mSmartRefresh);
        if (noticeList.isEmpty() && nearbyList.isEmpty() && chatList.isEmpty()) {
            setEmptyState(R.drawable.icon_search_empty, "暂无搜索结果～");
        } else {
            hideEmptyView();
        }
    }
}
