/*
 * Review-center screen with two tabs, one list fragment per tab, paged by a ViewPager and shown by
 * a SlidingTabLayout. Tab titles come from the arr_draftlist_title array and are matched to
 * fragments by position, so the array and the fragments list must keep the same order and length.
 * Page changes go to an AuditListPageListener that is given this activity.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.content.Context;
import android.content.Intent;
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
import app.adapter.click.FragmentTabPagerAdapter;
import app.ui.mine.listener.AuditListPageListener;
import com.ralnorio.shengchat.component.fragment.draftlist.AuditBroacastListFragment;
import com.ralnorio.shengchat.component.fragment.draftlist.AuditDynamicListFragment;

import java.util.ArrayList;
import java.util.List;

public class AuditListActivity extends BaseRecycleActivity{

    @BindView(R.id.tv_title_title)
    public TextView                        tvTitle;
    @BindView(R.id.tab_layout_result_bottom)
    public SlidingTabLayout                tabLayoutResultBottom;
    @BindView(R.id.vp_result_bottom)
    public ViewPager                       vpResultBottom;
    @BindView(R.id.rl_empty_container_bottom)
    public RelativeLayout rlEmptyContainerBottom;
    @BindArray(R.array.arr_draftlist_title)
    public String[]                        mTitleTexts;

    /**
     * Filled once in onCreate: position 0 holds the broadcast list and position 1 holds the
     * dynamic list.
     */
    public List<Fragment>          fragments = new ArrayList<>();


    public static void start(Context context) {
        context.startActivity(new Intent(context, AuditListActivity.class));
    }

    @Override
    public Object createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draft_list);
        tvTitle.setText("审核中心");

        fragments.add(new AuditBroacastListFragment());
        fragments.add(new AuditDynamicListFragment());

        // The limit equals the page count, 2 here, so both fragments stay created while the user
        // swipes between tabs instead of being rebuilt.
        vpResultBottom.setOffscreenPageLimit(fragments.size());
        FragmentTabPagerAdapter adapter = new FragmentTabPagerAdapter(getSupportFragmentManager(), mTitleTexts, fragments);
        vpResultBottom.setAdapter(adapter);
        // Called after setAdapter, because the tab layout builds its tabs from the pager's
        // adapter.
        tabLayoutResultBottom.setViewPager(vpResultBottom);

        vpResultBottom.addOnPageChangeListener(new AuditListPageListener(this));
    }

}
