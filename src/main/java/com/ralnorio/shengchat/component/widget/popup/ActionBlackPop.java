/*
 * An XPopup attach popup with four text actions, placed above its anchor. onCreate looks up the
 * four TextViews in the layout named by getImplLayoutId and gives each its own listener object
 * built with a reference to this popup. Its size is fixed: the screen width less 80dp, and 50dp
 * high.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.ralnorio.shengchat.R;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import com.lxj.xpopup.enums.PopupPosition;

import app.popup.listener.ActionBlackCopyListener;
import app.popup.listener.ActionBlackClick;
import app.popup.listener.ActionBlackDeleteListener;
import app.popup.listener.ActionBlackNoopListener;

@SuppressLint("ViewConstructor")
public class ActionBlackPop extends AttachPopupView {

    public TextView replyView,copyView,deleteView,reportView;

    public ActionBlackPop(Context context) {
        super(context);
    }

    @Override
    public int getPopupWidth() {
        // For example, on a 360dp-wide screen this gives the pixel size of 280dp.
        return ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(80);
    }

    @Override
    public int getPopupHeight() {
        return ScreenUtil.dip2px(50);
    }

    @Override
    public void onCreate() {
        // Set on each create, replacing whatever position the caller configured.
        popupInfo.popupPosition = PopupPosition.Top;

        replyView = findViewById(R.id.tv_reply);
        copyView = findViewById(R.id.tv_copy);
        deleteView = findViewById(R.id.tv_delete);
        reportView = findViewById(R.id.tv_report);

        replyView.setOnClickListener(new ActionBlackClick(this));
        copyView.setOnClickListener(new ActionBlackCopyListener(this));
        deleteView.setOnClickListener(new ActionBlackDeleteListener(this));
        reportView.setOnClickListener(new ActionBlackNoopListener(this));

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_action_black;
    }


}
