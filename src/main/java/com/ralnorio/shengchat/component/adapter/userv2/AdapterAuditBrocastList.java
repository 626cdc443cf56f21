/*
 * Lists BeanSearchBorcast items with their audit state, one row each, inflated from
 * item_audit_brocast. onBindViewHolder fills the title, cover image and creation time, and maps
 * the status string to a label. It routes taps on the remove area to the listener, passing the
 * row's position. The owner must set listener before any remove tap, because the click handler
 * calls it directly.
 */
package com.ralnorio.shengchat.component.adapter.userv2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchBorcast;
import com.sdk.work.adapter.BaseRvAdapter;
import com.sdk.work.utils.GlideUtils;

public class AdapterAuditBrocastList extends BaseRvAdapter<BeanSearchBorcast> {

    /**
     * Receives remove requests. It is read only at click time, so it can be assigned after the
     * adapter is attached, but it must not be null when a tap arrives.
     */
    public AuditItemListener listener;

    public AdapterAuditBrocastList(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_audit_brocast, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolderList = (ViewHolder) holder;
            BeanSearchBorcast beanUser = mItems.get(position);

            viewHolderList.tv_title.setText(TextUtils.isEmpty(beanUser.getTitle()) ? "" : beanUser.getTitle());
            GlideUtils.loadAvatar(beanUser.getCover(), viewHolderList.iv_icon);

            if(!TextUtils.isEmpty(beanUser.getCreatedAt())){
                viewHolderList.time_tv.setText(beanUser.getCreatedAt());
            }else{
                viewHolderList.time_tv.setText("");
            }
            // unknown statuses clear the text
            String audit_status_tv_str = null;
            // A switch on a String throws a NullPointerException when getStatus returns null, so
            // each item needs a non-null status.
            switch (beanUser.getStatus()) {
                case "auditing":
                    audit_status_tv_str = "审核中";
                    break;
                case "audit_failure":
                    // Example: status audit_failure with reason X shows 审核不通过:  X, and the two
                    // spaces after the colon are part of the label.
                    audit_status_tv_str = "审核不通过:  "+ beanUser.getAuditReason();
                    break;
                case "success":
                    audit_status_tv_str = "已完成";
                    break;
            }
            viewHolderList.audit_status_tv.setText(audit_status_tv_str != null ? audit_status_tv_str : "");

            viewHolderList.layout_remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at bind time; it is not refreshed if items
                    // shift without a rebind.
                    listener.onItemRemove(position);
                }
            });
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        public ImageView iv_icon;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.time_tv)
        public TextView time_tv;
        @BindView(R.id.layout_remove)
        public LinearLayout layout_remove;
        @BindView(R.id.audit_status_tv)
        public TextView audit_status_tv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface AuditItemListener {
        void onItemRemove(int pos);
    }
}
