/*
 * Shows a centered dialog with a title, a description and one confirm button, using the
 * common_with_desc_only_confirm_center_popup layout. Values come from the constructor or the
 * public fields. initPopupContent then writes them into the views and wires up the button.
 */
package com.ralnorio.shengchat.component.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ralnorio.shengchat.R;

import app.base.LifecycleCallback;
import app.ui.popup.DescOnlyConfirmListener;

/**
 * Centered popup with a title, a description and one confirm button. The fields are copied into
 * the views only in initPopupContent(), so changes made after it runs are not shown.
 */
public class CommonWithDescOnlyConfirmCenterPopup extends CenterPopupView {

    public String title = "";

    public String desc = "";

    public String confirmText = "";

    public LifecycleCallback confirmListener;

    public TextView confirmView;

    public TextView titleView;

    public TextView descView;

    @Override
    public int getImplLayoutId() {
        return R.layout.common_with_desc_only_confirm_center_popup;
    }

    public CommonWithDescOnlyConfirmCenterPopup(Context context) {
        super(context);
    }

    public CommonWithDescOnlyConfirmCenterPopup(Context context, String title, String desc, String confirmText, LifecycleCallback confirmListener) {
        super(context);
        this.title = title;
        this.desc = desc;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        // Sizes the content view to the window width and getMaxHeight() before the views are
        // looked up and filled.
        com.lxj.xpopup.util.XPopupUtils.applyPopupSize(((ViewGroup) getPopupContentView()), com.lxj.xpopup.util.XPopupUtils.getWindowWidth(getContext()), getMaxHeight(), null);
        confirmView = findViewById(R.id.tv_confirm);
        titleView = findViewById(R.id.tv_title);
        descView = findViewById(R.id.tv_desc);

        titleView.setText(title);
        descView.setText(desc);

        // An empty confirmText falls back to the str_ok string. confirmText must not be null,
        // because isEmpty() is called on it directly.
        if (confirmText.isEmpty()) {
            confirmView.setText(R.string.str_ok);
        } else {
            confirmView.setText(confirmText);
        }

        // The click handler is given this popup itself rather than confirmListener.
        confirmView.setOnClickListener(new DescOnlyConfirmListener(this));
    }
}
