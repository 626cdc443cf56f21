/*
 * Bottom sheet with up to two caller-labelled action rows and a cancel row. The constructor stores
 * the texts and listeners, and onCreate() reads them once to build the rows, so changing the
 * public fields after onCreate() does not reach the views. A row whose text is null or empty is
 * hidden along with its divider. For example, first = "Save" and second = "" shows only the Save
 * row and cancel. Every visible row closes the sheet when tapped.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.ralnorio.shengchat.R;

@SuppressLint("ViewConstructor")
public class BottomOptionPop extends BottomPopupView {
    public String firstText;
    public String secondText;
    public String cancelText;
    public View.OnClickListener firstClickListener;
    public View.OnClickListener secondClickListener;

    @Override
    public int getImplLayoutId() {
        // The layout must contain tv_cancle, tv_first, view_first, tv_second and view_second,
        // because onCreate() uses each of them without a null check.
        return R.layout.pop_custom_bottom_option;
    }

    public BottomOptionPop(Context context, String first, String second, View.OnClickListener firstOnClickListener, View.OnClickListener secondOnClickListener) {
        super(context);
        firstText = first;
        secondText = second;
        // Always null from this constructor, so the cancel row keeps the layout's own text unless
        // cancelText is set before onCreate() runs.
        cancelText = null;
        firstClickListener = firstOnClickListener;
        secondClickListener = secondOnClickListener;
    }

    @Override
    public void onCreate() {
        TextView cancel = findViewById(R.id.tv_cancle);
        TextView first = findViewById(R.id.tv_first);
        View divider1 = findViewById(R.id.view_first);

        TextView second = findViewById(R.id.tv_second);
        View divider2 = findViewById(R.id.view_second);

        // TextUtils.isEmpty treats null and "" alike, so either one hides the row and its divider.
        // A hidden row gets no click listener.
        if (TextUtils.isEmpty(firstText)) {
            first.setVisibility(View.GONE);
            divider1.setVisibility(View.GONE);
        } else {
            first.setVisibility(View.VISIBLE);
            divider1.setVisibility(View.VISIBLE);
            first.setText(firstText);
            // The caller's listener runs first, then dismiss(). With a null listener, dismiss() is still
            // called.
            first.setOnClickListener(v -> {
                if (firstClickListener != null) {
                    firstClickListener.onClick(v);
                }
                dismiss();
            });
        }

        // Same rules as the first row, applied to secondText and secondClickListener.
        if (TextUtils.isEmpty(secondText)) {
            second.setVisibility(View.GONE);
            divider2.setVisibility(View.GONE);
        } else {
            second.setVisibility(View.VISIBLE);
            divider2.setVisibility(View.VISIBLE);
            second.setText(secondText);
            second.setOnClickListener(v -> {
                if (secondClickListener != null) {
                    secondClickListener.onClick(v);
                }
                dismiss();
            });
        }

        if (!TextUtils.isEmpty(cancelText)) {
            cancel.setText(cancelText);
        }
        // Cancel only calls dismiss(), with no caller callback.
        cancel.setOnClickListener(v -> dismiss());
    }

}
