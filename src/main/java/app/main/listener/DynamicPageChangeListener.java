/*
 * Restyles DynamicFragment's tab titles when its ViewPager selects a page. The selected tab gets
 * the bold typeface and dark color, and every other tab gets the regular typeface and light color.
 * Scroll offsets and scroll state changes are ignored.
 */
package app.main.listener;

import androidx.viewpager.widget.ViewPager;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.fragment.main.DynamicFragment;

import app.common.util.CommonUtils;

public class DynamicPageChangeListener implements ViewPager.OnPageChangeListener {
    public final DynamicFragment fragment;

    public DynamicPageChangeListener(DynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Walks every page index of the pager adapter, so the tab layout must hold a title view
        // for each index up to getCount() - 1.
        for (int i = 0; i < fragment.vp.getAdapter().getCount(); i++) {
            if (position == i) {
                fragment.tabLayout.getTitleView(position).setTypeface(CommonUtils.getBoldTypeface());
                fragment.tabLayout.getTitleView(position).setTextColor(fragment.getResources().getColor(R.color.color_333333));

            } else {
                fragment.tabLayout.getTitleView(i).setTypeface(CommonUtils.getRegularTypeface());
                fragment.tabLayout.getTitleView(i).setTextColor(fragment.getResources().getColor(R.color.color_999999));
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
