/*
 * Lists post search results in a RecyclerView, with an optional cap of three rows. Each row shows
 * the author's avatar and display name, the post time, and the content with highlighted matches,
 * limited to three lines. For the signed-in user's own posts, a status strip shows one of four
 * visibility levels; for other authors the strip is removed from the layout. Clicks on the avatar
 * and on the row go to DynamicUserClick and DynamicDetailClick, each given the holder and the
 * bound post.
 */
package com.ralnorio.shengchat.component.adapter.search_v3;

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
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchDynamics;
import com.sdk.work.adapter.BaseRvAdapter;

import app.common.util.CommonUtils;
import app.search.items.DynamicUserClick;
import app.search.items.DynamicDetailClick;

import java.util.List;

public class AdapterSearchDynaic extends BaseRvAdapter<BeanSearchDynamics> {

    /**
     * When true, getItemCount caps the rows at three, so 7 posts show 3; when false the base
     * adapter's count is used.
     */
    public boolean limitItems;

    public AdapterSearchDynaic(Context context, boolean limitItems) {
        super(context);
        this.limitItems = limitItems;
    }

    public AdapterSearchDynaic(Context context, List<BeanSearchDynamics> mData, boolean limitItems) {
        super(context, mData);
        this.limitItems = limitItems;
    }

    @Override
    public int getItemCount() {
        int count;
        if (limitItems) {
            count = mItems.size() > 3 ? 3 : mItems.size();
        } else {
            count = super.getItemCount();
        }

        return count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // There is no heading row, so position maps directly to mItems.
            BeanSearchDynamics data = mItems.get(position);
            CommonUtils.loadCircleImage(viewHolder.itemView.getContext(), data.getUser().getAvatar(), viewHolder.user_icon_iv);

            // A null or empty display name is shown as an empty string, which clears any name left
            // from a recycled row.
            viewHolder.dynamic_user_tv.setText(TextUtils.isEmpty(data.getUser().getDisplayName()) ? "" : data.getUser().getDisplayName());
            viewHolder.dynamic_time_tv.setText(data.getCreatedAt());

            // Set on every bind so the content never exceeds three lines and ends with an ellipsis
            // when cut.
            viewHolder.dynamic_content_tv.setMaxLines(3);
            viewHolder.dynamic_content_tv.setEllipsize(TextUtils.TruncateAt.END);
            CommonUtils.setEmHighlightBlue(viewHolder.dynamic_content_tv, data.getContent());

            // visibility status is only shown on the logged-in user's own posts
            if (App.instance.getLoginUid().equals(data.getUser().getId())) {
                viewHolder.ll_dynamic_status.setVisibility(View.VISIBLE);
                // Status codes 1 to 4 map to the public, fans only, friends only and only-me
                // labels with matching icons. Any other value leaves the icon and label from the
                // previous bind untouched while the strip stays visible.
                switch (data.getShowStatus()) {
                    case 1:
                        viewHolder.dynamic_status_iv.setImageResource(R.drawable.search_dynamic_public);
                        viewHolder.dynamic_status_tv.setText("公开");
                        break;

                    case 2:
                        viewHolder.dynamic_status_iv.setImageResource(R.drawable.search_dynamic_fans);
                        viewHolder.dynamic_status_tv.setText("粉丝可见");
                        break;

                    case 3:
                        viewHolder.dynamic_status_iv.setImageResource(R.drawable.search_dynamic_chum);
                        viewHolder.dynamic_status_tv.setText("好友可见");
                        break;

                    case 4:
                        viewHolder.dynamic_status_iv.setImageResource(R.drawable.search_dynamic_private);
                        viewHolder.dynamic_status_tv.setText("自己可见");
                        break;

                    default:
                        break;
                }
            } else {
                // GONE also removes the strip's space, so rows by other users are laid out without
                // it.
                viewHolder.ll_dynamic_status.setVisibility(View.GONE);
            }

            viewHolder.user_icon_iv.setOnClickListener(new DynamicUserClick(viewHolder, data));
            // Both listeners are new objects on each bind and replace those set for the row's
            // previous post.
            viewHolder.itemView.setOnClickListener(new DynamicDetailClick(viewHolder, data));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_dynamic, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.user_icon_iv)
        public ImageView user_icon_iv;
        @BindView(R.id.dynamic_user_tv)
        public TextView dynamic_user_tv;
        @BindView(R.id.dynamic_time_tv)
        public TextView dynamic_time_tv;
        @BindView(R.id.dynamic_content_tv)
        public TextView dynamic_content_tv;
        @BindView(R.id.ll_dynamic_status)
        public LinearLayout ll_dynamic_status;
        @BindView(R.id.dynamic_status_iv)
        public ImageView dynamic_status_iv;
        @BindView(R.id.dynamic_status_tv)
        public TextView dynamic_status_tv;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }


}
