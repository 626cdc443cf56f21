/*
 * Lists the user's groups as RecyclerView rows, each showing an avatar, a name and a member count,
 * with an optional trailing footer row. getItemCount adds the footer slot, getItemViewType marks
 * the position just past the data as type 2, and onCreateViewHolder turns that type into a
 * PlainViewHolder and every other type into a group row. Tapping a group row builds a ChatInfo
 * from the item and opens ChatTencentActivity.
 */
package com.ralnorio.shengchat.component.adapter.group_v2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.chat.ChatTencentActivity;
import com.ralnorio.shengchat.network.modle.bean.group.BeanMyGroupListWrapV3;
import com.sdk.work.AppUtils;
import com.sdk.work.adapter.BaseRvAdapter;
import com.sdk.work.utils.GlideUtils;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import app.search.clicks.PlainViewHolder;

import java.util.List;

public class AdapterGroupInfo extends BaseRvAdapter<BeanMyGroupListWrapV3.BeanGroupItem> {

    /**
     * When true and the list is non-empty, one extra row is shown after the groups.
     */
    public boolean showFooter; //显示尾部

    public AdapterGroupInfo(Context ctx, List<BeanMyGroupListWrapV3.BeanGroupItem> datas) {
        super(ctx, datas);
    }

    @Override
    public int getItemCount() {
        // Example: 3 groups with showFooter gives 4 rows; 0 groups gives 0 rows, so an empty list
        // never shows only the footer.
        if (showFooter && mItems.size() > 0) {
            return super.getItemCount() + 1;
        }
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The position after the last item is the footer; this is reached only when getItemCount
        // added that slot.
        if (position == mItems.size()) {
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // Footer holders are PlainViewHolder, so they skip all item binding here.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            BeanMyGroupListWrapV3.BeanGroupItem item = mItems.get(position);
            // An empty avatar URL falls back to the bundled group_common_list drawable, rounded
            // with the same 23dp radius so both cases look alike.
            if (!TextUtils.isEmpty(item.getAvatar())) {
                GlideUtils.loadImageRadius(viewHolder.mIvHead, item.getAvatar(), ScreenUtil.dip2px(23));
            } else {
                // CenterCrop runs before RoundedCorners so the image first fills the square and
                // the corners are then cut from the cropped result.
                final RequestOptions options = new RequestOptions()
                        .transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(ScreenUtil.dip2px(23))});
                Glide.with(AppUtils.getContext())
                        .load(Integer.valueOf(R.drawable.group_common_list))
                        .apply(options)
                        .into(viewHolder.mIvHead);
            }

            if (!TextUtils.isEmpty(item.getName())) {
                viewHolder.mTvName.setText(item.getName());
            } else {
                viewHolder.mTvName.setText("");
            }
            // The member count is wrapped in full-width parentheses, e.g. "12" becomes "（12）".
            viewHolder.mTvNum.setText("（".concat(item.getUser_number()).concat("）"));
            // The listener captures this row's item, so rebinding a recycled holder replaces it
            // with the new item.
            viewHolder.itemView.setOnClickListener(view -> viewHolder.openChat(item, view));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is a group row; any other type, in practice the footer type 2, gets the
        // no-more-data layout.
        if (viewType == 1) {
            View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_group_info_v3, parent, false);
            return new ViewHolder(convertView);
        } else {
            View footerView = LayoutInflater.from(mContext).inflate(R.layout.item_nomore_data_v3, parent, false);
            return new PlainViewHolder(footerView);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head)
        public ImageView mIvHead;
        @BindView(R.id.tv_name)
        public TextView mTvName;
        @BindView(R.id.tv_num)
        public TextView mTvNum;

        public ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }

        /**
         * 打开群聊界面
         */
        public void openChat(BeanMyGroupListWrapV3.BeanGroupItem item, View view) {
            // The context is taken from the row view, so the chat screen starts from whatever
            // Activity hosts the list; the chat is identified by the item's id and titled with its
            // name.
            Context context = itemView.getContext();
            ChatInfo info = new ChatInfo();
            info.setType(2); //群聊
            info.setId(item.getId());
            info.setChatName(item.getName());
            ChatTencentActivity.start(context, info);
        }
    }

}
