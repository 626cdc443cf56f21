/*
 * Centered notice with a title and a single confirm button; the layout's cancel button and divider
 * are hidden. initPopupContent() sizes the content to the window width, then sets up the button
 * from confirmText and confirmListener.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ralnorio.shengchat.R;

import com.lxj.xpopup.util.XPopupUtils;

/**
 * @Description: 通用提示弹窗
*/
public class CommonCenterNotCancelPopup extends CenterPopupView {

    public TextView cancelView;
    public TextView confirmView;
    public TextView titleView;

    /**
     * The constructor replaces these defaults, so a null argument leaves the field null. A null
     * title is passed straight to setText.
     */
    public String title = "";
    public String confirmText = "";
    public View.OnClickListener confirmListener;

    @Override
    public int getImplLayoutId() {
        return R.layout.common_center_popup;
    }

    public CommonCenterNotCancelPopup(Context context, String title, String confirmText, View.OnClickListener onClickListener) {
        super(context);
        this.title = title;
        this.confirmText = confirmText;
        confirmListener = onClickListener;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        // Runs after super.initPopupContent() so the content view exists. The full window width
        // and getMaxHeight() are applied as the size limits.
        XPopupUtils.applyPopupSize((ViewGroup) getPopupContentView(), XPopupUtils.getWindowWidth(getContext()), getMaxHeight(), null);
        cancelView = findViewById(R.id.tv_cancle);
        confirmView = findViewById(R.id.tv_confirm);
        titleView = findViewById(R.id.tv_title);

        cancelView.setVisibility(View.GONE);
        titleView.setText(title);
        findViewById(R.id.view_devider).setVisibility(View.GONE);

        // confirmText must not be null, since isEmpty() is called on it. When it is empty, the
        // button shows R.string.str_ok and only dismisses the popup.
        confirmView.setOnClickListener(view -> dismiss());
        if (confirmText.isEmpty()) {
            confirmView.setText(R.string.str_ok);
        } else {
            confirmView.setText(confirmText);
            // Without a listener, the dismiss-only handler set above stays in place even when the
            // text is custom.
            if (confirmListener != null) {
                // dismiss() runs before the caller's listener.
                confirmView.setOnClickListener(view -> {
                    dismiss();
                    confirmListener.onClick(view);
                });
            }
        }
    }

}
