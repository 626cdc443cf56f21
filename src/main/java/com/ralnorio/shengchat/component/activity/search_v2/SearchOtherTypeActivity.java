/*
 * Hosts tabbed search results. Five result fragments in a fixed order back a ViewPagerNoSlide
 * through a TabPagerAdapter, and a SlidingTabLayout shows the arr_search_result_v2_titles titles.
 * onSearch resets the fragment on the visible page and asks it to search. selectTab maps a title
 * string to a page index. onCreate also prefills the keyword from the "intent_key" extra,
 * registers a KeyboardChangeListener that onDestroy removes, and installs the back click listener.
 */
package com.ralnorio.shengchat.component.activity.search_v2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.search_v2.base.BaseSearchEditHeaderActivity;
import com.ralnorio.shengchat.component.fragment.search_v2.SearchResultAllFrgment;
import com.ralnorio.shengchat.component.fragment.search_v2.SearchResultChatRoomFrgment;
import com.ralnorio.shengchat.component.fragment.search_v2.SearchResultDynamicFrgment;
import com.ralnorio.shengchat.component.fragment.search_v2.SearchResultTopicFrgment;
import com.ralnorio.shengchat.component.fragment.search_v2.SearchResultUserFrgment;
import com.ralnorio.shengchat.component.widget.ViewPagerNoSlide;

import search.topic.SearchDraftPresenter;
import activity.search.v2.listeners.OtherTypeBackClickListener;
import activity.search.v2.listeners.OtherTypePageChangeListener;
import app.adapter.click.TabPagerAdapter;
import app.search.result.SearchResultBase;
import app.base.KeyboardChangeListener;
import app.helper.ActivityHelper;
import app.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchOtherTypeActivity extends BaseSearchEditHeaderActivity implements KeyboardChangeListener.KeyboardStateCallback, SearchDraftPresenter.SearchDraftView {
    /**
     * List order fixes the page indices: 0 SearchResultAllFrgment, 1 SearchResultTopicFrgment, 2
     * SearchResultChatRoomFrgment, 3 SearchResultDynamicFrgment, 4 SearchResultUserFrgment.
     * selectTab and onSearch both depend on this order.
     */
    public final List<SearchResultBase> fragments = new ArrayList<>();
    @BindView(R.id.iv_back_left)
    public ImageView mIvBackLeft;
    @BindView(R.id.et_search)
    public EditText mEtSearch;
    @BindView(R.id.iv_clear_search_result)
    public ImageView mIvClearSearchResult;
    @BindView(R.id.tv_cancel)
    public TextView mTvCancel;
    @BindView(R.id.ll_edit_header)
    public LinearLayout mLlEditHeader;
    @BindView(R.id.tab_layout_result)
    public SlidingTabLayout mTabLayoutResult;
    @BindView(R.id.vp_result)
    public ViewPagerNoSlide mVpResult;
    /**
     * Tab titles handed to TabPagerAdapter together with fragments.
     */
    @BindArray(R.array.arr_search_result_v2_titles)
    public String[] mTitleTexts;
    @BindView(R.id.layout_search_result_containters)
    public LinearLayout mLayoutSearchResultContainters;
    /**
     * Created in onCreate and released in onDestroy.
     */
    public KeyboardChangeListener keyboardChangeListener;

    public static void start(Context context, String defaultKeyword) {
        ActivityHelper.startActivity(context, SearchOtherTypeActivity.class, "intent_key", defaultKeyword);
    }

    @Override
    public void onSearch(String keyword) {
        // Only the visible page is searched. Its sortType is reset to "0" and its keyword to ""
        // before search(keyword) runs, while the other pages keep their state.
        SearchResultBase fragment = fragments.get(mVpResult.getCurrentItem());
        fragment.sortType = "0";
        fragment.keyword = "";
        fragments.get(mVpResult.getCurrentItem()).search(keyword);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_other_type);
        // Clearing first keeps the list at exactly the five entries added below.
        fragments.clear();
        fragments.add(new SearchResultAllFrgment());
        fragments.add(new SearchResultTopicFrgment());
        fragments.add(new SearchResultChatRoomFrgment());
        fragments.add(new SearchResultDynamicFrgment());
        fragments.add(new SearchResultUserFrgment());
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), mTitleTexts, fragments);
        // SlidingTabLayout reads the pager's adapter in setViewPager, so the adapter is set first.
        mVpResult.setAdapter(tabPagerAdapter);
        mTabLayoutResult.setViewPager(mVpResult);
        mVpResult.addOnPageChangeListener(new OtherTypePageChangeListener(this));
        // Only the first tab's title is made bold at 19 here. The null check covers a tab layout
        // that has no title view at that position.
        if (mTabLayoutResult.getTitleView(0) != null) {
            mTabLayoutResult.getTitleView(0).setTypeface(CommonUtils.getBoldTypeface());
            mTabLayoutResult.getTitleView(0).setTextSize(19);
        }
        setupListeners();
        // The activity registers itself as the callback, so keyboard changes arrive at
        // onKeyboardStateChanged.
        keyboardChangeListener = new KeyboardChangeListener(this);
        keyboardChangeListener.keyboardCallback = this;
        mIvBackLeft.setOnClickListener(new OtherTypeBackClickListener(this));
        // Only fills the search field; no search is started from onCreate.
        Intent intent = getIntent();
        if (intent != null) {
            String defaultKeyword = intent.getStringExtra("intent_key");
            if (defaultKeyword != null) {
                mEtSearch.setText(defaultKeyword);
                mEtSearch.setSelection(defaultKeyword.length());
            }
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that happens before onCreate assigned the listener.
        if (keyboardChangeListener != null) {
            keyboardChangeListener.removeListener();
        }
        super.onDestroy();
    }

    @Override
    public Object createPresenter() {
        return new SearchDraftPresenter(this);
    }

    @Override
    public void onKeyboardStateChanged(boolean isShow, int keyboardHeight) {

    }

    // Switches to the result page whose tab title matches
    public void selectTab(String title) {
        // Any title that matches none of the cases, including null, falls back to page 0. For
        // example, "群聊" gives 2 and "用户" gives 4.
        int position = 0;

        if (TextUtils.equals("话题", title)) {
            position = 1;
        } else if (TextUtils.equals("群聊", title)) {
            position = 2;
        } else if (TextUtils.equals("动态", title)) {
            position = 3;
        } else if (TextUtils.equals("用户", title)) {
            position = 4;
        }

        mVpResult.setCurrentItem(position);
    }

    public static void finishSearch(SearchOtherTypeActivity activity) {
        // The keyboard is hidden before finish so it does not stay open over the previous screen.
        activity.hideKeyboard();
        activity.finish();
    }

    @Override
    public View getCancelView() {
        // The text cancel view, not the back icon, is handed to the base as its cancel view. The
        // back icon has its own listener set in onCreate.
        return mTvCancel;
    }


    @Override
    public View getEditHeaderView() {
        return mLlEditHeader;
    }

    @Override
    public View getClearView() {
        return mIvClearSearchResult;
    }

    @Override
    public EditText getSearchEditText() {
        return mEtSearch;
    }

    @Override
    public int getEmptyContainerId() {
        return R.id.rl_empty_container;
    }

    @Override
    public int getHintResId() {
        return R.string.text_hint_search_chat_content;
    }

}
