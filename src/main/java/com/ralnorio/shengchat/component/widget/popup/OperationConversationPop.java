/*
 * Shows a bottom sheet with up to two action rows and a cancel row. The constructors store text
 * for the rows. onCreate applies that text, shows or hides each action row depending on whether
 * its listener is set, and wires taps so the row's callback runs and the popup then closes.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.ralnorio.shengchat.R;

/**
 * 会话操作底部弹窗
 */
public class OperationConversationPop extends BottomPopupView {

    public TextView topText;
    public TextView deleteText;
    public TextView cancelText;
    /**
     * Text for the first row. When it is null or empty, the text from the layout stays.
     */
    public String title;
    /**
     * Text for the second row, set only by the three-argument constructor. When it is null or
     * empty, the layout text stays.
     */
    public String secondText;
    public ClickListener topClickListener;
    public ClickListener deleteClickListener;

    public OperationConversationPop(Context context, String title) {
        super(context);
        this.title = title;
    }

    public OperationConversationPop(Context context, String title, String secondText) {
        super(context);
        this.title = title;
        this.secondText = secondText;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_bottom_operation_conversation;
    }

    @Override
    public void onCreate() {
        topText = findViewById(R.id.tv_setting_top);
        deleteText = findViewById(R.id.tv_delete);
        cancelText = findViewById(R.id.tv_cancel);
        if (!TextUtils.isEmpty(title)){
            topText.setText(title);
        }
        if (!TextUtils.isEmpty(secondText)){
            deleteText.setText(secondText);
        }
        // Cancel dismisses without calling either listener.
        cancelText.setOnClickListener(view->dismiss());
        // Listeners are read here only once, so they must be set before onCreate() runs. A row without a
        // listener is hidden.
        if (deleteClickListener == null){
            deleteText.setVisibility(GONE);
        }else {
            deleteText.setVisibility(VISIBLE);
            // The listener runs first and dismiss() runs after it.
            deleteText.setOnClickListener(view -> {
                deleteClickListener.onClick();
                dismiss();
            });
        }
        if (topClickListener == null){
            topText.setVisibility(GONE);
        }else {
            topText.setVisibility(VISIBLE);
            // Same order as the second row: the callback runs while the popup is still showing,
            // and dismiss follows.
            topText.setOnClickListener(view -> {
                topClickListener.onClick();
                dismiss();
            });
        }
    }

    /**
     * 点击监听
     */
    public interface ClickListener {
        void onClick();
    }

    /**
     * 显示第一行监听
     * @param clickListener 第一行监听器
     */
    public void setFirstClickListener(ClickListener clickListener){
        // Passing null hides the first row when onCreate runs.
        this.topClickListener = clickListener;
    }

    /**
     * 显示第二行监听
     * @param clickListener 第二行监听器
     */
    public void setSecondClickListener(ClickListener clickListener){
        // Passing null hides the second row when onCreate runs.
        this.deleteClickListener = clickListener;
    }
}
