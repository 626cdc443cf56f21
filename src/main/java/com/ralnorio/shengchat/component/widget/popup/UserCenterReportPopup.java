/*
 * A center dialog that lists report reasons in a vertical RecyclerView. The list is filled from
 * one of two string arrays depending on withBlock. Taps go to a UserCenterReportItemListener that
 * holds this popup, which can read targetId, reportTag and reportSource along with the
 * ReportReasonListener set through the setter.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.adapter.AdapterCustomBottomListPop;

import app.popup.listener.UserCenterReportItemListener;

import java.util.Arrays;

public class UserCenterReportPopup extends CenterPopupView {
    public AdapterCustomBottomListPop reasonAdapter;

    public ReportReasonListener reasonListener;
    public RecyclerView reasonList;

    /**
     * Picks the reason array: true includes the with-block variant.
     */
    public boolean withBlock;
    public String targetId;
    public String reportTag;
    public String reportSource;

    public UserCenterReportPopup(Context context, boolean withBlock, String id, String tag, String source) {
        super(context);
        this.withBlock = withBlock;
        this.targetId = id;
        this.reportTag = tag;
        this.reportSource = source;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        // Sizes the content to the full window width and to getMaxHeight() before the list is
        // built.
        com.lxj.xpopup.util.XPopupUtils.applyPopupSize((ViewGroup) getPopupContentView(), com.lxj.xpopup.util.XPopupUtils.getWindowWidth(getContext()), getMaxHeight(), null);

        reasonList = findViewById(R.id.rv);
        reasonAdapter = new AdapterCustomBottomListPop(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        reasonList.setLayoutManager(linearLayoutManager);
        reasonList.setAdapter(reasonAdapter);

        // withBlock chooses between user_center_report_with_block and user_center_report.
        String[] report_source = withBlock ? this.getResources().getStringArray(R.array.user_center_report_with_block) : this.getResources().getStringArray(R.array.user_center_report);
        // Replaces any existing items in the adapter with the chosen reasons.
        reasonAdapter.clearOldToAddNew(Arrays.asList(report_source));
        // The item listener receives this popup, so it can reach reasonListener and the report
        // fields.
        reasonAdapter.listener = new UserCenterReportItemListener(this);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.user_center_report_popup;
    }

    public void setOnReportReasonClickListener(ReportReasonListener reasonListener) {
        this.reasonListener = reasonListener;
    }

    public interface ReportReasonListener {
        /**
         * Receives the chosen reason along with the target id and report tag.
         */
        void onReasonSelected(String reason, String target, String reportTag);
    }
}
