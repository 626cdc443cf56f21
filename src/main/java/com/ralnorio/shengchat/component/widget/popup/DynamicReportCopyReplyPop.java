/*
 * Bottom sheet that holds a message object, an int type and a text, and offers report, copy, reply
 * and cancel rows. The constructor keeps the three values in public fields, and the MessageLogger
 * given to setOnDynamicReportCopyReplyClickListener is stored beside them. Each row's listener
 * object is built with this popup, so it can read the data it acts on. The fields and setter match
 * DynamicCopyDelReplyPop, but this sheet offers report where that one offers delete and uses its
 * own layout.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.ralnorio.shengchat.R;

import app.base.MessageLogger;
import app.popup.listener.ReplyCopyListener;
import app.popup.listener.ReplyReportListener;
import app.popup.listener.DynamicReportCopyReplyReplyListener;
import app.popup.listener.DynamicReportCopyReplyCloseListener;

public class DynamicReportCopyReplyPop extends BottomPopupView {
    public Object data;
    public int type;
    public String text;
    public MessageLogger listener;
    /**
     * message is typed as Object, so any value is accepted; the row handlers read it back through
     * data.
     */
    public DynamicReportCopyReplyPop(@NonNull Context context,Object message,int type,String text) {
        super(context);
        this.data=message;
        this.type=type;
        this.text=text;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_dynamic_report_copy_reply;
    }

    @Override
    public int getMaxHeight() {
        return getHeight();
    }

    @Override
    public void onCreate() {

        findViewById(R.id.tv_report).setOnClickListener(new ReplyReportListener(this));

        findViewById(R.id.tv_copy).setOnClickListener(new ReplyCopyListener(this));

        findViewById(R.id.tv_reply).setOnClickListener(new DynamicReportCopyReplyReplyListener(this));

        findViewById(R.id.tv_cancel).setOnClickListener(new DynamicReportCopyReplyCloseListener(this));

    }

    public void setOnDynamicReportCopyReplyClickListener(MessageLogger listener) {
        this.listener = listener;
    }

    /**
     * These bodies are empty, so the base class code for onDismiss() and onShow() never runs.
     */
    @Override
    public void onDismiss() {
    }

    @Override
    public void onShow() {
    }
}
