/*
 * Shows search results for one query across paged result types and lets the user search again.
 * onCreate reads the type, query and optional user id that startDetails put in the intent. It
 * fills a ViewPager with five result fragments, or four when a user id is given, links the tab
 * strip and opens on the page given by the type. getQuery and getSearchUserId hand out those
 * values as non-null strings. A keyboard search closes this screen and starts a new one on page 0
 * with the same user id.
 */
package com.ralnorio.shengchat.component.activity.search_v3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseStatusBarActivity;
import com.ralnorio.shengchat.component.fragment.searchv3.SearchBroadCastV3Fragment;
import com.ralnorio.shengchat.component.fragment.searchv3.SearchDetailsV3Fragment;
import com.ralnorio.shengchat.component.fragment.searchv3.SearchDynaicV3Fragment;
import com.ralnorio.shengchat.component.fragment.searchv3.SearchGroupChatV3Fragment;
import com.ralnorio.shengchat.component.fragment.searchv3.SearchUserV3Fragment;

import activity.search.v3.details.DetailsPageChangeListener;
import app.adapter.click.FragmentTabPagerAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 搜索详情界面-按类型分页显示搜索结果
 */
public class SearchDetailsActivity extends BaseStatusBarActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.ll_edit_header)
    public LinearLayout llEditHeader;
    @BindView(R.id.tab_layout_result_bottom)
    public SlidingTabLayout tabLayoutResultBottom;
    @BindView(R.id.vp_result_bottom)
    public ViewPager vpResultBottom;
    @BindView(R.id.rl_empty_container_bottom)
    public RelativeLayout rlEmptyContainerBottom;
    /**
     * Page order is fixed: SearchDetailsV3Fragment first, then the broadcast,
     * SearchDynaicV3Fragment, group chat and user fragments. The user fragment is left out when a
     * user id is set.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public String query = "";
    public String userId = "";

    /**
     * Tab titles for the five-page and the four-page layouts. Each array is passed to the adapter
     * with the fragment list of the same case.
     */
    @BindArray(R.array.arr_search_title)
    public String[] mTitleTexts;
    @BindArray(R.array.arr_search_title2)
    public String[] mTitleTextsWithUserId;

    /**
     * Maps a null query, from an intent without q, to an empty string.
     */
    public String getQuery() {
        if (TextUtils.isEmpty(query)) {
            return "";
        }
        return query;
    }

    public String getSearchUserId() {
        if (TextUtils.isEmpty(userId)) {
            return "";
        }
        return userId;
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_details);
        // The page to open, or 0 when the extra is missing. The search entry screen sends 0 from
        // the keyboard and 1 to 4 from its type buttons.
        int mSearchType = getIntent().getIntExtra("mtype", 0);
        query = getIntent().getStringExtra("q");
        userId = getIntent().getStringExtra("userId");

        tv_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Presses within 600 ms of the last accepted one are still consumed but start
                // nothing.
                long currentTimeMills = Calendar.getInstance().getTimeInMillis();

                // 防止多次重复请求接口
                if (currentTimeMills - lastSearchTime > 600) {
                    lastSearchTime = currentTimeMills;
                    //进行搜索....
                    finish();
                    // finish only schedules this screen to close, so the new one still starts from
                    // it. An empty box sends the hint text instead, and type 0 opens the first
                    // page.
                    startDetails(SearchDetailsActivity.this, 0, TextUtils.isEmpty(tv_search.getText().toString()) ? tv_search.getHint().toString() : tv_search.getText().toString(), userId);
                }
                return true;
            }
            return false;
        });

        if (!TextUtils.isEmpty(query)) {
            tv_search.setText(query);
        }

        // With no user id, all five pages are built and mTitleTexts supplies the titles. With one,
        // the user page is left out and mTitleTextsWithUserId supplies the titles.
        if (TextUtils.isEmpty(userId)) {
            fragments.add(new SearchDetailsV3Fragment());
            fragments.add(new SearchBroadCastV3Fragment());
            fragments.add(new SearchDynaicV3Fragment());
            fragments.add(new SearchGroupChatV3Fragment());
            fragments.add(new SearchUserV3Fragment());

            FragmentTabPagerAdapter adapter = new FragmentTabPagerAdapter(getSupportFragmentManager(), mTitleTexts, fragments);
            vpResultBottom.setAdapter(adapter);
        } else {
            fragments.add(new SearchDetailsV3Fragment());
            fragments.add(new SearchBroadCastV3Fragment());
            fragments.add(new SearchDynaicV3Fragment());
            fragments.add(new SearchGroupChatV3Fragment());

            FragmentTabPagerAdapter adapter = new FragmentTabPagerAdapter(getSupportFragmentManager(), mTitleTextsWithUserId, fragments);
            vpResultBottom.setAdapter(adapter);
        }
        // Linked after setAdapter because the tab strip builds its tabs from the pager's adapter.
        tabLayoutResultBottom.setViewPager(vpResultBottom);

        // The page is set before the listener is added, so DetailsPageChangeListener is not told
        // about this first page.
        vpResultBottom.setCurrentItem(mSearchType);
        vpResultBottom.addOnPageChangeListener(new DetailsPageChangeListener(this));
    }

    /**
     * userId is added only when non-empty. An absent extra then reads back as null, and
     * getSearchUserId turns it into an empty string.
     */
    public static void startDetails(Context mContext, int searchType, String query, String userId) {
        Intent mIntent = new Intent(mContext, SearchDetailsActivity.class);
        mIntent.putExtra("mtype", searchType);
        mIntent.putExtra("q", query);
        if (!TextUtils.isEmpty(userId)) {
            mIntent.putExtra("userId", userId);
        }
        mContext.startActivity(mIntent);
    }

    // 上次搜索的时间，用于防止重复提交
    public long lastSearchTime = 0;
}
