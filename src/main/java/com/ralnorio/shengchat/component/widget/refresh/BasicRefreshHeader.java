/*
 * Supplies a pull-to-refresh header for the SmartRefreshLayout library. It inflates
 * layout_custom_header into this LinearLayout and keeps references to the image and text views
 * inside it. The layout drives the header through the RefreshHeader callbacks, and only
 * onStateChanged does real work: it swaps the prompt text, starts or stops the frame animation
 * held as the image view's background, and records the latest state for getmNewState. onFinish
 * sets how long the header waits before closing.
 */
package com.ralnorio.shengchat.component.widget.refresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnorio.shengchat.R;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 自定义下拉刷新控件
 */
public class BasicRefreshHeader extends LinearLayout implements RefreshHeader {

    public ImageView loadingProgress;
    public TextView refreshText;
    public RefreshState newState;

    public BasicRefreshHeader(Context context) {
        super(context);
        initView(context);
    }

    public BasicRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BasicRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Each constructor calls this, so both view references are set before the layout delivers any
     * state change. layout_custom_header must contain views with the ids loading_progress and
     * refresh_text, or the text view reference is null and the next line throws.
     */
    public final void initView(Context context) {
        View view = inflate(context, R.layout.layout_custom_header, this);
        loadingProgress = view.findViewById(R.id.loading_progress);
        refreshText = view.findViewById(R.id.refresh_text);
        refreshText.setVisibility(VISIBLE);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header slide with the content as it is pulled, rather than stay
        // fixed behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    public RefreshState getmNewState() {
        return newState;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        super.onAnimationStart();
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // The returned 500 is the number of milliseconds the layout waits after the refresh ends
        // before it retracts the header.
        return 500;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }


    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        this.newState = newState;
        // The image view's background must be an AnimationDrawable, or this cast throws a
        // ClassCastException. Frames are picked by index below, so those indices depend on that
        // drawable's frame list.
        AnimationDrawable anim = (AnimationDrawable) loadingProgress.getBackground();
        // 按刷新状态的序号切换提示文字和动画
        switch (newState.ordinal()) {
            // States are matched by enum ordinal, so these cases follow the declaration order of
            // RefreshState. Any other ordinal leaves the text and the animation as they were.
            case 0:
            case 1:
                refreshText.setText("下拉刷新");
                // Selecting a frame before stop() freezes the icon on that frame instead of on
                // wherever the animation last stopped.
                anim.selectDrawable(25);
                anim.stop();
                break;
            case 5:
                refreshText.setText("释放刷新");
                anim.selectDrawable(0);
                anim.stop();
                break;
            case 11:
                refreshText.setText("正在刷新");
                // Only this case starts the animation. It keeps running until a later state
                // matches one of the cases above.
                anim.start();
                break;
        }
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }
}
