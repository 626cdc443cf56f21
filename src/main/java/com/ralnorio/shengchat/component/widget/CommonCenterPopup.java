package com.ralnorio.shengchat.component.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.ralnorio.shengchat.R;

import app.base.LifecycleCallback;
import app.ui.popup.CenterPopupConfirmListener;
import app.ui.popup.CenterPopupCancelListener;

/**
 * Centered popup with a title and two buttons (CommonUtils.showCommonCenterPopup*). The callers
 * put their action in listener.onConfirm, which the confirm button runs (through
 * CenterPopupConfirmListener), and pass the cancel label first: the cancel button runs
 * listener.onCancel (through CenterPopupCancelListener). Both close it. Empty texts show the
 * default cancel and ok strings.
 */
public class CommonCenterPopup extends CenterPopupView {

    public String title = "";

    public String cancelText = "";

    public String confirmText = "";

    /**
     * Passed through by the callers (0 or 1); kept with the popup.
     */
    public int cancelImgId;

    public LifecycleCallback listener;

    public TextView cancelView;

    public TextView confirmView;

    public TextView titleView;

    @Override
    public int getImplLayoutId() {
        return R.layout.common_center_popup;
    }

    public CommonCenterPopup(Context context, String title, String cancelText, String confirmText, int cancelImgId, LifecycleCallback listener) {
        super(context);
        this.title = title;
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

        titleView.setText(title);
        if (cancelText == null || cancelText.isEmpty()) {
            cancelView.setText(R.string.str_cancel);
        } else {
            cancelView.setText(cancelText);
        }
        if (confirmText == null || confirmText.isEmpty()) {
            confirmView.setText(R.string.str_ok);
        } else {
            confirmView.setText(confirmText);
        }
        cancelView.setOnClickListener(new CenterPopupCancelListener(this));
        confirmView.setOnClickListener(new CenterPopupConfirmListener(this));
    }
}
