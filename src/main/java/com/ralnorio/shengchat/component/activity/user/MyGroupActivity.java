/*
 * Shows two tabs of the same group-list fragment inside a ViewPager driven by a sliding tab strip,
 * one tab given "create" and the other "add" under the "type_data" argument. onCreate builds the
 * fragment list and hands it with the arr_my_group titles to the pager adapter, then links the
 * strip to the pager. The first tab's title gets its bold 15sp colored style up front, and page
 * changes are passed to MyGroupPageListener, which receives this activity.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.fragment.user.MyChatGroupFragment;

import app.common.util.CommonUtils;
import app.adapter.click.FragmentTabPagerAdapter;
import app.ui.callback.MyGroupPageListener;

import java.util.ArrayList;
import java.util.List;

public class MyGroupActivity extends BaseRecycleActivity {
    /**
     * Order matters: index 0 is the "create" list and index 1 the "add" list, matched by position
     * to the titles in arrMyGroup.
     */
    public List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.tab_layout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    public ViewPager vp;
    @BindArray(R.array.arr_my_group)
    public String[] arrMyGroup;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_group);

        //我的群聊
        Fragment firstFragment = new MyChatGroupFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type_data","create");
        firstFragment.setArguments(bundle1);
        fragments.add(firstFragment);

        //加入的群聊
        Fragment secondFragment = new MyChatGroupFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type_data","add");
        secondFragment.setArguments(bundle2);
        fragments.add(secondFragment);

        // Uses vp, tabLayout and arrMyGroup, so the bound views and the title array must already
        // be set once setContentView returns.
        FragmentTabPagerAdapter adapter = new FragmentTabPagerAdapter(getSupportFragmentManager(),arrMyGroup,fragments);
        vp.setAdapter(adapter);

        // A limit of 3 exceeds the two pages on either side, so both fragments are kept alive
        // instead of being recreated when swiping.
        vp.setOffscreenPageLimit(3);

        // Must run after setAdapter because the strip builds its titles from the pager's adapter;
        // the title views read below exist only after this call.
        tabLayout.setViewPager(vp);

        tabLayout.getTitleView(0).setTypeface(CommonUtils.getBoldTypeface());
        tabLayout.getTitleView(0).setTextSize(15);
        tabLayout.getTitleView(0).setTextColor(getResources().getColor(R.color.color_text_374355));

        vp.addOnPageChangeListener(new MyGroupPageListener(this));
    }

    @Override
    public Object createPresenter() {
        return null;
    }
}
