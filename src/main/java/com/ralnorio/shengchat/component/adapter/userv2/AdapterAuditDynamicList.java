/*
 * Lists a user's dynamic posts with their audit state, choosing one of three row layouts by each
 * item's forms code. getItemViewType maps forms to a view type, and onCreateViewHolder inflates
 * the matching layout into a ViewHolderVideo, ViewHolderImg or ViewHolderText. onBindViewHolder
 * picks its branch by holder class, fills the title, time and media, and maps the status to a
 * label. Taps on a row's remove area go to a click listener for that row type, built with the
 * holder and position.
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
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListImage;
import com.sdk.work.adapter.BaseRvAdapter;
import com.sdk.work.utils.GlideUtils;

import app.common.util.CommonUtils;
import app.listener.userlist.AuditImageClickListener;
import app.listener.userlist.AuditTextClickListener;
import app.listener.userlist.AuditVideoClickListener;

public class AdapterAuditDynamicList extends BaseRvAdapter<BeanDynamicList> {

    /**
     * Static, so a single listener is shared across all instances of this adapter.
     */
    public static AuditDynamicListener listener;

    public AdapterAuditDynamicList(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // getForms is compared with equals, so a null forms throws here. F004 gives type 1
        // (video), F005 gives type 2 (image), and anything else gives type 3 (text).
        if (mItems.get(position).getForms().equals("F004")) {
            return 1;
        } else if (mItems.get(position).getForms().equals("F005")) {
            return 2;
        }
        return 3;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 inflates item_audit_dynamic1 into a video holder and type 2 inflates
        // item_audit_dynamic2 into an image holder. Every other type falls through to the text
        // layout item_audit_dynamic3.
        switch (viewType) {
            case 1:
                return new ViewHolderVideo(LayoutInflater.from(mContext).inflate(R.layout.item_audit_dynamic1, parent, false));
            case 2:
                return new ViewHolderImg(LayoutInflater.from(mContext).inflate(R.layout.item_audit_dynamic2, parent, false));
        }
        return new ViewHolderText(LayoutInflater.from(mContext).inflate(R.layout.item_audit_dynamic3, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        // Dispatch here is by holder class rather than viewType, so binding stays correct as long
        // as onCreateViewHolder pairs each type with its own holder class.
        if (holder instanceof ViewHolderText) {
            //只有文本
            ViewHolderText viewHolderList = (ViewHolderText) holder;
            // In the text branch, empty content and empty time are replaced by an empty string, so
            // a recycled row never keeps the previous item's text.
            BeanDynamicList beanUser = mItems.get(position);

            //标题
            viewHolderList.tv_title.setText(TextUtils.isEmpty(beanUser.getContent()) ? "" : beanUser.getContent());
            //创建时间
            viewHolderList.time_tv.setText(TextUtils.isEmpty(beanUser.getCreated_at()) ? "" : beanUser.getCreated_at());
            //审核状态
            String audit_status_tv_str = "";
            // An empty status skips the switch. An empty or unrecognised status clears
            // audit_status_tv.
            if (!TextUtils.isEmpty(beanUser.getStatus())) {
                switch (beanUser.getStatus()) {
                    case "auditing":
                        audit_status_tv_str = "审核中";
                        break;
                    case "audit_failure":
                        // Example: status audit_failure with reason R shows 审核不通过:  R, and a null
                        // reason is concatenated as the text null.
                        audit_status_tv_str = "审核不通过:  " + beanUser.getReason();
                        break;
                    case "success":
                        audit_status_tv_str = "已完成";
                        break;
                }
            }
            if (audit_status_tv_str != null) {
                viewHolderList.audit_status_tv.setText(audit_status_tv_str);
            }

            // AuditTextClickListener gets the holder and the position captured at this bind; if
            // the list shifts without a rebind, that position is stale.
            viewHolderList.layout_remove.setOnClickListener(new AuditTextClickListener(viewHolderList, position));
        } else if (holder instanceof ViewHolderVideo) {
            //视频
            ViewHolderVideo viewHolderList = (ViewHolderVideo) holder;
            // Unlike the text branch, the video branch passes content and creation time straight
            // to setText, with no empty check.
            BeanDynamicList beanUser = mItems.get(position);
            //图标
            CommonUtils.loadCornerImageTiny(viewHolderList.itemView.getContext(), beanUser.getDynamic_cover(), viewHolderList.iv_icon);
            //标题
            viewHolderList.tv_title.setText(beanUser.getContent());
            //创建时间
            viewHolderList.time_tv.setText(beanUser.getCreated_at());
            //审核状态
            String audit_status_tv_str = "";
            // Turning a null or empty status into an empty string first keeps the String switch
            // from throwing on null. The empty string matches no case, so the status text is
            // cleared.
            switch (TextUtils.isEmpty(beanUser.getStatus()) ? "" : beanUser.getStatus()) {
                case "auditing":
                    audit_status_tv_str = "审核中";
                    break;
                case "audit_failure":
                    audit_status_tv_str = "审核不通过:  "+beanUser.getReason();
                    break;
                case "success":
                    audit_status_tv_str = "已完成";
                    break;
            }
            if (audit_status_tv_str != null) {
                viewHolderList.audit_status_tv.setText(audit_status_tv_str);
            }

            // Each bind creates a new AuditVideoClickListener with the current holder and
            // position; the image row does the same with AuditImageClickListener.
            viewHolderList.layout_remove.setOnClickListener(new AuditVideoClickListener(viewHolderList, position));
        } else if (holder instanceof ViewHolderImg) {
            //图片
            ViewHolderImg viewHolderList = (ViewHolderImg) holder;
            BeanDynamicList beanUser = mItems.get(position);

            //图片
            if (beanUser.getImage().size() > 0) {
                GlideUtils.loadImage(viewHolderList.iv_icon, beanUser.getImage().get(0).getPath());
            } else {
                viewHolderList.iv_icon.setImageDrawable(null);
            }
            //创建时间
            viewHolderList.time_tv.setText(beanUser.getCreated_at());
            //标题
            viewHolderList.tv_title.setText(beanUser.getContent());
            //审核状态
            String audit_status_tv_str = "";
            switch (TextUtils.isEmpty(beanUser.getStatus()) ? "" : beanUser.getStatus()) {
                case "auditing":
                    audit_status_tv_str = "审核中";
                    break;
                case "audit_failure":
                    audit_status_tv_str = "审核不通过:  "+beanUser.getReason();
                    break;
                case "success":
                    audit_status_tv_str = "已完成";
                    break;
            }
            if (audit_status_tv_str != null) {
                viewHolderList.audit_status_tv.setText(audit_status_tv_str);
            }

            viewHolderList.layout_remove.setOnClickListener(new AuditImageClickListener(viewHolderList, position));
        }

    }

    /**
     * Holder for the text-only layout; it has no icon view, so the text branch loads no image.
     */
    public static class ViewHolderText extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.layout_remove)
        public LinearLayout layout_remove;
        @BindView(R.id.audit_status_tv)
        public TextView audit_status_tv;
        @BindView(R.id.time_tv)
        public TextView time_tv;

        public ViewHolderText(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for image rows. It has the same five views as ViewHolderVideo but is a separate
     * class, so onBindViewHolder can tell the two apart.
     */
    public static class ViewHolderImg extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        public ImageView iv_icon;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.layout_remove)
        public LinearLayout layout_remove;
        @BindView(R.id.audit_status_tv)
        public TextView audit_status_tv;
        @BindView(R.id.time_tv)
        public TextView time_tv;

        public ViewHolderImg(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class ViewHolderVideo extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        public ImageView iv_icon;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.layout_remove)
        public LinearLayout layout_remove;
        @BindView(R.id.audit_status_tv)
        public TextView audit_status_tv;
        @BindView(R.id.time_tv)
        public TextView time_tv;

        public ViewHolderVideo(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for remove taps, keyed by row position, and held in the static listener field.
     */
    public interface AuditDynamicListener {
        void onItemRemove(int pos);
    }
}
