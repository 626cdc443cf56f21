/*
 * Shows a mixed list of group chat entries using three view types chosen from each item's type
 * string. "system" entries get a compact row with address, member count, distance and notice,
 * "title" entries get a single count line, and every other entry gets a full card with avatar,
 * topic line, distance and tags. getItemViewType returns a code, onCreateViewHolder maps that code
 * to a layout and holder class, and onBindViewHolder dispatches on the holder's class to fill it.
 * The mode string only changes what a full card shows when its group has no topic.
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChatTag;
import com.sdk.work.adapter.BaseRvAdapter;

import app.common.util.CommonUtils;
import app.adapter.click.GroupChatTopicClickListener;
import app.adapter.click.MapChatGroupClickListener;
import app.adapter.click.MapChatGroupLaunchClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class AdapterMapChatGroupList extends BaseRvAdapter<BeanHomeGroupChat> {

    /**
     * Only the (Context, String) constructor sets this field. Binding a full card calls equals on
     * it, so it must be non-null before such a row is bound.
     */
    public String mode;

    public AdapterMapChatGroupList(Context context, String mode) {
        super(context);
        this.mode = mode;
    }

    public AdapterMapChatGroupList(Context context, List<BeanHomeGroupChat> list) {
        super(context, list);
    }

    @Override
    public int getItemViewType(int position) {

        // getType must not return null, because equals is called on it directly.
        BeanHomeGroupChat item = mItems.get(position);

        // "system" items use the common layout, "title" items show the count hint
        if (item.getType().equals("system")) {
            // These codes must match the checks in onCreateViewHolder. Any type other than
            // "system" or "title", including an unknown one, falls through to 10002 and the full
            // card.
            return 10001;
        } else if (item.getType().equals("title")) {
            return 10009;
        } else {
            return 10002;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Dispatch is on the holder's class, and each branch reads the item at the same position
        // again.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            BeanHomeGroupChat item = mItems.get(position);
            // center-cropped avatar with rounded corners
            RequestOptions options = new RequestOptions().transform(new Transformation[]{new CenterCrop(), new RoundedCorners(CommonUtils.dpToPx(3.0F))});
            com.bumptech.glide.RequestBuilder request = Glide.with(mContext).asDrawable();
            request.load(item.getChat_avatar());
            request.apply(options).into(viewHolder.ivAvatar);
            viewHolder.tvName.setText(item.getName());
            viewHolder.tvNum.setText(new StringBuilder("(").append(item.getUser_number()).append(")").toString());

            // The distance is hidden with INVISIBLE so its space is kept. Both branches set
            // visibility because recycled cards keep their previous state.
            if (item.getDistance() != null && !item.getDistance().isEmpty()) {
                viewHolder.tvDistance.setVisibility(View.VISIBLE);
                viewHolder.tvDistance.setText(item.getDistance());
            } else {
                viewHolder.tvDistance.setVisibility(View.INVISIBLE);
            }

            // When the topic title is present, both modes show it bold as "#title", so "Hiking"
            // becomes "#Hiking". Without a title, "topic" mode shows an empty grey line, while any
            // other mode shows the grey no-intro string. Typeface and color are reset in every
            // branch because recycled rows keep the previous style.
            if (mode.equals("topic")) {
                if (item.getTopic() != null && item.getTopic().getTitle() != null && !item.getTopic().getTitle().isEmpty()) {
                    viewHolder.tvMsg.setText(new StringBuilder("#").append(item.getTopic().getTitle()).toString());
                    viewHolder.tvMsg.setTypeface(CommonUtils.getBoldTypeface());
                    viewHolder.tvMsg.setTextColor(mContext.getResources().getColor(R.color.color_text_54657E));
                } else {
                    viewHolder.tvMsg.setText("");
                    viewHolder.tvMsg.setTypeface(CommonUtils.getRegularTypeface());
                    viewHolder.tvMsg.setTextColor(mContext.getResources().getColor(R.color.color_text_ADB9CA));
                }
            } else {
                if (item.getTopic() != null && item.getTopic().getTitle() != null && !item.getTopic().getTitle().isEmpty()) {
                    viewHolder.tvMsg.setText(new StringBuilder("#").append(item.getTopic().getTitle()).toString());
                    viewHolder.tvMsg.setTypeface(CommonUtils.getBoldTypeface());
                    viewHolder.tvMsg.setTextColor(mContext.getResources().getColor(R.color.color_text_54657E));
                } else {
                    viewHolder.tvMsg.setText(R.string.str_group_master_no_intro);
                    viewHolder.tvMsg.setTypeface(CommonUtils.getRegularTypeface());
                    viewHolder.tvMsg.setTextColor(mContext.getResources().getColor(R.color.color_text_ADB9CA));
                }
            }

            // Tag names are copied in list order. A null or empty tag list produces one
            // placeholder tag, so the tag group is never given an empty list.
            List<String> tags = new ArrayList<>();
            if (item.getTags() != null && !item.getTags().isEmpty()) {
                for (int i = 0; i < item.getTags().size(); i++) {
                    BeanHomeGroupChatTag beanTag = item.getTags().get(i);
                    tags.add(beanTag.getName());
                }
            } else {
                tags.add("暂无标签");
            }
            viewHolder.tagGroup.setTags(tags);

            // The card root and the message line get separate listeners. Both are replaced on each
            // bind, so they always refer to the item currently shown.
            viewHolder.itemRoot.setOnClickListener(new MapChatGroupLaunchClickListener(viewHolder, item));
            viewHolder.tvMsg.setOnClickListener(new GroupChatTopicClickListener(viewHolder, item));
        } else if (holder instanceof CommonViewHolder) {
            CommonViewHolder viewHolder = (CommonViewHolder) holder;
            BeanHomeGroupChat item = mItems.get(position);
            viewHolder.tvAddress.setText(item.getName());
            viewHolder.tvNum.setText(new StringBuilder("(").append(item.getUser_number()).append(")").toString());
            // Unlike the full card, this row does not check the distance before showing it.
            viewHolder.tvDistance.setText(item.getDistance());
            if (item.getNotice() != null && !item.getNotice().isEmpty()) {
                // The notice is prefixed with "@" and formatted into a string resource, and the
                // result is parsed as HTML so the resource can carry markup. A notice "hello" is
                // inserted as "@hello".
                viewHolder.tvNotice.setText(Html.fromHtml(mContext.getResources().getString(R.string.str_map_chat_group_common_notice, new StringBuilder("@").append(item.getNotice()).toString())));
            } else {
                viewHolder.tvNotice.setText("暂无公告~");
            }

            viewHolder.itemRoot.setOnClickListener(new MapChatGroupClickListener(viewHolder, item));
        } else if (holder instanceof CountHintHolder) {
            CountHintHolder viewHolder = (CountHintHolder) holder;
            BeanHomeGroupChat item = mItems.get(position);
            // The count is followed by a fixed suffix, so getNum of 5 gives "5" plus that suffix.
            viewHolder.tvCount.setText(item.getNum() + "个群聊");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // Each code returned by getItemViewType picks its layout here. Any code other than 10001
        // or 10009 builds the full card holder.
        if (viewType == 10001) {
            return new CommonViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_map_chat_group_common, viewGroup, false));
        } else if (viewType == 10009) {
            return new CountHintHolder(mInflater.inflate(R.layout.layout_item_range_dynamic_count_hint, viewGroup, false));
        } else {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_map_chat_group, viewGroup, false));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives code that holds only a ViewHolder a reference to the adapter that created it.
         */
        public final AdapterMapChatGroupList adapter = AdapterMapChatGroupList.this;

        @BindView(R.id.iv_avatar)
        public ImageView ivAvatar;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_msg)
        public TextView tvMsg;
        @BindView(R.id.tv_num)
        public TextView tvNum;
        @BindView(R.id.tag_group)
        public me.gujun.android.taggroup.TagGroup tagGroup;
        @BindView(R.id.item_root)
        public View itemRoot;
        @BindView(R.id.tv_distance)
        public TextView tvDistance;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class CommonViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_root)
        public View itemRoot;
        @BindView(R.id.tv_address)
        public TextView tvAddress;
        @BindView(R.id.tv_num)
        public TextView tvNum;
        @BindView(R.id.tv_distance)
        public TextView tvDistance;
        @BindView(R.id.tv_notice)
        public TextView tvNotice;

        public CommonViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class CountHintHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_count)
        public TextView tvCount;

        public CountHintHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public OnTopicSelectListener topicListener;

    /**
     * Callback that receives the selected topic as one string.
     */
    public interface OnTopicSelectListener {
        void onSelect(String data);
    }
}
