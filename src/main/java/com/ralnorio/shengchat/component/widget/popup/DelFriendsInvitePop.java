/*
 * Small attached popup, 84×46 dp and forced to the Top position, with a single "删除" action. It
 * reuses the remark popup's layout and changes only the label. name and index are stored as given,
 * and the click goes to DelFriendsInviteClick, which receives this popup.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.ralnorio.shengchat.R;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.popup.listener.DelFriendsInviteClick;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * @Description: 删除邀请记录
*/
@SuppressLint("ViewConstructor")
public class DelFriendsInvitePop extends AttachPopupView {

    public String name;

    public int index;
    public TextView actionView;

    public DelFriendsInvitePop(Context context, String sName, int pos) {
        super(context);
        name = sName;
        index = pos;
    }

    @Override
    public int getPopupWidth() {
        return ScreenUtil.dip2px(84);
    }

    @Override
    public int getPopupHeight() {
        return ScreenUtil.dip2px(46);
    }

    @Override
    public int getImplLayoutId() {
        // Shares pop_change_friends_remark with ChangeFriendsRemarkPop, so both popups depend on
        // the same tv_action id.
        return R.layout.pop_change_friends_remark;
    }

    @Override
    public void onCreate() {
        popupInfo.popupPosition = PopupPosition.Top;
        actionView = findViewById(R.id.tv_action);
        actionView.setText("删除");
        actionView.setOnClickListener(new DelFriendsInviteClick(this));
    }

}
