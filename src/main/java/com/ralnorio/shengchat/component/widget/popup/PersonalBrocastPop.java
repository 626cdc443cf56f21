/*
 * Shows an attached menu of three mode rows (all, online and offline). The row matching type is
 * coloured "#5A97F7" and the other two "#333333". Each row's click goes to its own handler object
 * built with this popup, which carries the type listener in a public field.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.ralnorio.shengchat.R;

import app.popup.listener.PersonalBrocastFirstModeListener;
import app.popup.listener.PersonalBrocastSecondModeListener;
import app.popup.listener.PersonalBrocastThirdModeListener;

public class PersonalBrocastPop extends AttachPopupView {

    public BrocastTypeListener typeListener;
    /**
     * The "" default is replaced by the constructor argument, so type holds whatever the caller
     * passes.
     */
    public String type = "";

    public PersonalBrocastPop(Context context, String type) {
        super(context);
        this.type = type;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_layout_personal_brocast;
    }

    @Override
    public void onCreate() {
        TextView allText = findViewById(R.id.tv_broacast_all);
        TextView lineText = findViewById(R.id.tv_broacast_line);
        TextView offlineText = findViewById(R.id.tv_broacast_offline);
        // A switch on a String throws NullPointerException for null, so type must not be null. A
        // value other than the three cases leaves all three rows with their layout colours.
        switch (type){
            // Matches "on_line" with an underscore; a plain "online" would hit no case.
            case "on_line":
                allText.setTextColor(Color.parseColor("#333333"));
                lineText.setTextColor(Color.parseColor("#5A97F7"));
                offlineText.setTextColor(Color.parseColor("#333333"));
                break;
            case "offline":
                allText.setTextColor(Color.parseColor("#333333"));
                lineText.setTextColor(Color.parseColor("#333333"));
                offlineText.setTextColor(Color.parseColor("#5A97F7"));
                break;
            case "all":
                allText.setTextColor(Color.parseColor("#5A97F7"));
                lineText.setTextColor(Color.parseColor("#333333"));
                offlineText.setTextColor(Color.parseColor("#333333"));
                break;
        }
        // The handlers named First, Second and Third go to the rows in the order all, online,
        // offline.
        allText.setOnClickListener(new PersonalBrocastFirstModeListener(PersonalBrocastPop.this));
        lineText.setOnClickListener(new PersonalBrocastSecondModeListener(PersonalBrocastPop.this));
        offlineText.setOnClickListener(new PersonalBrocastThirdModeListener(PersonalBrocastPop.this));
    }

    public interface BrocastTypeListener{
        void onBrocastTypeSelected(int index);
    }

    public void setOnBrocastTypeListenner(BrocastTypeListener listenner){
        // Keeps a single listener and replaces any earlier one. onCreate never reads it.
        this.typeListener = listenner;
    }
}
