/*
 * Fills one row per BeanSiteDetailClassNearByListData item. The item's images string is loaded
 * with Glide into ivPic through a RoundedCornersTransformation built at 6 dp. Name and distance
 * come from the item, while the type label comes from the adapter-wide categoryName. Tapping the
 * row root hands the holder and the item to a SiteNearByClickListener.
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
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
import com.ralnorio.shengchat.network.modle.bean.site.BeanSiteDetailClassNearByListData;
import com.sdk.work.adapter.BaseRvAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.adapter.click.SiteNearByClickListener;
import app.common.util.CommonUtils;
import app.util.RoundedCornersTransformation;

/**
 * 详情页的adapter
 */
public class AdapterSiteDeatailNearBy extends BaseRvAdapter<BeanSiteDetailClassNearByListData> {

    /**
     * Every row shows this same text, read at bind time, so rows already on screen change only
     * after a rebind.
     */
    public String categoryName = "";
    public String emptyText = "";


    public AdapterSiteDeatailNearBy(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // Only one view type exists here, so viewType is ignored.
        vh = new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.layout_item_site_detail_near_by, parent, false));
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {

            ViewHolder eh = (ViewHolder) holder;
            final BeanSiteDetailClassNearByListData model = mItems.get(position);
            ImageView image = eh.ivPic;
            String url = model.getImages();

            // A new transformation is created on each bind from the image's own context.
            RoundedCornersTransformation transformation = new RoundedCornersTransformation(image.getContext(), CommonUtils.dpToPx(6.0F));
            transformation.setSquareCorners(true, true, true, true);
            // Glide.with(image) ties the request to that view's lifecycle, and into(image) cancels
            // any earlier request on the same ImageView. Without that, a recycled row could show
            // the previous item's picture.
            RequestBuilder request = Glide.with(image).asDrawable();
            // set the image url as the request's model
            request.load(url);
            ((RequestBuilder) request.transform(transformation)).into(image);
            eh.tvName.setText(model.getName());
            // Uses categoryName rather than a field of the item.
            eh.tvType.setText(categoryName);
            eh.tvDistance.setText(model.getDistance());
            // The listener captures this bind's model, replacing the one the recycled holder
            // carried.
            eh.rlRoot.setOnClickListener(new SiteNearByClickListener(eh, model));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets code that holds only the holder, such as SiteNearByClickListener, reach the
         * adapter.
         */
        public final AdapterSiteDeatailNearBy adapter = AdapterSiteDeatailNearBy.this;
        @BindView(R.id.iv_pic)
        public ImageView ivPic;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_type)
        public TextView tvType;
        @BindView(R.id.tv_distance)
        public TextView tvDistance;
        @BindView(R.id.rl_bottom_info)
        public View rlBottomInfo;

        @BindView(R.id.rl_root)
        public View rlRoot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
