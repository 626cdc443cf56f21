/*
 * Bottom sheet that holds a message object, an int type and a text, and wires its copy, delete,
 * reply and cancel rows to listener objects that each receive this popup. The constructor keeps
 * the three values in public fields. setOnDynamicReportCopyReplyClickListener adds a MessageLogger
 * beside them, so the row handlers can read all of them from the popup they were given.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.ralnorio.shengchat.R;

import app.base.MessageLogger;
import app.popup.listener.DynamicDismissClick;
import app.popup.listener.DynamicFirstActionClick;
import app.popup.listener.DynamicSecondActionClick;
import app.popup.listener.DynamicThirdActionClick;

public class DynamicCopyDelReplyPop extends BottomPopupView {
    public Object data;
    public int type;
    public String text;
    public MessageLogger listener;
    /**
     * message is typed as Object, so any value is accepted; handlers see it through the data
     * field.
     */
    public DynamicCopyDelReplyPop(@NonNull Context context,Object message,int type,String text) {
        super(context);
        this.data=message;
        this.type=type;
        this.text=text;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_dynamic_copy_del_reply;
    }

    /**
     * Caps the sheet at whatever getHeight() reports for this view, not at a fixed size.
     */
    @Override
    public int getMaxHeight() {
        return getHeight();
    }

    @Override
    public void onCreate() {

        findViewById(R.id.tv_copy).setOnClickListener(new DynamicFirstActionClick(this));
        findViewById(R.id.tv_del).setOnClickListener(new DynamicSecondActionClick(this));
        findViewById(R.id.tv_reply).setOnClickListener(new DynamicThirdActionClick(this));
        findViewById(R.id.tv_cancel).setOnClickListener(new DynamicDismissClick(this));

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
