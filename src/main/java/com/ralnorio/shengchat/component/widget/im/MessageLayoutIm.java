package com.ralnorio.shengchat.component.widget.im;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

/**
 * Message list whose long-press actions (app.ui.popup.im: copy, delete, revoke, resend) reach the
 * layout's pop action listener through these getters. Each getter returns the listener set with
 * setPopActionClickListener, or null before one is set.
 */
public class MessageLayoutIm extends MessageLayout {
    public MessageLayoutIm(Context context) {
        super(context);
    }

    public MessageLayoutIm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageLayoutIm(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public static OnPopActionClickListener getCopyClickListener(MessageLayoutIm layout) {
        return layout.mOnPopActionClickListener;
    }

    public static OnPopActionClickListener getDeleteClickListener(MessageLayoutIm layout) {
        return layout.mOnPopActionClickListener;
    }

    public static OnPopActionClickListener getRevokeClickListener(MessageLayoutIm layout) {
        return layout.mOnPopActionClickListener;
    }

    public static OnPopActionClickListener getSendClickListener(MessageLayoutIm layout) {
        return layout.mOnPopActionClickListener;
    }
}
