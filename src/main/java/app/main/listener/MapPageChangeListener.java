/*
 * Restyles the map screen's tab titles whenever a page is selected, so that only the selected
 * title looks active.
 */
package app.main.listener;

import androidx.viewpager.widget.ViewPager;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.fragment.main.MapChatFragment;

import app.common.util.CommonUtils;

public class MapPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MapChatFragment fragment;

    public MapPageChangeListener(MapChatFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Walks every page of the adapter, so the adapter must already be set. With three pages,
        // selecting page 1 makes title 1 bold at size 19 in the selected colour. Titles 0 and 2
        // become regular at size 15 in the unselected colour.
        for (int index = 0; index < fragment.vp.getAdapter().getCount(); index++) {
            if (i == index) {
                fragment.tabLayout.getTitleView(i).setTypeface(CommonUtils.getBoldTypeface());
                fragment.tabLayout.getTitleView(i).setTextSize(19);
                fragment.tabLayout.getTitleView(i).setTextColor(fragment.getResources().getColor(R.color.color_text_384D67));
            } else {
                fragment.tabLayout.getTitleView(index).setTypeface(CommonUtils.getRegularTypeface());
                fragment.tabLayout.getTitleView(index).setTextSize(15);
                fragment.tabLayout.getTitleView(index).setTextColor(fragment.getResources().getColor(R.color.color_main_8493A8));
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
