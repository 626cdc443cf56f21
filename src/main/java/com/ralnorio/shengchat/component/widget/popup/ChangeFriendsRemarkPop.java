/*
 * Small attached popup, fixed at 84×46 dp and forced to the Top position, showing a single "设置备注"
 * action. remark and position are only stored, and the click goes to FriendRemarkClick, which
 * receives this popup. The ActionClickListener field is only stored and returned here.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.ralnorio.shengchat.R;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.popup.listener.FriendRemarkClick;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * @Description: 编辑备注
*/
@SuppressLint("ViewConstructor")
public class ChangeFriendsRemarkPop extends AttachPopupView {

    public interface ActionClickListener {
    }

    public ActionClickListener actionClickListener;

    public ActionClickListener getOnActionClickListener() {
        return actionClickListener;
    }

    public void setOnActionClickListener(ActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }

    public String remark;
    public int position;

    public ChangeFriendsRemarkPop(Context context, String remark, int position) {
        super(context);
        this.remark = remark;
        this.position = position;
    }

    @Override
    public int getPopupWidth() {
        // Width and height are given in dp and converted through ScreenUtil.dip2px.
        return ScreenUtil.dip2px(84);
    }

    @Override
    public int getPopupHeight() {
        return ScreenUtil.dip2px(46);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_change_friends_remark;
    }

    public TextView actionView;

    @Override
    public void onCreate() {
        // Set in onCreate(), this replaces whatever popupPosition the caller had put in popupInfo.
        popupInfo.popupPosition = PopupPosition.Top;
        actionView = findViewById(R.id.tv_action);
        // The label is fixed here; it comes neither from a resource nor from remark.
        actionView.setText("设置备注");
        actionView.setOnClickListener(new FriendRemarkClick(this));
    }

}
