/*
 * A center dialog for confirming who receives a share. A pre-draw listener on the container gets
 * this popup and can use fitCount() to size the receiver row from containerWidth. The confirm and
 * cancel buttons close the dialog.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ralnorio.shengchat.R;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.popup.listener.ReceiverGridLayoutListener;

import java.util.List;

/**
 * Center dialog that confirms the share receivers. Confirm calls the listener, if any, before dismiss();
 * cancel only calls dismiss().
 */
@SuppressLint("ViewConstructor")
public class ShareConfirmReceiverPop extends CenterPopupView {

    public List<ContactItemBean> receivers;
    public RecyclerView receiverList;
    public TextView cancelView;
    public TextView confirmView;

    public ShareConfirmListener confirmListener;

    /**
     * fitCount() compares against this value. While it is 0, fitCount() returns 0 for any positive
     * size.
     */
    public int containerWidth;

    public ShareConfirmReceiverPop(Context context, List<ContactItemBean> receivers, ShareConfirmListener confirmListener) {
        super(context);
        this.receivers = receivers;
        this.confirmListener = confirmListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_share_confirm_receiver;
    }

    @Override
    public void onCreate() {
        View containerView = findViewById(R.id.ll_container);
        // A pre-draw callback runs once the container has been measured, so its listener can read
        // real sizes.
        containerView.getViewTreeObserver().addOnPreDrawListener(new ReceiverGridLayoutListener(this, containerView));

        cancelView = findViewById(R.id.tv_cancle);
        confirmView = findViewById(R.id.tv_confirm);

        cancelView.setOnClickListener(view -> {
            dismiss();
        });

        confirmView.setOnClickListener(view -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        });
    }

    public interface ShareConfirmListener {
        void onConfirm();
    }

    /**
     * Steps size down until size × 32dp fits strictly inside containerWidth. With 96px per item
     * and a width of 300, 5 (480) goes to 4 (384) and then to 3 (288), which is returned. A size
     * of 0 or less is returned as is.
     */
    public final int fitCount(int size) {
        int totalWidth = ScreenUtil.dip2px(32) * size;
        if (containerWidth <= totalWidth && totalWidth > 0) {
            return fitCount(--size);
        } else {
            return size;
        }
    }
}
