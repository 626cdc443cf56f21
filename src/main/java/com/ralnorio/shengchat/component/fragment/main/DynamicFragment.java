/*
 * Hosts the post tabs in a ViewPager with a sliding tab strip and handles the search, publish and
 * location buttons of its title bar. onViewCreated rebuilds five child pages, three
 * DynamicListFragment lists plus nearby people and nearby posts, and opens on the second page.
 * getPoiInfo gives the nearby pages a place built once from MainActivity's current address and
 * position, and requestInterestList refreshes the list pages.
 */
package com.ralnorio.shengchat.component.fragment.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.flyco.tablayout.SlidingTabLayout;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.activity.dynamic.MapPoiChangeActivity;
import com.ralnorio.shengchat.component.activity.dynamic.PublishActivity;
import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.ralnorio.shengchat.component.activity.search_v3.SearchActivityv3;
import com.ralnorio.shengchat.component.fragment.dynamic.DynamicListFragment;
import com.ralnorio.shengchat.component.fragment.dynamic.NearByDynamicFragment;
import com.ralnorio.shengchat.component.fragment.dynamic.NearByPeopleFragment;
import com.ralnorio.shengchat.component.widget.popup.DynamicFilterPopup;
import com.ralnorio.shengchat.network.modle.params.dynamic.BodyUploadDynamicFilter;
import com.sdk.work.utils.StatusBarHelper;

import app.adapter.click.FragmentTabPagerAdapter;
import app.base.fragment.BaseListDataFragment;
import app.main.listener.DynamicPageChangeListener;
import app.presenter.home.PlaceholderPresenter;
import app.share.AppPreferences;
import app.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态
 * */
public class DynamicFragment extends BaseListDataFragment implements PlaceholderPresenter.PlaceholderView, DynamicFilterPopup.OnFilterConfirmListener {

    @BindView(R.id.tab_layout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    public ViewPager vp;
    @BindArray(R.array.dynamic_title_v3)
    public String[] arrayTitle;
    @BindView(R.id.tv_location)
    public TextView tvLocation;

    /**
     * Pages in tab order; onViewCreated clears and refills it.
     */
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * Set on the first getPoiInfo call and reused after that.
     */
    public PoiInfo poiInfo;

    /**
     * Built only while poiInfo is null, so later changes to MainActivity's address or position are
     * not picked up; the casts require a MainActivity host.
     */
    public PoiInfo getPoiInfo() {
        if (poiInfo == null) {
            poiInfo = new PoiInfo();
            poiInfo.name = ((MainActivity) getActivity()).currentAddress;
            LatLng location = ((MainActivity) getActivity()).currentLatLng;
            poiInfo.setLocation(location);
            poiInfo.setAddress(((MainActivity) getActivity()).currentAddress);
        }
        return poiInfo;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_layout_dynamic;
    }

    @Override
    public Object loadData() {
        return new PlaceholderPresenter(this);
    }

    /**
     * The three ids are the ones the binding wires to this method; any other id falls through the
     * switch and does nothing.
     */
    @OnClick({R.id.iv_search, R.id.tv_publish_dynamic, R.id.ll_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                SearchActivityv3.start(getContext());
                break;
            case R.id.tv_publish_dynamic:
                if (App.instance.isLoggedIn()) {//登录了才提供发布动态功能
                    PublishActivity.start(getActivity(), "key_publish_dynamic");
                } else {
                    LoginActivityV3.start(getActivity());
                }
                break;
            case R.id.ll_location:
                MapPoiChangeActivity.startFromHome(getContext());
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Top padding is set to the status-bar height so the tabs start below it.
        if (getView() != null && getContext() != null) {
            getView().setPadding(getView().getPaddingLeft(), StatusBarHelper.getStatusBarHeight(getContext()), getView().getPaddingRight(), getView().getPaddingBottom());
        }
        // Clearing first keeps a recreated view from holding the old pages as well as the new
        // ones.
        fragments.clear();
        // The three list tabs differ only in the type code passed to newInstance.
        fragments.add(DynamicListFragment.newInstance(10001));
        fragments.add(DynamicListFragment.newInstance(10004));
        fragments.add(DynamicListFragment.newInstance(10005));
        // Nearby people and nearby posts read the place from this fragment (getPoiInfo).
        fragments.add(new NearByPeopleFragment());
        // The nearby posts page gets its type through a "type_data" argument instead of a factory
        // method.
        Bundle nearbyArgs = new Bundle();
        nearbyArgs.putInt("type_data", 10001);
        NearByDynamicFragment nearbyDynamic = new NearByDynamicFragment();
        nearbyDynamic.setArguments(nearbyArgs);
        fragments.add(nearbyDynamic);

        // Titles come from the dynamic_title_v3 array and pages from fragments.
        FragmentTabPagerAdapter fragmentTabPagerAdapter = new FragmentTabPagerAdapter(getChildFragmentManager(), arrayTitle, fragments);
        vp.setAdapter(fragmentTabPagerAdapter);
        // With 5 pages and a limit of 4, every page stays alive from any position.
        vp.setOffscreenPageLimit(4);
        // Once the strip is attached to the pager, only tab 0 gets the bold face and the dark
        // color here.
        tabLayout.setViewPager(vp);
        //设置tab的样式
        tabLayout.getTitleView(0).setTypeface(CommonUtils.getBoldTypeface());
        tabLayout.getTitleView(0).setTextColor(getResources().getColor(R.color.color_333333));

        // An empty saved name falls back to the address in the app config; example: "" shows the
        // config address, while a saved name shows that name.
        String lastSelectName = AppPreferences.getLastSelectName();
        String defaultAddress = lastSelectName.isEmpty() ? App.instance.getAppConfig().getAddress() : lastSelectName;

        tvLocation.setText(defaultAddress);

        // The listener is added before setCurrentItem(1), so the move from page 0 to page 1
        // reaches it.
        vp.addOnPageChangeListener(new DynamicPageChangeListener(this));
        vp.setCurrentItem(1);
    }

    /**
     * Refreshes every post list of the tab; a list whose view is not made yet loads when it is.
     */
    public void requestInterestList() {
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            // Pages that are not DynamicListFragment, such as nearby people, are skipped.
            if (fragment instanceof DynamicListFragment && ((DynamicListFragment) fragment).smartRefreshLayout != null) {
                ((DynamicListFragment) fragment).smartRefreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onConfirm(BodyUploadDynamicFilter filter) {
    }
}
