/*
 * Attaches a bubble-style list of report reasons to a view and sends a report when one is picked.
 * onCreate() fills the list from R.array.commentreport. A click takes the cause at the same
 * position in R.array.commentreportReason, sends it through UserBlackApi.reportUser in a
 * BodyReport with two null arguments, and dismisses. doAttach() and getPopupAnimator() both branch
 * on isShowUpToTarget() to place the bubble gap, the arrow and the entry animation.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.adapter.AdapterCommentReport;
import com.ralnorio.shengchat.component.widget.FitBubblePopupLayout;
import com.ralnorio.shengchat.network.modle.params.BodyReport;
import com.sdk.work.adapter.BaseRvAdapter;

import com.lxj.xpopup.animator.PopupAnimator;
import app.popup.listener.MessageDeleteObserver;
import app.network.NetworkClient;
import app.network.api.UserBlackApi;

import java.util.Arrays;

/**
 * Description: 举报
 */
@SuppressLint("ViewConstructor")
public class ReportPop extends AttachPopupView {

    public FitBubblePopupLayout bubbleLayout;
    public int offsetMode;

    public ReportPop(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_comment_report;
    }

    @Override
    public void onCreate() {
        bubbleLayout = findViewById(R.id.fit_root);
        String commentreport[] = getResources().getStringArray(R.array.commentreport);

        // Assigned here; doAttach() later reads this view's layout params and sets its padding.
        reportList = findViewById(R.id.rv);
        BaseRvAdapter adapter = new AdapterCommentReport(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        reportList.setLayoutManager(layoutManager);
        reportList.setAdapter(adapter);
        adapter.addItemList(Arrays.asList(commentreport));
        adapter.setOnItemClickListener((BaseRvAdapter.OnItemClickListener<String>) (holder, item, pos) -> {
            // The display array and the cause array pair up by index, so clicking position 2 sends
            // commentreportReason[2].
            String commentreportreason[] = getResources().getStringArray(R.array.commentreportReason);
            String cause = commentreportreason[pos];
            BodyReport body = new BodyReport(null, null, cause);
            // The observer gets this popup and null. dismiss() is called right after the request
            // is handed to subscribeOnMain, without waiting for its result.
            NetworkClient.subscribeOnMain(NetworkClient.createService(UserBlackApi.class).reportUser(body),
                    new MessageDeleteObserver(this, null));
            dismiss();
        });
    }

    @Override
    public void doAttach() {
        super.doAttach();
        int bubbleH = 0;
        boolean isToBottom = isShowUpToTarget();
        // The bitmap is decoded only for its height. A 30px bubble gives a 30px bottom margin when
        // isShowUpToTarget() is true, or 30px top padding otherwise, and bubbleH stays 0 if
        // decoding fails.
        Bitmap bubble = BitmapFactory.decodeResource(getResources(), R.drawable.icon_pop_bubble);
        if (bubble != null) {
            bubbleH = bubble.getHeight();
        }
        // When isShowUpToTarget() is true, the gap is a bottom margin; otherwise it is top padding inside the
        // list.
        if (isToBottom) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) reportList.getLayoutParams();
            lp.bottomMargin = bubbleH; //气泡的高度
            reportList.setLayoutParams(lp);
        } else {
            reportList.setPadding(0, bubbleH, 0, 0);
        }
        if (bubble != null) {
            bubble.recycle();
        }
        // Arrow style 1 or 4 follows the same branch; the x offset comes from getXOffsetRight().
        bubbleLayout.setArrow(isToBottom ? 1 : 4, getXOffsetRight());
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // The animation direction follows isShowUpToTarget(): ScrollAlphaFromRightBottom when true,
        // ScrollAlphaFromRightTop otherwise.
        if (isShowUpToTarget()) {
            return new com.lxj.xpopup.animator.ScrollScaleAnimator(getPopupContentView(),
                    com.lxj.xpopup.enums.PopupAnimation.ScrollAlphaFromRightBottom);
        } else {
            return new com.lxj.xpopup.animator.ScrollScaleAnimator(getPopupContentView(),
                    com.lxj.xpopup.enums.PopupAnimation.ScrollAlphaFromRightTop);
        }
    }

    public RecyclerView reportList;

    /**
     * On-screen x of popupInfo.atView, or 0 when that view is absent.
     */
    private int getXOffsetRight() {
        int posArr[] = new int[2];
        // Starts at 0, so an absent anchor view gives offset 0. An anchor at x=300 gives 300.
        int xOffset = 0;
        if (popupInfo != null && popupInfo.atView != null) {
            popupInfo.atView.getLocationOnScreen(posArr);
            xOffset = posArr[0] != 0 ? posArr[0] : 0;
        }
        return xOffset;
    }
}
