/*
 * Feeds transfer station pictures to a banner, inflating one picture page per holder. Each item's
 * path goes to CommonUtils.loadImageWithPlaceholder together with the image view's own context.
 * Holders and items arrive as Object, so items must be BeanDynamicListImage and holders
 * NormalHolder, or the casts throw ClassCastException.
 */
package com.ralnorio.shengchat.component.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListImage;
import com.youth.banner.adapter.BannerAdapter;

import app.common.util.CommonUtils;

import java.util.List;

/** 中转站详情的图片 */
public class AdapterTransferStationPic extends BannerAdapter {

    public AdapterTransferStationPic(List mDatas) {
        super(mDatas);
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        return new NormalHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_transfer_station_details_pic, parent, false));
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        NormalHolder viewHolder = (NormalHolder) holder;
        final BeanDynamicListImage bean = (BeanDynamicListImage) data;
        // Nothing is loaded when the item is null or its path is null or empty.
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getPath())) {
                CommonUtils.loadImageWithPlaceholder(viewHolder.mIvPic.getContext(), bean.getPath(), viewHolder.mIvPic);
            }
        }
    }

    /**
     * A static holder whose image view ButterKnife.bind fills from the iv_pic id.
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
