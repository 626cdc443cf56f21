/*
 * Attached popup with a fixed size of 72 by 46 dp that shows a single action label above its
 * anchor. onCreate sets the position to Top on popupInfo, writes the label text and sends the
 * label's clicks to a CommentDeleteOrReportListener built with this popup. type, position, content
 * and the action listener stay public or reachable by getter, so that handler can read them.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.ralnorio.shengchat.R;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import com.lxj.xpopup.enums.PopupPosition;
import app.popup.listener.CommentDeleteOrReportListener;

@SuppressLint("ViewConstructor")
public class DynamicDetailCommentPop extends AttachPopupView {

    public TextView actionText;

    public OnActionClickListener mListener;

    public int type;
    public int position;
    public String content;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_dynamic_detail_comment;
    }

    @Override
    public void onCreate() {
        // Overrides whatever position the caller set, so each creation opens the popup above the
        // anchor.
        popupInfo.popupPosition = PopupPosition.Top;

        actionText = findViewById(R.id.tv_action);
        actionText.setText("举报");

        actionText.setOnClickListener(new CommentDeleteOrReportListener(this));
    }

    /**
     * Declares no methods; it is only the type of the value kept in mListener.
     */
    public interface OnActionClickListener {
    }

    public void setOnActionClickListener(OnActionClickListener listener) {
        mListener = listener;
    }

    public OnActionClickListener getOnActionClickListener() {
        return mListener;
    }

    @Override
    public int getPopupHeight() {
        return ScreenUtil.dip2px(46f);
    }

    @Override
    public int getPopupWidth() {
        return ScreenUtil.dip2px(72f);
    }

    public DynamicDetailCommentPop(Context context) {
        super(context);
    }
}
