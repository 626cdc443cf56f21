/*
 * Implements two of ViewPager's three page-change callbacks as no-ops, so subclasses need only
 * write onPageSelected.
 */
package app.base;

import androidx.viewpager.widget.ViewPager;

public abstract class PageChangeAdapter implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
