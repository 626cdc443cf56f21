/*
 * Feeds topic detail resources to a banner. onCreateHolder inflates one picture page, and
 * onBindView loads the item's path into its image with Glide. The banner library passes holders
 * and data as Object, so each item must be a BeanTopicDetail.BeanTopicResource and each holder a
 * NormalHolder, or the casts throw ClassCastException.
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.topic.BeanTopicDetail;
import com.youth.banner.adapter.BannerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

/** 话题详情的图片等 */
public class AdapterTopicDetailsPic extends BannerAdapter {

    public AdapterTopicDetailsPic(List mDatas) {
        super(mDatas);
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        return new NormalHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_topic_details_pic, parent, false));
    }
    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        NormalHolder viewHolder = (NormalHolder) holder;
        final BeanTopicDetail.BeanTopicResource bean = (BeanTopicDetail.BeanTopicResource) data;
        // If the item is null, or its path is null or empty, no Glide request is made for that
        // page.
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getPath())) {
                Context context = viewHolder.mIvPic.getContext();
                RequestBuilder request = Glide.with(context).asDrawable();
                // 设置图片地址并加载到控件
                request.load(bean.getPath());
                request.into(viewHolder.mIvPic);
            }
        }
    }

    /**
     * The holder is static, so the banner can create it without an outer adapter instance.
     * ButterKnife.bind fills mIvPic from iv_pic.
     */
    public static class NormalHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        public ImageView mIvPic;

        public NormalHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }
}
