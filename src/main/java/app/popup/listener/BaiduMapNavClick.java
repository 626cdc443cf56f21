/*
 * Asks the app with package com.baidu.BaiduMap for a walking route, then dismisses the
 * PathPlaningPop. The destination comes from the latitude and longitude strings given at
 * construction. When that app is absent, it shows a short toast and dismisses the popup.
 */
package app.popup.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.PathPlaningPop;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.common.util.CommonUtils;

public class BaiduMapNavClick implements View.OnClickListener {

    public final PathPlaningPop pathPlaningPop;
    public final String destLatitude;
    public final String destLongitude;

    public BaiduMapNavClick(PathPlaningPop pathPlaningPop,String destLatitude,String destLongitude) {
        this.pathPlaningPop = pathPlaningPop;
        this.destLatitude = destLatitude;
        this.destLongitude = destLongitude;
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.isAppInstalled(pathPlaningPop.getContext(), "com.baidu.BaiduMap")) {
            Intent intent = new Intent();
            StringBuilder sb = new StringBuilder();
            sb.append("baidumap://map/direction?");
            // The coordinates are joined unchanged, so "39.9" and "116.4" give
            // destination=39.9,116.4. The fixed coord_type, mode and src parameters follow.
            String latLon = destLatitude+","+destLongitude;
            sb.append("destination=" + latLon + "&");
            sb.append("coord_type=bd09ll&mode=walking&src=andr.baidu.openAPIdemo");
            intent.setData(Uri.parse(sb.toString()));
            pathPlaningPop.getContext().startActivity(intent);
            pathPlaningPop.dismiss();
        } else {
            ToastUtil.toastShortMessage("未安装百度地图");
            pathPlaningPop.dismiss();
        }
    }
}
