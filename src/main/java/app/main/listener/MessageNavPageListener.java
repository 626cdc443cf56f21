/*
 * Keeps the navigation menu's checked item in step with the selected page, so page index i must
 * match menu item index i.
 */
package app.main.listener;

import androidx.viewpager.widget.ViewPager;

import com.ralnorio.shengchat.component.fragment.main.MessageFragmentV2;

public class MessageNavPageListener implements ViewPager.OnPageChangeListener {
    public final MessageFragmentV2 fragment;

    public MessageNavPageListener(MessageFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        //还原之前menu选中状态
        if (fragment.menuItem != null) {
            fragment.menuItem.setChecked(false);
        } else {
            // On the first change menuItem is still null, so item 0 is unchecked instead.
            fragment.mNavMenu.getMenu().getItem(0).setChecked(false);
        }
        //给新的menu设置为选中
        fragment.menuItem = fragment.mNavMenu.getMenu().getItem(i);
        fragment.menuItem.setChecked(true);
        if (i == 2) {
            // Runs after the new item is checked; it passes 0 and false for tab 2 on each
            // selection of that page.
            fragment.updateTabBadge(2, 0, false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
