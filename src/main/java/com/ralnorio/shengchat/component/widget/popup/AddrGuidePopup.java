/*
 * A guide popup whose next button records in preferences that the login guide has been seen, then
 * closes. The flag key is a literal string, so any code reading the flag must use the same key.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.ralnorio.shengchat.R;
import com.sdk.work.utils.cache.PrefHelper;

import app.callbacks.UserSessionManager;

public class AddrGuidePopup extends BasePopupView {

    public AddrGuidePopup(Context context) {
        super(context);
    }

    public TextView nextView;

    @Override
    public void initPopupContent() {
        nextView = (TextView) findViewById(R.id.tv_guide_next_2);
        // Wired in initPopupContent, which the library runs while building the popup content.
        nextView.setOnClickListener(view -> {
            UserSessionManager.getInstance();
            PrefHelper.putBoolean("pref_login_user_guide", true);
            dismiss();
        });


    }

    @Override
    public int getPopupLayoutId() {
        return R.layout.pop_layout_addr_guide;
    }

}
