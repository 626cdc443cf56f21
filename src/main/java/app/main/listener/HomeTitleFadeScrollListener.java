/*
 * Fades the home title bar and search box as the NestedScrollView scrolls. A progress value from 0
 * to 1 is taken from scrollY. It blends the title from transparent to white and the search
 * background from white to light grey.
 */
package app.main.listener;

import android.graphics.drawable.GradientDrawable;

import androidx.core.widget.NestedScrollView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.fragment.main.HomeFragmentV2;

import app.common.util.CommonUtils;

public class HomeTitleFadeScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final HomeFragmentV2 fragment;

    // scroll distance at which the title becomes fully opaque
    public final float density;

    public HomeTitleFadeScrollListener(HomeFragmentV2 fragment, float density, GradientDrawable background) {
        this.fragment = fragment;
        this.density = density;
        this.background = background;
    }

    public final GradientDrawable background;

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        // With density 200, scrollY 100 gives 0.5 and scrollY 300 gives 1.5, which is clamped to 1
        // below.
        float distance = scrollY / density;

        if (distance > 1) {
            distance = 1;
        }

        fragment.llTitle.setBackgroundColor(CommonUtils.blendColor(distance, fragment.getResources().getColor(R.color.color_00ffffff), fragment.getResources().getColor(R.color.color_FFFFFF)));
        background.setColor(CommonUtils.blendColor(distance, fragment.getResources().getColor(R.color.color_FFFFFF), fragment.getResources().getColor(R.color.color_f8f8f8)));
        // The same GradientDrawable is recolored and set again on every scroll; setColor changes
        // only its fill, so the caller's shape settings are kept.
        fragment.llSearch.setBackground(background);
    }
}
