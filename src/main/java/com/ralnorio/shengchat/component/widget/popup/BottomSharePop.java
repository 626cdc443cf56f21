/*
 * Bottom sheet with two share rows and a cancel row, all wired in onShow(). Each share row calls
 * its own method, onWeChatShare or onCircleShare, on the one ShareClickListener, then closes the
 * sheet.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.ralnorio.shengchat.R;

/**
 * @Description: 分享
 */
public class BottomSharePop extends BottomPopupView {

    /**
     * One listener serves both share rows. setOnShareClickListener replaces any earlier listener,
     * and because the field is read on each click, it can also be set after onShow().
     */
    public ShareClickListener shareClickListener;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_bottom_share;
    }


    public BottomSharePop(Context context) {
        super(context);
    }

    public void setOnShareClickListener(ShareClickListener onShareClickListener) {
        shareClickListener = onShareClickListener;
    }

    @Override
    public void onShow() {
        // Cancel closes the sheet whether or not a listener is set.
        findViewById(R.id.tv_cancle).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.share_to_wx).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, both share rows do nothing, dismiss() included. The listener
                // runs before dismiss().
                if (shareClickListener != null) {
                    shareClickListener.onWeChatShare();
                    dismiss();
                }
            }
        });
        findViewById(R.id.share_to_circle).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shareClickListener != null) {
                    shareClickListener.onCircleShare();
                    dismiss();
                }
            }
        });
    }

    /**
     * Neither method takes arguments, so the caller gets no reference to the tapped view or to
     * this sheet.
     */
    public interface ShareClickListener {
        void onWeChatShare();
        void onCircleShare();
    }

}
