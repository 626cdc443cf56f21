/*
 * Bottom sheet with a row under the tv_share id, a report row and a cancel row; each row sends its
 * clicks to a listener object built with this popup. The caller's OnDynamicMoreReportClickListener
 * is kept in a public field where those handlers can reach it. The height cap comes from
 * getHeight().
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.ralnorio.shengchat.R;

import app.popup.listener.ReportPopEditListener;
import app.popup.listener.ReportPopSubmitListener;
import app.popup.listener.ReportPopCloseListener;

public class DynamicMoreReportPop extends BottomPopupView {

    public OnDynamicMoreReportClickListener listener;

    public DynamicMoreReportPop(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_dynamic_more_report;
    }

    @Override
    public int getMaxHeight() {
        return getHeight();
    }

    @Override
    public void onCreate() {
        findViewById(R.id.tv_share).setOnClickListener(new ReportPopEditListener(this));
        findViewById(R.id.tv_report).setOnClickListener(new ReportPopSubmitListener(this));
        findViewById(R.id.tv_cancel).setOnClickListener(new ReportPopCloseListener(this));
    }

    /**
     * Neither callback is invoked here; this class only stores the listener in its field.
     */
    public interface OnDynamicMoreReportClickListener {
        void onModify();
        void onReport();
    }

    public void setOnDynamicMoreReportClickListener(OnDynamicMoreReportClickListener listener) {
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
