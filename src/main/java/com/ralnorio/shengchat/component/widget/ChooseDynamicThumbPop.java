package com.ralnorio.shengchat.component.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.ralnorio.shengchat.R;

import app.ui.popup.ThumbPopCloseListener;
import app.ui.popup.ThumbPopFirstClickListener;
import app.ui.popup.ThumbPopSecondClickListener;
import app.ui.popup.ThumbPopThirdClickListener;

/**
 * Bottom sheet of the publish page's "add" cell: pick a video, take a photo, or choose photos
 * from the album. Each choice is passed to the listener and closes the sheet; cancel only closes it.
 */
public class ChooseDynamicThumbPop extends BottomPopupView {

    public interface OnChangeThumbClickListener {
        void pickVideo();

        void takePhoto();

        void choosePhotos();
    }

    public OnChangeThumbClickListener listener;

    public ChooseDynamicThumbPop(@NonNull Context context) {
        super(context);
    }

    public void setOnChangeThumbClickListener(OnChangeThumbClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_choose_dynamic_thumb;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_first).setOnClickListener(new ThumbPopFirstClickListener(this));
        findViewById(R.id.tv_second).setOnClickListener(new ThumbPopSecondClickListener(this));
        findViewById(R.id.tv_third).setOnClickListener(new ThumbPopThirdClickListener(this));
        findViewById(R.id.tv_cancel).setOnClickListener(new ThumbPopCloseListener(this));
    }
}
