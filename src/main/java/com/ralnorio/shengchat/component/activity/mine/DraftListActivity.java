/*
 * Shows the drafts box as two swipeable tabs, the first a DraftBroacastListFragment and the second
 * a DraftDynamicListFragment. The tab titles come from the arr_draftlist_title array. A
 * FragmentTabPagerAdapter pairs the titles with the fragment list, the ViewPager shows it, and the
 * SlidingTabLayout follows the pager. A DraftListPageListener is told of page changes. No
 * presenter is used.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.fragment.draftlist.DraftBroacastListFragment;
import com.ralnorio.shengchat.component.fragment.draftlist.DraftDynamicListFragment;

import app.adapter.click.FragmentTabPagerAdapter;
import app.ui.mine.listener.DraftListPageListener;
import app.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

public class DraftListActivity extends BaseRecycleActivity {

    @BindArray(R.array.arr_draftlist_title)
    public String[] mTitleTexts;
    @BindView(R.id.tv_title_title)

    public TextView tvTitle;

    @BindView(R.id.tab_layout_result_bottom)
    public SlidingTabLayout tabLayoutResultBottom;
    @BindView(R.id.vp_result_bottom)
    public ViewPager vpResultBottom;
    @BindView(R.id.rl_empty_container_bottom)
    public RelativeLayout rlEmptyContainerBottom;

    /**
     * The order of this list is the tab order, and each entry pairs with the title at the same
     * index in mTitleTexts.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public static void start(Context context) {
        ActivityHelper.startActivity(context, DraftListActivity.class);
    }

    @Override
    public Object createPresenter() {
        // Returning null means this screen has no presenter.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draft_list);
        tvTitle.setText("草稿箱");

        fragments.add(new DraftBroacastListFragment());

        fragments.add(new DraftDynamicListFragment());
        // A limit of 2 covers both pages, so neither fragment is torn down when the user swipes
        // between them.
        vpResultBottom.setOffscreenPageLimit(2);
        FragmentTabPagerAdapter tabPagerAdapter = new FragmentTabPagerAdapter(getSupportFragmentManager(), mTitleTexts, fragments);
        vpResultBottom.setAdapter(tabPagerAdapter);
        // The tab layout builds its tabs from the pager's adapter, so this must follow setAdapter.
        tabLayoutResultBottom.setViewPager(vpResultBottom);
        vpResultBottom.addOnPageChangeListener(new DraftListPageListener(this));
    }
}
