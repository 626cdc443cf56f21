/*
 * Lays out a main content view and a bottom panel, and moves the panel between collapsed and
 * expanded. slideOffset is the single record of the panel's position. slideTo sets it and requests
 * layout, the drag callback derives it from the panel top while a ViewDragHelper drags or settles
 * the panel, and onLayout places the panel from it through panelTopFor. Each move goes to the
 * listeners through dispatchSlide and each state change through setPanelStateInternal. Touches are
 * intercepted only over the panel, and a downward drag gives way to scrollableView while that view
 * can still scroll up.
 */
package com.ralnorio.shengchat.component.widget.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout with two children: the main content (first child) and a panel (last child) that slides
 * up over it from the bottom. Collapsed, the panel shows its top {@link #setPanelHeight panel
 * height}; expanded, it shows in full. The slide offset runs from 0 (collapsed) to 1 (expanded).
 * The panel moves by code ({@link #slideTo}) and, while touch is enabled, by dragging it.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    /**
     * stateForOffset maps 1 to EXPANDED, 0 to COLLAPSED and any offset strictly between them to
     * ANCHORED. DRAGGING is set while the drag helper reports a drag.
     */
    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        ANCHORED,
        HIDDEN,
        DRAGGING
    }

    /**
     * Told of every move of the panel and of every change of its state.
     */
    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    /**
     * The default params fill the parent. Margins shift every child's left edge and the content's
     * top, but onLayout ignores the panel's top margin.
     */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public LayoutParams() {
            super(MATCH_PARENT, MATCH_PARENT);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }
    }

    /**
     * Converted to pixels at construction and rounded by adding 0.5, so at density 3 it is 204 px.
     */
    private static final int DEFAULT_PANEL_HEIGHT_DP = 68;

    /**
     * Guarded by its own lock in add, remove and both dispatchers. The dispatchers call the
     * listeners on a copy, so a listener may remove itself during a callback.
     */
    public final List<PanelSlideListener> panelSlideListeners = new ArrayList<>();
    public int panelHeight;
    public boolean touchEnabled = true;
    /**
     * Kept within 0..1 by the clamp in slideTo and by clampViewPositionVertical.
     */
    public float slideOffset = 0f;
    public PanelState panelState = PanelState.COLLAPSED;
    /**
     * A list inside the panel: while it can still scroll up, a downward drag scrolls it instead of
     * moving the panel.
     */
    public View scrollableView;
    private final ViewDragHelper dragHelper;
    /**
     * Y of the last ACTION_DOWN, so later moves can tell a downward drag from an upward one.
     */
    private float downY;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        panelHeight = (int) (DEFAULT_PANEL_HEIGHT_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        synchronized (panelSlideListeners) {
            panelSlideListeners.add(listener);
        }
    }

    public void removePanelSlideListener(PanelSlideListener listener) {
        synchronized (panelSlideListeners) {
            panelSlideListeners.remove(listener);
        }
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setPanelHeight(int height) {
        panelHeight = height;
        // Both the content's height and the panel's top depend on the panel height, so a new
        // layout pass is needed.
        requestLayout();
    }

    public int getPanelHeight() {
        return panelHeight;
    }

    public void setScrollableView(View view) {
        scrollableView = view;
    }

    public PanelState getPanelState() {
        return panelState;
    }

    /**
     * Moves the panel to the given offset (0 collapsed, 1 expanded) and reports the move and the
     * resulting state to the listeners.
     */
    public void slideTo(float offset) {
        if (offset < 0f) {
            offset = 0f;
        } else if (offset > 1f) {
            offset = 1f;
        }
        // Stops any drag or settle in progress so that its onViewPositionChanged cannot overwrite
        // the new offset.
        dragHelper.abort();
        slideOffset = offset;
        requestLayout();
        dispatchSlide();
        // Listeners get the move first, then the state. For example slideTo(0.3) from collapsed
        // reports offset 0.3 and then COLLAPSED to ANCHORED.
        setPanelStateInternal(stateForOffset(offset));
    }

    public View getSlideableView() {
        // The panel is always the last child. With a single child, that child is measured and
        // placed as the panel.
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private PanelState stateForOffset(float offset) {
        if (offset >= 1f) {
            return PanelState.EXPANDED;
        }
        if (offset <= 0f) {
            return PanelState.COLLAPSED;
        }
        return PanelState.ANCHORED;
    }

    private void setPanelStateInternal(PanelState state) {
        // Unchanged states notify no one, so repeated settles to the same end are reported once.
        if (panelState == state) {
            return;
        }
        PanelState previous = panelState;
        panelState = state;
        View panel = getSlideableView();
        List<PanelSlideListener> copy;
        synchronized (panelSlideListeners) {
            copy = new ArrayList<>(panelSlideListeners);
        }
        for (PanelSlideListener l : copy) {
            l.onPanelStateChanged(panel, previous, state);
        }
    }

    private void dispatchSlide() {
        View panel = getSlideableView();
        List<PanelSlideListener> copy;
        synchronized (panelSlideListeners) {
            copy = new ArrayList<>(panelSlideListeners);
        }
        for (PanelSlideListener l : copy) {
            l.onPanelSlide(panel, slideOffset);
        }
    }

    /**
     * How far the panel travels between collapsed and expanded.
     */
    private int slideRange() {
        View panel = getSlideableView();
        if (panel == null) {
            return 0;
        }
        // Clamped at 0, so a panel no taller than panelHeight cannot slide. A 900 px panel with a
        // 204 px panel height travels 696 px.
        return Math.max(0, panel.getMeasuredHeight() - panelHeight);
    }

    private int panelTopFor(float offset) {
        // When collapsed, the panel top sits panelHeight above the bottom padding, and each unit
        // of offset raises it by the slide range. With a 1920 px layout, no padding, a panel
        // height of 204 and a range of 696, offset 0.5 gives 1920 - 204 - 348 = 1368.
        return getMeasuredHeight() - getPaddingBottom() - panelHeight - (int) (offset * slideRange());
    }

    private float offsetForTop(int top) {
        int range = slideRange();
        if (range == 0) {
            return 0f;
        }
        // Inverse of panelTopFor: in that example, top 1368 gives (1716 - 1368) / 696 = 0.5. A
        // zero range returns 0 instead of dividing.
        return (float) (panelTopFor(0f) - top) / range;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams();
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Margins are kept from a MarginLayoutParams source; any other source keeps only its width
        // and height.
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // onMeasure and onLayout cast each child's params to LayoutParams, so any other type has
        // to be converted through generateLayoutParams.
        return p instanceof LayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are used whatever their mode, and the layout always takes exactly that
        // size.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        View panel = getSlideableView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int available = innerHeight;
            if (child != panel) {
                // The main content ends where the collapsed panel begins.
                available = innerHeight - panelHeight;
            }
            // A fixed width is exact. MATCH_PARENT gets the inner width minus the horizontal
            // margins exactly, and WRAP_CONTENT gets the same value as an upper bound.
            int childWidthSpec = lp.width >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(innerWidth - lp.leftMargin - lp.rightMargin,
                    lp.width == LayoutParams.WRAP_CONTENT ? MeasureSpec.AT_MOST : MeasureSpec.EXACTLY);
            int childHeightSpec;
            // The panel may take the full inner height and the content the inner height minus
            // panelHeight. A negative remainder becomes 0.
            if (lp.height >= 0) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            } else if (lp.height == LayoutParams.WRAP_CONTENT) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, available), MeasureSpec.AT_MOST);
            } else {
                childHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, available), MeasureSpec.EXACTLY);
            }
            child.measure(childWidthSpec, childHeightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View panel = getSlideableView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            // Only the panel follows slideOffset. The other children sit at the top padding plus
            // their top margin.
            int top = child == panel ? panelTopFor(slideOffset) : getPaddingTop() + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    private boolean isOverPanel(MotionEvent ev) {
        View panel = getSlideableView();
        // Top is inclusive and bottom exclusive, matching the view's own bounds.
        return panel != null && ev.getY() >= panel.getTop() && ev.getY() < panel.getBottom();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!touchEnabled || getSlideableView() == null) {
            // Cancelling resets the helper, so a drag that began before touch was disabled does
            // not continue.
            dragHelper.cancel();
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            // A downward drag on a list that can still scroll up belongs to the list.
            if (dy > 0 && scrollableView != null && scrollableView.canScrollVertically(-1)) {
                return false;
            }
        }
        // Intercepts only over the panel, and only once the helper decides that a drag has begun,
        // so taps still reach the panel's children.
        return isOverPanel(ev) && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!touchEnabled || getSlideableView() == null) {
            return super.onTouchEvent(ev);
        }
        // With touch enabled, every event is fed to the helper and consumed; tryCaptureView then
        // limits capture to the panel.
        dragHelper.processTouchEvent(ev);
        return true;
    }

    @Override
    public void computeScroll() {
        // Keeps requesting frames while the settle animation runs. onViewPositionChanged updates
        // the offset at each step.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Checked again here, so disabling touch mid-gesture prevents a new capture.
            return touchEnabled && child == getSlideableView();
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            int collapsedTop = panelTopFor(0f);
            int expandedTop = panelTopFor(1f);
            // Holds the panel top between the expanded top (smaller y) and the collapsed top.
            return Math.min(Math.max(top, expandedTop), collapsedTop);
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // Reports the panel's travel to the helper, which uses it when timing a settle.
            return slideRange();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // Every step of a drag or settle recomputes the offset from the new top and reports
            // it.
            slideOffset = offsetForTop(top);
            dispatchSlide();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_DRAGGING) {
                setPanelStateInternal(PanelState.DRAGGING);
            } else if (state == ViewDragHelper.STATE_IDLE) {
                View panel = getSlideableView();
                if (panel != null) {
                    // When motion stops, the offset is read again from the panel's actual top, and
                    // the state follows from it: a settle to the collapsed top gives COLLAPSED.
                    slideOffset = offsetForTop(panel.getTop());
                }
                setPanelStateInternal(stateForOffset(slideOffset));
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Settles to the nearer end, or to the end the fling points at.
            boolean expand = yvel < 0 || (yvel == 0 && slideOffset >= 0.5f);
            // In screen coordinates a negative yvel points up. A release at rest at exactly 0.5
            // expands because ties go up. invalidate starts computeScroll, which drives the
            // settle.
            dragHelper.settleCapturedViewAt(releasedChild.getLeft(), panelTopFor(expand ? 1f : 0f));
            invalidate();
        }
    }
}
