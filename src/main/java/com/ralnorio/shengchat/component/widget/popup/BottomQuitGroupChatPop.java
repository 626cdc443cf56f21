/*
 * Bottom sheet asking the user to confirm leaving a group chat, with the wording chosen by whether
 * the user owns the group. onCreate() sets the hint text and passes this popup to separate cancel
 * and confirm listener classes. okClickListener is only stored through setOkClickListener; nothing
 * in this class calls it.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.ralnorio.shengchat.R;

import app.popup.listener.BottomQuitGroupCloseListener;
import app.popup.listener.BottomQuitGroupConfirmListener;

/**
 * 退出群聊提示
 */
public class BottomQuitGroupChatPop extends BottomPopupView {

    public interface OkClickListener {
        void onOkClick(boolean quitGroup);
    }

    public boolean isGroupOwner;

    public TextView hintView;
    public TextView okView;
    public TextView cancelView;

    public OkClickListener okClickListener;

    public BottomQuitGroupChatPop(Context context, boolean isOwner) {
        super(context);
        isGroupOwner = isOwner;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_quit_group_chat_bottom;
    }

    @Override
    public int getMaxHeight() {
        // Caps the sheet's maximum height at the view's current laid-out height rather than at a
        // fixed limit.
        return getHeight();
    }

    @Override
    public void onCreate() {
        hintView = findViewById(R.id.tv_hint);
        okView = findViewById(R.id.tv_ok);
        cancelView = findViewById(R.id.tv_cancel);

        // isGroupOwner picks one of two string resources. It is read only here, so changing it
        // after onCreate() leaves the text unchanged.
        hintView.setText(isGroupOwner ? R.string.str_quit_group_by_group_owner : R.string.str_quit_group_by_group_member);
        cancelView.setOnClickListener(new BottomQuitGroupCloseListener(this));
        okView.setOnClickListener(new BottomQuitGroupConfirmListener(this));
    }

    public void setOkClickListener(OkClickListener okClickListener) {
        this.okClickListener = okClickListener;
    }

    @Override
    public void onDismiss() {}

    @Override
    public void onShow() {
    }
}
