/*
 * Friends screen with two tabbed pages, the friend list and the invites, plus a badge for pending
 * invites. onCreate builds the pager from the tab titles in arrMyFriends and styles the first tab
 * title. It then asks UnreadInvitePresenter for the count, which arrives in onFollowerCount.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupCreateActivity;
import com.ralnorio.shengchat.component.fragment.user.FriendsInviteFragment;
import com.ralnorio.shengchat.component.fragment.user.MyFriendsFragment;

import app.common.util.CommonUtils;
import app.ui.callback.MyFriendsPageListener;
import app.adapter.click.FragmentTabPagerAdapter;
import app.presenter.user.UnreadInvitePresenter;

import java.util.ArrayList;
import java.util.List;

public class MyFriendsActivity extends BaseRecycleActivity implements UnreadInvitePresenter.UnreadInviteView {
    @BindView(R.id.tab_layout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    public ViewPager vp;
    @BindArray(R.array.arr_my_friends)
    public String[] arrMyFriends;
    @BindView(R.id.rl_new_num)
    public View rlNewNum;
    @BindView(R.id.tv_new_num)
    public TextView tvNewNum;

    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_friends);
        // MyFriendsFragment is page 0 and FriendsInviteFragment is page 1.
        fragments.add(new MyFriendsFragment());
        fragments.add(new FriendsInviteFragment());
        FragmentTabPagerAdapter adapter = new FragmentTabPagerAdapter(getSupportFragmentManager(), arrMyFriends, fragments);
        vp.setAdapter(adapter);
        // A limit of 3 is higher than the two pages, so ViewPager keeps both pages alive when the
        // user switches tabs.
        vp.setOffscreenPageLimit(3);
        tabLayout.setViewPager(vp);
        // Only tab 0 is styled here because a ViewPager starts on page 0.
        tabLayout.getTitleView(0).setTypeface(CommonUtils.getBoldTypeface());
        tabLayout.getTitleView(0).setTextSize(15);
        tabLayout.getTitleView(0).setTextColor(getResources().getColor(R.color.color_text_374355));
        vp.addOnPageChangeListener(new MyFriendsPageListener(this));
        ((UnreadInvitePresenter) getPresenter()).loadUnreadInvites();
    }

    @Override
    public Object createPresenter() {
        return new UnreadInvitePresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_create_group})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_create_group:
                GroupCreateActivity.start((Context) this);
                break;
        }
    }

    @Override
    public void onFollowerCount(int count) {
        // A count of zero hides the badge with INVISIBLE, which keeps its space in the layout; any
        // other count is shown as plain digits.
        if (count == 0) {
            rlNewNum.setVisibility(View.INVISIBLE);
        } else {
            rlNewNum.setVisibility(View.VISIBLE);
            tvNewNum.setText(String.valueOf(count));
        }
    }

    @Override
    public void onUnreadInvitesError(int err,String msg) {

    }
}
