/*
 * A bottom sheet offering save, choose and cancel rows, where the choose row is shown only when
 * the constructor flag is true. Each row's click goes to a separate listener object built with
 * this popup; the caller's AvatarSaveListener is held in the public saveClickListener field set
 * through setOnAvatarSaveClickListener.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.ralnorio.shengchat.R;

import app.popup.listener.AvatarSaveCloseListener;
import app.popup.listener.AvatarSaveSaveListener;
import app.popup.listener.AvatarSaveChooseListener;

public class AvatarSavePop extends BottomPopupView {
    public AvatarSaveListener saveClickListener;
    public boolean showChoose;

    public AvatarSavePop(Context context, boolean showChoose) {
        super(context);
        this.showChoose = showChoose;
    }

    /**
     * The cap is the view's current laid-out height, which is 0 before the first layout pass.
     */
    @Override
    public int getMaxHeight() {
        return getHeight();
    }

    @Override
    public void onCreate() {
        // Only visibility changes; the choose listener below is attached either way and fires
        // whenever the row is shown.
        if (showChoose) {
            findViewById(R.id.ll_choose).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.ll_choose).setVisibility(View.GONE);
        }
        findViewById(R.id.tv_save).setOnClickListener(new AvatarSaveSaveListener(this));
        findViewById(R.id.tv_choose).setOnClickListener(new AvatarSaveChooseListener(this));
        findViewById(R.id.tv_cancel).setOnClickListener(new AvatarSaveCloseListener(this));
    }


    public void setOnAvatarSaveClickListener(AvatarSaveListener listener) {
        this.saveClickListener = listener;
    }

    /**
     * onDismiss() and onShow() are overridden empty and do not call super, so the base class versions of these
     * hooks never run for this popup.
     */
    @Override
    public void onDismiss() {

    }

    @Override
    public void onShow() {

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_avatar_save;
    }

    public interface AvatarSaveListener {
        void onSave();

        void onChoose();
    }
}
