package com.ralnorio.shengchat.component.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.ralnorio.shengchat.R;

import app.base.LifecycleCallback;
import app.ui.popup.CenterPopupDescConfirmListener;
import app.ui.popup.CenterPopupDescCancelListener;

/**
 * Centered popup with a title, a description line and two buttons
 * (CommonUtils.showCommonWithDescPopup). The confirm button runs listener.onConfirm (through
 * CenterPopupDescConfirmListener), where the callers put their action; the cancel button runs
 * listener.onCancel (through CenterPopupDescCancelListener). Both close it unless keepOpen is set.
 * An empty description is hidden; empty button texts show the default cancel and ok strings.
 */
public class CommonWithDescCenterPopup extends CenterPopupView {

    public String title = "";

    public String desc = "";

    public String cancelText = "";

    public String confirmText = "";

    /**
     * Passed through by the callers (0 or 1); kept with the popup.
     */
    public int cancelImgId;

    public LifecycleCallback listener;

    /**
     * When set, the buttons run the callback but leave the popup open.
     */
    public boolean keepOpen = false;

    public TextView cancelView;

    public TextView confirmView;

    public TextView titleView;

    public TextView descView;

    @Override
    public int getImplLayoutId() {
        return R.layout.common_with_desc_center_popup;
    }

    public CommonWithDescCenterPopup(Context context, String title, String desc, String cancelText, String confirmText, int cancelImgId, LifecycleCallback listener) {
        super(context);
        this.title = title;
        this.desc = desc;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.cancelImgId = cancelImgId;
        this.listener = listener;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        XPopupUtils.applyPopupSize((ViewGroup) getPopupContentView(), XPopupUtils.getWindowWidth(getContext()), getMaxHeight(), null);
        cancelView = findViewById(R.id.tv_cancle);
        confirmView = findViewById(R.id.tv_confirm);
        titleView = findViewById(R.id.tv_title);
        descView = findViewById(R.id.tv_desc);

        titleView.setText(title);
        if (TextUtils.isEmpty(desc)) {
            descView.setVisibility(View.GONE);
        } else {
            descView.setVisibility(View.VISIBLE);
            descView.setText(desc);
        }
        if (TextUtils.isEmpty(cancelText)) {
            cancelView.setText(R.string.str_cancel);
        } else {
            cancelView.setText(cancelText);
        }
        if (TextUtils.isEmpty(confirmText)) {
            confirmView.setText(R.string.str_ok);
        } else {
            confirmView.setText(confirmText);
        }
        cancelView.setOnClickListener(new CenterPopupDescCancelListener(this));
        confirmView.setOnClickListener(new CenterPopupDescConfirmListener(this));
    }
}
