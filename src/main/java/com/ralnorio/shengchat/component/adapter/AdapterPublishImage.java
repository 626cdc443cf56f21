/*
 * Shows a mixed list of picked photos and an add tile. getItemViewType gives each Photo item
 * TYPE_PIC and any other item TYPE_SELECT. onCreateViewHolder turns that type into a PicHolder or
 * a SelectHolder. onBindViewHolder loads the photo's path into ivPic or attaches the add click
 * handler. The order of mItems in the base adapter therefore decides where the add tile appears.
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.ralnorio.shengchat.R;
import com.sdk.work.adapter.BaseRvAdapter;

import app.adapter.click.PublishImagePreviewClickListener;
import app.adapter.click.PublishImageAddClickListener;
import app.common.util.CommonUtils;

public class AdapterPublishImage extends BaseRvAdapter<Object> {
    /**
     * The two codes only have to differ from each other; getItemViewType and onCreateViewHolder
     * must agree on them.
     */
    private static final int TYPE_PIC = 10000;
    private static final int TYPE_SELECT = 99999;

    public OnPicClickListener listener;

    @Override
    public int getItemViewType(int position) {
        // Example: items [Photo, Photo, other] give TYPE_PIC, TYPE_PIC, TYPE_SELECT.
        return mItems.get(position) instanceof Photo ? TYPE_PIC : TYPE_SELECT;
    }

    public AdapterPublishImage(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // Only TYPE_SELECT makes a SelectHolder; every other value, TYPE_PIC included, gets a
        // PicHolder.
        if (viewType == TYPE_SELECT) {
            vh = new SelectHolder(mInflater.inflate(R.layout.item_publish_image_select, parent, false));
        } else {
            vh = new PicHolder(mInflater.inflate(R.layout.item_publish_image_pic, parent, false));
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The Photo cast below depends on the holder kind matching the item: a PicHolder is
        // created only for positions whose item was a Photo.
        if (holder instanceof SelectHolder) {
            SelectHolder sh = (SelectHolder) holder;
            // A new listener carrying the current position is built on each bind, replacing the
            // one the recycled holder had for its previous row.
            sh.ivSelect.setOnClickListener(new PublishImageAddClickListener(sh, position));
        } else {
            PicHolder ph = (PicHolder) holder;
            Photo model = (Photo) mItems.get(position);
            String path = model.path;
            CommonUtils.loadCornerImageMedium(mContext, path, ph.ivPic);
            ph.ivPic.setOnClickListener(new PublishImagePreviewClickListener(ph, position));
        }
    }

    public class SelectHolder extends RecyclerView.ViewHolder {
        /**
         * Gives code that only has the holder, such as the click listeners built in
         * onBindViewHolder, access to the enclosing adapter.
         */
        public final AdapterPublishImage adapter = AdapterPublishImage.this;
        @BindView(R.id.iv_select)
        public ImageView ivSelect;

        public SelectHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class PicHolder extends RecyclerView.ViewHolder {
        public final AdapterPublishImage adapter = AdapterPublishImage.this;
        @BindView(R.id.iv_pic)
        public ImageView ivPic;

        public PicHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnPicClickListener {
        void onPicClick(int position);
    }
}
