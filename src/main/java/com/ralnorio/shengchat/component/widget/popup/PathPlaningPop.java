/*
 * Shows a bottom sheet with three map choices plus cancel, each wired in onCreate to its own
 * handler object built with this popup. Only the Baidu handler also receives the two strings given
 * to the constructor.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;

import app.popup.listener.AmapNavClick;
import app.popup.listener.BaiduMapNavClick;
import app.popup.listener.PathPlanDismissClick;
import app.popup.listener.TencentMapNavClick;

public class PathPlaningPop extends BottomPopupView {

    public String title;
    public String address;

    public PathPlaningPop(Context context,String title, String address){
        super(context);
        this.title = title;
        this.address = address;
    }

    @Override
    public int getMaxHeight() {
        // Caps the sheet at the view's current height as returned by getHeight().
        return getHeight();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_path_plaing;
    }

    @Override
    public void onCreate() {
        // The location is read once, when onCreate() runs. App.instance.getLocation() must not be null at
        // that point.
        String latitude = title;
        String longitude = address;
        findViewById(R.id.tv_baidu).setOnClickListener(new BaiduMapNavClick(PathPlaningPop.this, latitude, longitude));
        findViewById(R.id.tv_gaode).setOnClickListener(new AmapNavClick(PathPlaningPop.this));
        findViewById(R.id.tv_tx).setOnClickListener(new TencentMapNavClick(PathPlaningPop.this));
        findViewById(R.id.tv_cancel).setOnClickListener(new PathPlanDismissClick(PathPlaningPop.this));
    }

    /**
     * Both lifecycle hooks are empty and do not call super.
     */
    @Override
    public void onDismiss() {
    }

    @Override
    public void onShow() {
    }
}
