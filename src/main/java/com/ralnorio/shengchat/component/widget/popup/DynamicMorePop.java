/*
 * Bottom sheet with share, modify, delete and cancel rows, each sending its clicks to a listener
 * object built with this popup. The caller's OnDynamicMoreClickListener is kept in a public field
 * and also returned by getOnDynamicMoreClickListener, so the row handlers that hold this popup can
 * reach it. The sheet's height is capped at the value getHeight() reports for this view.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.ralnorio.shengchat.R;

import app.popup.listener.DynamicMoreCloseListener;
import app.popup.listener.DynamicMoreShareListener;
import app.popup.listener.DynamicMoreEditListener;
import app.popup.listener.DynamicMoreDeleteListener;

public class DynamicMorePop extends BottomPopupView {

    public OnDynamicMoreClickListener listener;

    public DynamicMorePop(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_dynamic_more;
    }

    @Override
    public int getMaxHeight() {
        return getHeight();
    }

    @Override
    public void onCreate() {

        findViewById(R.id.tv_share).setOnClickListener(new DynamicMoreEditListener(this));
        findViewById(R.id.tv_modify).setOnClickListener(new DynamicMoreShareListener(this));
        findViewById(R.id.tv_del).setOnClickListener(new DynamicMoreDeleteListener(this));
        findViewById(R.id.tv_cancel).setOnClickListener(new DynamicMoreCloseListener(this));

    }

    /**
     * One callback per action row other than cancel; none of them is called from this class.
     */
    public interface OnDynamicMoreClickListener {
        void onShare();
        void onModify();
        void onDelete();
    }

    public void setOnDynamicMoreClickListener(OnDynamicMoreClickListener listener) {
        this.listener = listener;
    }

    public DynamicMorePop.OnDynamicMoreClickListener getOnDynamicMoreClickListener() {
        return listener;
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
