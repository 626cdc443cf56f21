/*
 * Shows saved dynamic drafts in a RecyclerView with three row kinds chosen from each item's forms
 * code: video, image and text. getItemViewType maps the code to a number, and onCreateViewHolder
 * turns that number into the matching holder and layout. onBindViewHolder then tests the holder's
 * class to fill its title, time, preview and click handlers. The first two methods must agree on
 * the numbers 1, 2 and 3, or an item would be shown in the layout of another kind.
 */
package com.ralnorio.shengchat.component.adapter.userv2;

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
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListVideo;
import com.sdk.work.adapter.BaseRvAdapter;
import com.sdk.work.utils.GlideUtils;

import app.listener.userlist.DraftImageClickListener;
import app.listener.userlist.DraftImageEditListener;
import app.listener.userlist.DraftTextClickListener;
import app.listener.userlist.DraftTextEditListener;
import app.listener.userlist.DraftVideoClickListener;
import app.listener.userlist.DraftVideoEditListener;

public class AdapterDraftDynamicList extends BaseRvAdapter<BeanDynamicList> {

    public AdapterDraftDynamicList(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: forms "F004" gives 1 and "F005" gives 2, while any other code gives 3. forms
        // must be non-null, because equals is called on it.
        if (mItems.get(position).getForms().equals("F004")) {//视频
            return 1;
        } else if (mItems.get(position).getForms().equals("F005")) {//图片
            return 2;
        } else {//文字
            return 3;
        }
    }

    public static DraftDynamicRemoveListener removeListener;

    public interface DraftDynamicRemoveListener {
        void onDynamicRemove(int position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The holder's class, not the item's forms code, decides which branch runs, and each
        // branch reads the item at the same position.
        if (holder instanceof ViewHolderText) {
            ViewHolderText vh = (ViewHolderText) holder;
            BeanDynamicList item = mItems.get(position);
            vh.tv_title.setText(TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
            // A null or empty content or creation time is shown as empty text in every branch.
            vh.time_tv.setText(!TextUtils.isEmpty(item.getCreated_at()) ? item.getCreated_at() : "");
            // layout_remove gets the bind-time position while the row itself gets the item, so
            // rows must be rebound after any change that shifts positions.
            vh.layout_remove.setOnClickListener(new DraftTextClickListener(vh, position));
            vh.itemView.setOnClickListener(new DraftTextEditListener(vh, item));
        } else if (holder instanceof ViewHolderVideo) {
            ViewHolderVideo videoHolder = (ViewHolderVideo) holder;
            BeanDynamicList item = mItems.get(position);
            // Only the first frame of the first video is loaded; an empty video list skips the
            // load.
            if (item.getVideo().size() > 0) {
                GlideUtils.loadImage(videoHolder.iv_video, item.getVideo().get(0).getFirst_frame());
            }
            videoHolder.tv_title.setText(TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
            videoHolder.time_tv.setText(!TextUtils.isEmpty(item.getCreated_at()) ? item.getCreated_at() : "");
            videoHolder.layout_remove.setOnClickListener(new DraftVideoClickListener(videoHolder, position));
            videoHolder.itemView.setOnClickListener(new DraftVideoEditListener(videoHolder, item));
        } else if (holder instanceof ViewHolderImg) {//draft_dynamic2
            ViewHolderImg imageHolder = (ViewHolderImg) holder;
            BeanDynamicList item = mItems.get(position);
            // Likewise, only the path of the first image is used as the preview.
            if (item.getImage().size() > 0) {
                GlideUtils.loadImage(imageHolder.iv_icon, item.getImage().get(0).getPath());
            }
            imageHolder.tv_title.setText(TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
            imageHolder.time_tv.setText(!TextUtils.isEmpty(item.getCreated_at()) ? item.getCreated_at() : "");
            imageHolder.layout_remove.setOnClickListener(new DraftImageClickListener(imageHolder, position));
            imageHolder.itemView.setOnClickListener(new DraftImageEditListener(imageHolder, item));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // default is grouped with case 3, so any unexpected view type, for example 0 or 7, falls
        // through to the text layout. Every path through the switch therefore returns a holder.
        switch (viewType) {
            default:
            case 3:
                return new ViewHolderText(LayoutInflater.from(mContext).inflate(R.layout.item_draft_dynamic3, parent, false));
            case 2:
                return new ViewHolderImg(LayoutInflater.from(mContext).inflate(R.layout.item_draft_dynamic2, parent, false));
            case 1:
                return new ViewHolderVideo(LayoutInflater.from(mContext).inflate(R.layout.item_draft_dynamic1, parent, false));
        }
    }

    /**
     * Holder for image drafts; ButterKnife fills its four fields from the row view in the
     * constructor.
     */
    public static class ViewHolderImg extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        public ImageView iv_icon;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.time_tv)
        public TextView time_tv;
        @BindView(R.id.layout_remove)
        public LinearLayout layout_remove;

        public ViewHolderImg(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for video drafts, with iv_video as the preview in place of an icon.
     */
    public static class ViewHolderVideo extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_video)
        public ImageView iv_video;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.layout_remove)
        public LinearLayout layout_remove;
        @BindView(R.id.time_tv)
        public TextView time_tv;

        public ViewHolderVideo(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for text drafts; it has no image view, so its branch in onBindViewHolder loads
     * nothing.
     */
    public static class ViewHolderText extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.layout_remove)
        public LinearLayout layout_remove;
        @BindView(R.id.time_tv)
        public TextView time_tv;

        public ViewHolderText(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
