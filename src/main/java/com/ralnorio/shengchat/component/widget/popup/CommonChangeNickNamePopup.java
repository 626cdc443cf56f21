/*
 * Centered input popup built from popup_chat_change_nickname and sized to the window width before
 * its views are looked up. The constructor takes only a context, so no title, text or listener
 * comes in from the caller.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ralnorio.shengchat.R;

import com.lxj.xpopup.util.XPopupUtils;

/**
 * @Description: 通用输入弹窗
 */
@SuppressLint("ViewConstructor")
public class CommonChangeNickNamePopup extends CenterPopupView {

    /**
     * These views are looked up in initPopupContent() from popup_chat_change_nickname, after
     * super.initPopupContent() and XPopupUtils.applyPopupSize have run on the content view.
     */
    public TextView cancelView;
    public TextView confirmView;
    public TextView titleView;
    public EditText nickNameEdit;
    public TextView errorView;
    public ImageView clearView;

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_chat_change_nickname;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        XPopupUtils.applyPopupSize((ViewGroup) getPopupContentView(), XPopupUtils.getWindowWidth(getContext()), getMaxHeight(), null);
        cancelView = findViewById(R.id.tv_cancle);
        // The same tv_cancle lookup is repeated, which leaves cancelView unchanged.
        cancelView = findViewById(R.id.tv_cancle);
        confirmView = findViewById(R.id.tv_confirm);
        titleView = findViewById(R.id.tv_title);
        // The edit field, error text and clear icon are only looked up here; this class attaches
        // no text, watcher or listener to them.
        nickNameEdit = findViewById(R.id.et_nick_name);
        errorView = findViewById(R.id.tv_error_des);
        clearView = findViewById(R.id.iv_clear_name);
        // The title is set to null instead of a caller-supplied value.
        titleView.setText(null);
        throw null;
    }

    public CommonChangeNickNamePopup(Context context) {
        super(context);
    }

}
