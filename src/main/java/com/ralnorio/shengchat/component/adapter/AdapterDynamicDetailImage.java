/*
 * Shows a post's images as RecyclerView cells of fixed height, one for each BeanDynamicListImage.
 * Each NormalHolder sets its container height once, at creation, to a third of the screen width
 * minus fixed margins. onBindViewHolder loads the image path with Glide as a center-cropped bitmap
 * with 8dp rounded corners and a placeholder, and passes load events to a LongPictureLoadListener
 * holding the holder. It also attaches a click listener that carries the row position.
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListImage;
import com.sdk.work.adapter.BaseRvAdapter;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import app.common.util.CommonUtils;
import app.adapter.click.LongPictureLoadListener;
import app.adapter.click.DynamicImageClickListener;

public class AdapterDynamicDetailImage extends BaseRvAdapter<BeanDynamicListImage> {
    public AdapterDynamicDetailImage(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NormalHolder) {
            NormalHolder normalHolder = (NormalHolder) holder;
            BeanDynamicListImage imageInfo = mItems.get(position);
            // An empty path skips both loading and the click listener. The recycled holder's
            // previous image and listener are cleared instead.
            if (!imageInfo.getPath().isEmpty()) {
                // The transformations apply in array order, so the bitmap is cropped to the view
                // first and the corners are rounded on the cropped result.
                RequestOptions options = new RequestOptions()
                        .transform(new Transformation[]{new CenterCrop(), new RoundedCorners(CommonUtils.dpToPx(8.0F))});

                com.bumptech.glide.RequestBuilder builder = Glide.with(mContext).asBitmap();
                builder.load(imageInfo.getPath());

                // The placeholder drawable shows until the request completes.
                com.bumptech.glide.RequestBuilder mBuilder = ((com.bumptech.glide.RequestBuilder) builder.placeholder(normalHolder.itemView.getContext().getDrawable(R.drawable.icon_placeholder_dynamic))).apply(options);
                mBuilder.listener(new LongPictureLoadListener(normalHolder));
                mBuilder.into(normalHolder.ivPic);

                normalHolder.ivPic.setOnClickListener(new DynamicImageClickListener(normalHolder, position));
            } else {
                // clear cancels any request still running for ivPic, so an image from this
                // holder's earlier binding cannot arrive after the view was emptied.
                Glide.with(mContext).clear(normalHolder.ivPic);
                normalHolder.ivPic.setImageDrawable(null);
                normalHolder.ivPic.setOnClickListener(null);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NormalHolder(mInflater.inflate(R.layout.item_dynamic_detail_image, parent, false));
    }

    public class NormalHolder extends RecyclerView.ViewHolder {
        public final AdapterDynamicDetailImage adapter = AdapterDynamicDetailImage.this;
        @BindView(R.id.rl_content)
        public View mRlContent;
        @BindView(R.id.tv_long_pic_hint)
        public TextView tvLongPicHint;
        @BindView(R.id.iv_pic)
        public ImageView ivPic;

        public NormalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Height follows a third of the screen width less 24dp and 18dp, computed with integer
            // division. For example, a 1080px screen at 3x density gives (1080 - 72 - 54) / 3 =
            // 318px. It is set only here, not on each bind.
            int width = (ScreenUtil.getScreenWidth(mRlContent.getContext()) - ScreenUtil.dip2px(24.0F) - ScreenUtil.dip2px(18.0F)) / 3;
            ViewGroup.LayoutParams params = mRlContent.getLayoutParams();
            params.height = width;
            mRlContent.setLayoutParams(params);
        }
    }
}
