/*
 * Attaches a bubble-style menu with report and not-interested rows to a target view. onCreate()
 * binds the rows and gives each click listener this popup, whose public target fields and
 * mListener hold what a handler needs. doAttach() lets the base class position the popup. It then
 * uses the bubble drawable's height and isShowUpToTarget() to set the action row's margin and the
 * arrow's style and x offset.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lxj.xpopup.core.AttachPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.FitBubblePopupLayout;

import app.popup.listener.NoInterestReportClick;
import app.popup.listener.NoInterestDynamicClick;

/**
 * Description: 举报、不感兴趣
 */
public class ReportAndNoInterestedDynamicPop extends AttachPopupView {

    public ReportAndNoInterestedDynamicPop(Context context) {
        super(context);
    }

    /**
     * Not assigned in this class; the listener callbacks take matching id, type and name
     * parameters.
     */
    public String targetId;
    public String targetName;
    public int targetType;
    public OnReportAndNoInterestedListener mListener;
    public FitBubblePopupLayout bubbleLayout;
    public RelativeLayout reportLayout, noInterestedLayout;
    public RelativeLayout actionLayout;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_report_and_no_interested_dynamic;
    }

    @Override
    public void onCreate() {
        bubbleLayout = findViewById(R.id.fit_root);
        reportLayout = findViewById(R.id.rl_report);
        noInterestedLayout = findViewById(R.id.rl_no_interested);
        actionLayout = findViewById(R.id.rl_action);

        reportLayout.setOnClickListener(new NoInterestReportClick(this));
        noInterestedLayout.setOnClickListener(new NoInterestDynamicClick(this));
    }


    @Override
    public void doAttach() {
        super.doAttach();
        // bubbleH stays 0 when the drawable does not decode, so the margin is then 0.
        int bubbleH = 0;
        boolean isToBottom = isShowUpToTarget();
        // The bitmap is decoded only to read its height and is recycled after the margin is set.
        // For a 30px-tall bubble with isShowUpToTarget() true, the action row gets a bottom margin
        // of 30.
        Bitmap bubble = BitmapFactory.decodeResource(getResources(), R.drawable.icon_pop_bubble);
        if (bubble != null) {
            bubbleH = bubble.getHeight();
        }
        // When isShowUpToTarget() is true, the bubble height becomes the bottom margin of the action row;
        // otherwise it becomes the top margin.
        if (isToBottom) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) actionLayout.getLayoutParams();
            lp.bottomMargin = bubbleH; //气泡的高度
            actionLayout.setLayoutParams(lp);
        } else {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) actionLayout.getLayoutParams();
            lp.topMargin = bubbleH;
            actionLayout.setLayoutParams(lp);
        }
        // Recycled only when decoding succeeded and the bitmap is not already recycled.
        if (bubble != null && !bubble.isRecycled()) {
            bubble.recycle();
        }
        // The arrow style (1 or 4) follows the same isShowUpToTarget() result as the margin above.
        bubbleLayout.setArrow(isToBottom ? 1 : 4, getXOffsetRight());
    }

    /**
     * Replaces any previous listener.
     */
    public void setOnReportAndNoInterestedClickListener(OnReportAndNoInterestedListener listener) {
        mListener = listener;
    }

    public interface OnReportAndNoInterestedListener {
        void onReport(String targetId, int targetType, String targetName);

        void onNoInterested(String targetId, int targetType);
    }


    /**
     * On-screen x of popupInfo.atView minus 200px, or 50 when that view is absent. For example, x=900 gives
     * 700, and x=120 gives -80.
     */
    private int getXOffsetRight() {
        int posArr[] = new int[2];
        int xOffset = 50;
        if (popupInfo != null && popupInfo.atView != null) {
            popupInfo.atView.getLocationOnScreen(posArr);
            xOffset = posArr[0] - 200;
        }
        return xOffset;
    }
}
