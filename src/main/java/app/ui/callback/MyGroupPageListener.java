/*
 * Restyles the group pager's tab titles on page selection. The selected title goes bold in
 * color_text_374355 and the rest go regular in color_main_8493A8, all at size 15, while the scroll
 * callbacks stay empty.
 */
package app.ui.callback;

import androidx.viewpager.widget.ViewPager;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.user.MyGroupActivity;

import app.common.util.CommonUtils;

public class MyGroupPageListener implements ViewPager.OnPageChangeListener {

    private final MyGroupActivity activity;

    public MyGroupPageListener(MyGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Every page index from the adapter count is visited, so the pager needs an adapter and a
        // title view per page. Selecting page 2 of 3 bolds title 2 and resets titles 0 and 1.
        for (int i = 0; i < activity.vp.getAdapter().getCount(); i++) {
            if (position == i) {
                activity.tabLayout.getTitleView(position).setTypeface(CommonUtils.getBoldTypeface());
                activity.tabLayout.getTitleView(position).setTextSize(15);
                activity.tabLayout.getTitleView(position).setTextColor(activity.getResources().getColor(R.color.color_text_374355));
            } else {
                activity.tabLayout.getTitleView(i).setTypeface(CommonUtils.getRegularTypeface());
                activity.tabLayout.getTitleView(i).setTextSize(15);
                activity.tabLayout.getTitleView(i).setTextColor(activity.getResources().getColor(R.color.color_main_8493A8));
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
