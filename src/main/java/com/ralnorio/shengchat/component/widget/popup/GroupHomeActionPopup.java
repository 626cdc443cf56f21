/*
 * Attached menu with create-group, publish-dynamic and scan rows, each sending its clicks to a
 * listener object built with this popup. The constructor stores a PoiInfo in a public field, so
 * those handlers can read it from the popup they hold. requestCameraAndScan is a static helper
 * that asks for the camera permission through RxPermissions; if the permission is refused, it
 * shows a toast.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.baidu.mapapi.search.core.PoiInfo;
import com.lxj.xpopup.core.AttachPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.scan.ScanActivity;
import com.sdk.work.utils.toast.ToastUtils;

import app.popup.listener.GroupHomeCreateGroupListener;
import app.popup.listener.GroupHomePublishListener;
import app.popup.listener.GroupHomeActionListener;

@SuppressLint("ViewConstructor")
public class GroupHomeActionPopup extends AttachPopupView {

    public TextView createGroupText;
    public TextView sendDynamicText;
    public TextView scanText;

    public PoiInfo poiInfo;

    /**
     * info is stored without any check, so a null PoiInfo is kept as null.
     */
    public GroupHomeActionPopup(@NonNull Context context, PoiInfo info) {
        super(context);
        poiInfo = info;
    }

    @Override
    public Drawable getBackground() {
        return super.getBackground();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_layout_home_action;
    }

    @Override
    public void onCreate() {
        createGroupText = findViewById(R.id.tv_create_group);
        sendDynamicText = findViewById(R.id.tv_send_dynamic);
        scanText = findViewById(R.id.tv_scan);

        createGroupText.setOnClickListener(new GroupHomeCreateGroupListener(this));
        sendDynamicText.setOnClickListener(new GroupHomePublishListener(this));
        scanText.setOnClickListener(new GroupHomeActionListener(this));
    }

    // Opens the scanner once the camera permission is granted
    public static void requestCameraAndScan(GroupHomeActionPopup popup, Context context) {
        // Precondition: context must be a FragmentActivity, or the cast throws ClassCastException
        // before any permission request is made.
        new com.tbruyelle.rxpermissions3.RxPermissions((FragmentActivity) context).request(Manifest.permission.CAMERA)
                .subscribe(aBoolean -> {
                    // aBoolean is true when the permission is granted; on refusal the error toast
                    // is shown and no screen is launched.
                    if (aBoolean) {
                        ScanActivity.launch(context);
                    } else {
                        ToastUtils.show("获取相机权限失败");
                    }
                });
    }

}
