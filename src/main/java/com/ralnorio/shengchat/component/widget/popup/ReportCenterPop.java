/*
 * Shows a full-width centered list of report reasons from R.array.commentreport. A click on any
 * reason goes to the optional OnReportListener, and then the popup closes.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.adapter.AdapterCommentReport;
import com.sdk.work.adapter.BaseRvAdapter;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.Arrays;

/**
 * Description: 举报
 */
@SuppressLint("ViewConstructor")
public class ReportCenterPop extends CenterPopupView {

    public RecyclerView recyclerView;

    public ReportCenterPop(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_center_report;
    }

    @Override
    public int getPopupWidth() {
        return ScreenUtil.getScreenWidth(getContext());
    }

    @Override
    public void onCreate() {
        // The reasons are read each time onCreate() runs and are added after the adapter is
        // attached to the list.
        String commentreport[] = getResources().getStringArray(R.array.commentreport);
        recyclerView = findViewById(R.id.rv);
        BaseRvAdapter adapter = new AdapterCommentReport(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.addItemList(Arrays.asList(commentreport));
        adapter.setOnItemClickListener((BaseRvAdapter.OnItemClickListener<String>) (holder, item, pos) -> {
            // The listener is optional, and onReport receives no argument, so the chosen reason is
            // not passed on. dismiss() runs after every click.
            if (mListener != null) mListener.onReport();
            dismiss();
        });
    }

    /**
     * May stay null; the click handler checks it before calling.
     */
    public OnReportListener mListener;

    /**
     * Replaces any previous listener. It can be set before or after the popup is created, since it
     * is read only when a reason is clicked.
     */
    public void setOnReportListener(OnReportListener listener) {
        mListener = listener;
    }

    public interface OnReportListener {
        void onReport();

    }


}
