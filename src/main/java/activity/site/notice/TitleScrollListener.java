/*
 * Scroll listener that fades in the site-details title bar as the page scrolls. The alpha from
 * scrollY over threshold drives both the title bar background and the title text color through
 * blendColor, and at alpha 0.5 it switches the status bar mode and the back icon.
 */
package activity.site.notice;

import androidx.core.widget.NestedScrollView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.site.SiteDetailsActivity;

import app.common.util.CommonUtils;
import com.jaeger.library.StatusBarUtil;

public class TitleScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final SiteDetailsActivity activity;
    /**
     * Taken from the constructor's screenHeight argument; it is the scroll distance at which the
     * fade is complete.
     */
    public final float threshold;

    public TitleScrollListener(SiteDetailsActivity activity, float screenHeight) {
        this.activity = activity;
        this.threshold = screenHeight;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldX, int oldY) {
        //线性渐变，根据y轴截距公式、直线公式
        float alpha = (scrollY / this.threshold);
        if (alpha > 1) {
            alpha = 1;
        }
        // The two checks split at 0.5, and the status bar and icon are reapplied on every scroll
        // callback, not only when alpha crosses that value.
        if (alpha < 0.5) {
            StatusBarUtil.setDarkMode(this.activity);
            this.activity.ivBack.setBackgroundResource(R.drawable.icon_back_white);
        }
        if (alpha >= 0.5) {
            StatusBarUtil.setLightMode(this.activity);
            this.activity.ivBack.setBackgroundResource(R.drawable.icon_site_detail_arrow_grey);
        }
        // Colors are resolved from resources on each callback and blended by the same alpha, so
        // the background and the title text fade together.
        this.activity.rlTitle.setBackgroundColor(
                CommonUtils.blendColor(alpha,
                        this.activity.getResources().getColor(R.color.color_00ffffff),
                        this.activity.getResources().getColor(R.color.color_FFFFFF))
        );
        this.activity.tvTitle.setTextColor(CommonUtils.blendColor(alpha,
                this.activity.getResources().getColor(R.color.transparent),
                this.activity.getResources().getColor(R.color.color_text_374355)));
    }

}
