/*
 * Shows a bottom sheet with a title, a remove row and a cancel row. onCreate sets the title and
 * hands each row's click to a handler object built with this popup, which also carries the remove
 * callback in a public field.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.ralnorio.shengchat.R;

import app.popup.listener.PersonalBottomActionListener;
import app.popup.listener.PersonalBottomCloseListener;

public class PersonalBottomPop extends BottomPopupView {

    public String title;


    public BrocastRemoveListener brocastListener;

    public PersonalBottomPop(Context context, String title) {
        super(context);
        this.title = title;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_layout_personal_bottom;
    }

    @Override
    public void onCreate() {
        TextView titleText = findViewById(R.id.text_title);
        // The title is set exactly as given, with no empty check, each time onCreate runs.
        titleText.setText(title);
        findViewById(R.id.tv_remove_brocast).setOnClickListener(new PersonalBottomActionListener(PersonalBottomPop.this));
        findViewById(R.id.tv_cancel_brocast).setOnClickListener(new PersonalBottomCloseListener(PersonalBottomPop.this));
    }

    public interface BrocastRemoveListener{
        void onRemoveBrocast();
    }

    /**
     * Keeps a single listener and replaces any earlier one. onCreate never reads it.
     */
    public void setOnBrocastTypeListenner(BrocastRemoveListener listenner){
        this.brocastListener = listenner;
    }
}
