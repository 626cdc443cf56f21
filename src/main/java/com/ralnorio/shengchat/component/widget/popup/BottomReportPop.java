/*
 * Bottom sheet offering a report entry for a user or a group. Tapping the entry opens a centered
 * UserCenterReportPopup and closes this sheet. The reason chosen there either opens a confirm
 * popup (reason "-1") or sends a report body through MiscApi.reportDynamic via
 * NetworkClient.subscribeOnMain with a ReportObserver. Listeners are attached in onShow(), not
 * onCreate().
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.params.BodyReport;
import com.sdk.work.listener.NoDoubleClickListener;

import app.popup.listener.BottomReportRequestCallback;
import app.popup.listener.ReportObserver;
import app.network.NetworkClient;
import app.network.api.MiscApi;
import app.common.util.CommonUtils;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

/**
* @Description: 聊天资料-举报
 */
public class BottomReportPop extends BottomPopupView {

    /**
     * Both values are passed unchanged to UserCenterReportPopup, and userId fills both its third
     * and fifth arguments.
     */
    public boolean fromGroup;
    public String userId;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_bottom_report;
    }

    public BottomReportPop(Context context, String masterId, boolean isGroup) {
        super(context);
        fromGroup = isGroup;
        userId = masterId;
    }

    @Override
    public void onShow() {
        // onShow() re-attaches the listeners each time it runs; every call replaces the earlier
        // listener on the same view.
        findViewById(R.id.tv_cancle).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_share_chat_report).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                UserCenterReportPopup p = new UserCenterReportPopup(getContext(), fromGroup, userId, "homepage", userId);
                p.setOnReportReasonClickListener((reason, entityId, reportType) -> {
                    // "-1" is treated as a special reason: no report body is built, and the shared
                    // center popup opens with this sheet's callback. reason must not be null,
                    // since equals is called on it.
                    if (reason.equals("-1")) {
                        CommonUtils.showCommonCenterPopup(getContext(), getContext().getString(R.string.text_chat_add_black), "取消", "确认", 1, new BottomReportRequestCallback(BottomReportPop.this));
                        return ;
                    }
                    // 请求举报接口
                    BodyReport data = new BodyReport();
                    // entityId and reportType come from the reason callback, not from userId or
                    // fromGroup, so the report targets whatever the report popup passes back.
                    data.setEntity_id(entityId);
                    data.setEntity_type(reportType);
                    data.setReason(reason);
                    NetworkClient.subscribeOnMain(NetworkClient.createService(MiscApi.class).reportDynamic(data), new ReportObserver(BottomReportPop.this, getContext()));
                });
                // The report popup is given a center position before show() is called on it. dismiss() on
                // this sheet runs right after, without waiting for a reason to be picked.
                PopupInfo popupInfo = new PopupInfo();
                popupInfo.popupType = PopupType.Center;
                p.popupInfo = popupInfo;
                p.show();
                dismiss();
            }
        });
    }

}
