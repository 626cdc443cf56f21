/*
 * A bottom sheet of user actions: close, follow, block and report. Each button gets a listener
 * object that holds this popup. The caller sets followState before onCreate() to pick the follow
 * label and selected state. It also registers a UserCenterClickListener through the setter to
 * receive onAction(type).
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.ralnorio.shengchat.R;

import app.popup.listener.UserCenterBottomOptionOneListener;
import app.popup.listener.UserCenterBottomOptionTwoListener;
import app.popup.listener.UserCenterCloseListener;
import app.popup.listener.UserCenterOptionListener;

public class UserCenterBottomPop extends BottomPopupView {
    public TextView cancelView, blockView, reportView, followView;

    /**
     * Read only in onCreate(), so set it before that runs; later changes don't relabel the button.
     */
    public int followState;

    public UserCenterBottomPop(Context context) {
        super(context);
    }

    @Override
    public int getMaxHeight() {
        // The height cap is the view's current height, not a fixed value.
        return getHeight();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_user_center_bottom;
    }


    @Override
    public void onDismiss() {
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onCreate() {
        cancelView = findViewById(R.id.tv_cancle);
        followView = findViewById(R.id.tv_follow);
        blockView = findViewById(R.id.tv_block);
        reportView = findViewById(R.id.tv_report);

        // 0 means not following, 1 means following, and any other value is shown as mutual follow.
        // Both following states mark the button as selected.
        if (followState == 0) {
            followView.setText("关注");
            followView.setSelected(false);
        } else if (followState == 1) {
            followView.setText("已关注");
            followView.setSelected(true);
        } else {
            followView.setText("互相关注");
            followView.setSelected(true);
        }

        // Each listener receives this popup instance.
        cancelView.setOnClickListener(new UserCenterCloseListener(this));
        followView.setOnClickListener(new UserCenterOptionListener(this));
        blockView.setOnClickListener(new UserCenterBottomOptionOneListener(this));
        reportView.setOnClickListener(new UserCenterBottomOptionTwoListener(this));
    }

    /**
     * Stays null until setOnUserCenterBottomPopClickListener is called.
     */
    public UserCenterClickListener clickListener;

    public void setOnUserCenterBottomPopClickListener(UserCenterClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface UserCenterClickListener {
        /**
         * type is an int action code passed to the registered listener.
         */
        void onAction(int type);
    }

}
