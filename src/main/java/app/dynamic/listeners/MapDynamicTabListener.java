/*
 * Restyles the map screen's tab titles whenever a page is selected. The selected tab gets bold
 * text at size 17 in one color, and every other tab gets regular text at size 15 in another.
 */
package app.dynamic.listeners;

import androidx.viewpager.widget.ViewPager;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.dynamic.MapDynamicActivity;

import app.common.util.CommonUtils;

//地图动态页面Tab切换监听
public class MapDynamicTabListener implements ViewPager.OnPageChangeListener {
    public final MapDynamicActivity activity;

    public MapDynamicTabListener(MapDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

        // Loops over every page the adapter reports, so every title is reset, not only the one
        // just left. With three pages and i = 1, titles 0 and 2 become regular and title 1 becomes
        // bold.
        for (int position = 0; position < activity.vp.getAdapter().getCount(); position++) {
            if (i == position) {
                // Inside this branch i equals position, so the selected index can be used
                // directly.
                activity.tabLayout.getTitleView(i).setTypeface(CommonUtils.getBoldTypeface());
                activity.tabLayout.getTitleView(i).setTextSize(17f);
                activity.tabLayout.getTitleView(i).setTextColor(activity.getResources().getColor(R.color.color_text_384D67));
            } else {
                activity.tabLayout.getTitleView(position).setTypeface(CommonUtils.getRegularTypeface());
                activity.tabLayout.getTitleView(position).setTextSize(15f);
                activity.tabLayout.getTitleView(position).setTextColor(activity.getResources().getColor(R.color.color_main_8493A8));
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

}
