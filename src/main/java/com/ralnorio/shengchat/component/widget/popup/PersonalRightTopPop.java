/*
 * Shows a bottom sheet with share, report, tv_black and cancel rows, each wired in onCreate to its
 * own handler object built with this popup. The tv_black row's text is set in code. The option
 * listener is stored in a public field on the instance those handlers receive.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.ralnorio.shengchat.R;

import app.popup.listener.RightTopMenuCloseListener;
import app.popup.listener.RightTopMenuFirstListener;
import app.popup.listener.RightTopMenuSecondListener;
import app.popup.listener.RightTopMenuThirdListener;

public class PersonalRightTopPop extends BottomPopupView {

    public OptionListener blackListener;

    @Override
    public void onCreate() {
        findViewById(R.id.tv_share).setOnClickListener(new RightTopMenuFirstListener(PersonalRightTopPop.this));
        findViewById(R.id.tv_report).setOnClickListener(new RightTopMenuSecondListener(PersonalRightTopPop.this));
        TextView blackText = findViewById(R.id.tv_black);
        // Replaces whatever text the layout gives this row, each time onCreate runs.
        blackText.setText("拉黑");
        blackText.setOnClickListener(new RightTopMenuThirdListener(PersonalRightTopPop.this));
        findViewById(R.id.tv_cancel).setOnClickListener(new RightTopMenuCloseListener(PersonalRightTopPop.this));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_layout_personal_right_top;
    }

    public PersonalRightTopPop(Context context) {
        super(context);
    }

    public interface OptionListener{
        void onOptionSelected(int options);
    }

    public void setOnBlackListenner(OptionListener listenner){
        // Keeps a single listener and replaces any earlier one. onCreate never reads it.
        this.blackListener = listenner;
    }
}
