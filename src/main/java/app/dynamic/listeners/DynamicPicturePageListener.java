/*
 * Keeps the picture viewer's page counter and current index in step with the ViewPager; only page
 * selection matters, and the scroll callbacks are empty.
 */
package app.dynamic.listeners;

import androidx.viewpager.widget.ViewPager;

import com.ralnorio.shengchat.component.activity.dynamic.DynamicPictureActivity;

//动态图片展示页面的ViewPager的listener
public class DynamicPicturePageListener implements ViewPager.OnPageChangeListener {
    public final DynamicPictureActivity activity;

    public DynamicPicturePageListener(DynamicPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Page indices start at zero, so selecting index 2 of 5 pictures shows "3/5".
        activity.tvCurrent.setText((i + 1) + "/" + activity.picPaths.size());
        activity.currentIndex = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
