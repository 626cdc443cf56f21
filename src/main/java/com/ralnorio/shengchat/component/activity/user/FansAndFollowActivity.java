/*
 * Shows two FansAndFollowFragment pages in a ViewPager under a sliding tab strip. It opens on the
 * first page when launched with from "key_from_fans", and on the second page otherwise. Follow
 * changes made on other screens arrive as EventChangeStatusFromFansAndFollow on the main thread;
 * only their id is sent to FollowWithIdPresenter. showFollowChanged then writes the returned
 * status into every matching row of both fragments and refreshes their adapters. createPresenter
 * returns null, so the follow presenter is kept in its own field.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.fragment.user.FansAndFollowFragment;
import com.ralnorio.shengchat.network.modle.bean.fans.BeanFansAndFollow;
import com.ralnorio.shengchat.network.modle.bean.fans.BeanFansAndFollowWrap;
import com.ralnorio.shengchat.network.modle.event.EventChangeStatusFromFansAndFollow;

import app.ui.callback.FansAndFollowPageListener;
import app.adapter.click.FragmentTabPagerAdapter;
import app.presenter.user.FollowWithIdPresenter;

import app.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc : 关注 - 未关注，就关注，去别的页面看，变成了关注，那列表也要变
 */
public class FansAndFollowActivity extends BaseRecycleActivity implements FollowWithIdPresenter.FollowWithIdView {

    /**
     * The "key_from" value must be non-null, because onCreate calls equals on it; any value other
     * than "key_from_fans" opens the second tab.
     */
    public static void start(Context context, String from) {
        Intent intent = new Intent(context, FansAndFollowActivity.class);
        intent.putExtra("key_from", from);
        context.startActivity(intent);
    }

    @BindView(R.id.tab_layout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    public ViewPager vp;

    /**
     * Index 0 holds the fans page and index 1 the follow page. This order must match the tab
     * titles from arr_my_fans_and_follow and the tab indexes used at the end of onCreate.
     */
    public List<Fragment> fragments = new ArrayList<>();
    @BindArray(R.array.arr_my_fans_and_follow)
    public String[] arrMyFansAndFollow;
    public String from;
    public FollowWithIdPresenter followPresenter;


    @Override
    public Object createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans_and_follow);
        eventBusEnabled = true;

        from = getIntent().getStringExtra("key_from");

        followPresenter = new FollowWithIdPresenter(this);

        Fragment fansFragment = new FansAndFollowFragment();
        // Each page is the same fragment class; the int under "type_data" is the only thing that
        // tells them apart.
        Bundle fansArgs = new Bundle();
        fansArgs.putInt("type_data", 100001);
        fansFragment.setArguments(fansArgs);
        fragments.add(fansFragment);// 粉丝
        Fragment followFragment = new FansAndFollowFragment();
        Bundle followArgs = new Bundle();
        followArgs.putInt("type_data", 10002);
        followFragment.setArguments(followArgs);
        fragments.add(followFragment);// 关注

        FragmentTabPagerAdapter adapter = new FragmentTabPagerAdapter(getSupportFragmentManager(), arrMyFansAndFollow, fragments);
        vp.setAdapter(adapter);
        // A limit of 3 is more than the other page needs, so once both fragments are created they
        // stay attached while the user switches tabs.
        vp.setOffscreenPageLimit(3);
        tabLayout.setViewPager(vp);

        vp.addOnPageChangeListener(new FansAndFollowPageListener(this));

        if (from.equals("key_from_fans")) {
            vp.setCurrentItem(0);
            // Styles the initially selected tab title as bold, size 15 and dark text, matching the
            // tab that setCurrentItem just chose.
            tabLayout.getTitleView(0).setTypeface(CommonUtils.getBoldTypeface());
            tabLayout.getTitleView(0).setTextSize(15);
            tabLayout.getTitleView(0).setTextColor(getResources().getColor(R.color.color_text_374355));
        } else {
            vp.setCurrentItem(1);
            tabLayout.getTitleView(1).setTypeface(CommonUtils.getBoldTypeface());
            tabLayout.getTitleView(1).setTextSize(15);
            tabLayout.getTitleView(1).setTextColor(getResources().getColor(R.color.color_text_374355));
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeStatusFromFansAndFollow(EventChangeStatusFromFansAndFollow event) {
        String followId = event.getId();
        event.getStatus();

        // Only the id goes to the presenter; the resulting follow status comes back through
        // showFollowChanged.
        followPresenter.follow(followId);
    }

    @Override
    public void showFollowChanged(int status, String id) {
        // The break only leaves the innermost loop, so every wrap of every fragment is still
        // searched. For example, if id "42" sits in fans wrap 0 and follow wrap 2, both rows get
        // the new status. Each fragment's adapter is refreshed even when it has no match.
        for (int i = 0; i < fragments.size(); i++) {
            FansAndFollowFragment fragment = (FansAndFollowFragment) fragments.get(i);

            for (int j = 0; j < fragment.adapter.mItems.size(); j++) {

                BeanFansAndFollowWrap beanFansAndFollowWrap = fragment.adapter.mItems.get(j);

                for (int k = 0; k < beanFansAndFollowWrap.getList().size(); k++) {

                    BeanFansAndFollow beanFansAndFollow = beanFansAndFollowWrap.getList().get(k);

                    if (beanFansAndFollow.getFollow_id().equals(id)) {
                        beanFansAndFollow.setIs_follow(status);
                        break;
                    }
                }

            }

            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showFollowError(int code, String message) {
        //保持不变
    }
}
