package com.ralnorio.shengchat.component.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.ralnorio.shengchat.R;

/**
 * @Description: 删除会话弹窗
 */
public class DeleteConversationPop extends BottomPopupView {

    public TextView setTopView;
    public TextView deleteView;
    public TextView cancelView;

    public ClickListener secondClickListener;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_bottom_delete_conversation;
    }

    public DeleteConversationPop(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        setTopView = findViewById(R.id.tv_setting_top);
        deleteView = findViewById(R.id.tv_delete);
        cancelView = findViewById(R.id.tv_cancel);

        // Both rows are made visible in code. Only delete gets a caller callback; cancel only
        // calls dismiss().
        cancelView.setOnClickListener(view -> dismiss());
        deleteView.setVisibility(View.VISIBLE);
        deleteView.setOnClickListener(view -> {
            // Delete works without a listener too: dismiss() runs either way, after the callback.
            if (secondClickListener != null) {
                secondClickListener.onClick();
            }
            dismiss();
        });
        setTopView.setVisibility(View.VISIBLE);
    }

    public void setFirstClickListener(ClickListener firstClickListener) {
    }

    public void setSecondClickListener(ClickListener secondClickListener) {
        this.secondClickListener = secondClickListener;
    }

    public interface ClickListener {
        void onClick();
    }

}
