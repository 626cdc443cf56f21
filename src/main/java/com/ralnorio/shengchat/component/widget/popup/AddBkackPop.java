/*
 * A bottom sheet that reuses a conversation-operation layout: it hides the delete row, can replace
 * the top and cancel labels, and forwards a tap on the cancel row to a caller-supplied listener.
 * The listener has to be set before the user taps, because the handler acts only when one exists.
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
public class AddBkackPop extends BottomPopupView {

    public String topText;
    public String cancelText;
    public TextView topView,deleteView,cancelView;
    public FirstClickListener firstClickListener;

    public AddBkackPop(Context context, String topText,String cancelText) {
        super(context);
        this.topText = topText;
        this.cancelText = cancelText;
    }

    @Override
    public void onCreate() {
        topView = (TextView) findViewById(R.id.tv_setting_top);
        deleteView = (TextView) findViewById(R.id.tv_delete);
        deleteView.setVisibility(View.GONE);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        // Null or empty texts keep the labels defined in the layout.
        if (!TextUtils.isEmpty(cancelText)){
            cancelView.setText(cancelText);
        }
        if (!TextUtils.isEmpty(topText)){
            topView.setText(topText);
        }
        // Without a listener the tap does nothing, not even dismiss.
        cancelView.setOnClickListener(view -> {
            if(null != firstClickListener) {
                firstClickListener.onFirstClick();
                dismiss();
            }
        });
        // The cancel row is recoloured on every create, whatever text it shows.
        cancelView.setTextColor(getContext().getResources().getColor(R.color.c4));


    }


    public void setFirstClickListener(FirstClickListener listener) {
        firstClickListener = listener;
    }

    public interface FirstClickListener{
        void onFirstClick();
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.pop_bottom_operation_conversation;
    }
}
