/*
 * Requests a walking route from the current location in the app with package com.tencent.map, with
 * the destination taken from the PathPlaningPop. Without that app it shows a short toast. Either
 * way the popup is dismissed.
 */
package app.popup.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.PathPlaningPop;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.common.util.CommonUtils;

public class TencentMapNavClick implements View.OnClickListener{

    public final PathPlaningPop pathPlaningPop;

    public TencentMapNavClick(PathPlaningPop pathPlaningPop) {
        this.pathPlaningPop = pathPlaningPop;
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.isAppInstalled(pathPlaningPop.getContext(), "com.tencent.map")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            StringBuilder sb = new StringBuilder();
            sb.append("qqmap://map/routeplan?type=walk&");
            // The destination is title and address joined by a comma. For example, title "39.98"
            // and address "116.30" give tocoord=39.98,116.30, while fromcoord=CurrentLocation lets
            // the map app supply the start point.
            sb.append("fromcoord=CurrentLocation&")
                    .append("tocoord=" + pathPlaningPop.title + "," + pathPlaningPop.address + "&")
                    .append("referer=YOUR_TENCENT_MAP_KEY");

            Uri data = Uri.parse(sb.toString());
            intent.setData(data);
            pathPlaningPop.getContext().startActivity(intent);
            pathPlaningPop.dismiss();
        } else {
            ToastUtil.toastShortMessage("未安装腾讯地图");
            pathPlaningPop.dismiss();
        }
    }
}
