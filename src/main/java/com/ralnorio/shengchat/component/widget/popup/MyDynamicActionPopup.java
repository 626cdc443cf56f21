/*
 * Shows an attached menu with delete, private and public text rows. Each row's click goes to its
 * own handler object built with this popup. The action listener is only stored here, in a public
 * field on the instance those handlers receive.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.ralnorio.shengchat.R;

import app.popup.listener.DynamicActionFirstClick;
import app.popup.listener.DynamicActionSecondClick;
import app.popup.listener.DynamicActionThirdClick;

/**
 * 【我的动态】动作弹窗
 */
@SuppressLint("ViewConstructor")
public class MyDynamicActionPopup extends AttachPopupView {

    public MyDynamicActionPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_my_dynamic_action;
    }

    @Override
    public Drawable getBackground() {
        // Returns the inherited background unchanged.
        return super.getBackground();
    }

    public interface ActionListener {
        void onDeleteClick();
        void onPrivateClick();
        void onPublicClick();
    }

    public TextView deleteText;
    public TextView privateText;
    public TextView publicText;

    public ActionListener actionListener;

    @Override
    public void onCreate() {
        deleteText = findViewById(R.id.tv_del);
        privateText = findViewById(R.id.tv_private);
        publicText = findViewById(R.id.tv_public);
        // The delete row gets the Second handler, the private row the First and the public row the
        // Third, so the handler names do not follow row order.
        deleteText.setOnClickListener(new DynamicActionSecondClick(MyDynamicActionPopup.this));
        privateText.setOnClickListener(new DynamicActionFirstClick(MyDynamicActionPopup.this));
        publicText.setOnClickListener(new DynamicActionThirdClick(MyDynamicActionPopup.this));
    }

    /**
     * 设置操作监听
     * @param listener 操作监听器
     */
    public void setOnActionClickListener(ActionListener listener){
        // Keeps a single listener and replaces any earlier one. onCreate never reads it.
        this.actionListener = listener;
    }
}
