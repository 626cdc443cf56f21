/*
 * Opens a route in the installed app with package com.autonavi.minimap, using a destination taken
 * from a PathPlaningPop. If that app is missing, it shows a short toast instead. The popup is
 * dismissed on both paths.
 */
package app.popup.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.PathPlaningPop;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.common.util.CommonUtils;

public class AmapNavClick implements View.OnClickListener {

    public final PathPlaningPop pathPlaningPop;

    public AmapNavClick(PathPlaningPop pathPlaningPop) {
        this.pathPlaningPop = pathPlaningPop;
    }

    @Override
    public void onClick(View v) {
        // The app check comes first because startActivity throws ActivityNotFoundException when no
        // installed app can handle the URI.
        if (CommonUtils.isAppInstalled(pathPlaningPop.getContext(), "com.autonavi.minimap")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            StringBuilder sb = new StringBuilder();
            sb.append("amapuri://route/plan/?");
            sb.append("dlat=" + pathPlaningPop.title)
                    .append("&dlon=" + pathPlaningPop.address)
                    .append("&t=2");
            Uri data = Uri.parse(sb.toString());
            intent.setData(data);
            pathPlaningPop.getContext().startActivity(intent);
            pathPlaningPop.dismiss();
        } else {
            ToastUtil.toastShortMessage("未安装高德地图");
            pathPlaningPop.dismiss();
        }
    }
}
