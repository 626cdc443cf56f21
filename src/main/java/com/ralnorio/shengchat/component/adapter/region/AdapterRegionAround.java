/*
 * Binds nearby-facility cards. Each BeanFacilityNearby item fills a row with a rounded image, a
 * highlighted name, a distance and address line, an optional ticket price and opening time, a
 * phone button and up to three tags. Items of any other type leave the row as inflated. Because
 * holders are recycled, every view is set, cleared or hidden on each bind. The tag strip is a
 * horizontal RecyclerView that is set up once per holder and gets a new AdapterRegionLables on
 * every bind.
 */
package com.ralnorio.shengchat.component.adapter.region;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanFacilityNearby;
import com.sdk.work.adapter.BaseRvAdapter;
import com.sdk.work.utils.GlideUtils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.common.util.CommonUtils;
import app.region.dial.DialPhoneClickListener;

import java.util.List;

/**
 * Items are held as Object so one list can mix types; only BeanFacilityNearby entries are drawn.
 */
public class AdapterRegionAround<T> extends BaseRvAdapter<Object> {
    public String lastDate = "";
    /** Search-box text, kept by RegionAroundSearchWatcher. */
    public String keyword = "";

    public AdapterRegionAround(Context context, List items) {
        super(context, items);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_region_around, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            Object obj = mItems.get(position);
            if (obj instanceof BeanFacilityNearby) {
                ViewHolder viewHolder = (ViewHolder) holder;
                BeanFacilityNearby item = (BeanFacilityNearby) obj;
                if (!TextUtils.isEmpty(item.getImages())) {
                    // The corner radius is 6dp converted to pixels, so the rounding looks the same
                    // on any screen density.
                    GlideUtils.loadImageRadius(viewHolder.mIvIcon, item.getImages(), ScreenUtil.dip2px(6));
                } else {
                    // Cleared so a recycled holder doesn't keep showing another facility's image.
                    viewHolder.mIvIcon.setImageDrawable(null);
                }
                if (!TextUtils.isEmpty(item.getName())) {
                    // Names go through setEmHighlightOrange rather than setText, as the titles do
                    // in the other region adapters.
                    CommonUtils.setEmHighlightOrange(viewHolder.mTvTitle, item.getName());
                } else {
                    viewHolder.mTvTitle.setText("");
                }
                //更新 距离|地址
                String bottomInfo = "";
                // The two parts are joined with " | " only when both exist: distance "1.2km" and
                // address "North Rd" give "1.2km | North Rd". Either one alone is shown by itself,
                // and with neither the line is empty.
                if (!TextUtils.isEmpty(item.getDistance())) {
                    bottomInfo += item.getDistance();
                }
                String distanceAndGuide = !TextUtils.isEmpty(item.getDistance()) && !TextUtils.isEmpty(item.getAddress()) ? " | " : "";
                if (!TextUtils.isEmpty(item.getAddress())) {
                    bottomInfo += distanceAndGuide + item.getAddress();
                }
                viewHolder.mTvInfo.setText(bottomInfo);
                //更新 票价
                if (item.getShopprice() > 0) {
                    String price = "票价：" + item.getShopprice() + "元";
                    String priceAndTime = !TextUtils.isEmpty(item.getGood_time()) ? " | " : "";
                    price += priceAndTime;
                    viewHolder.mTvPrice.setText(price);
                    viewHolder.mTvPrice.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mTvPrice.setVisibility(View.GONE);
                }
                //更新 营业时间
                if (!TextUtils.isEmpty(item.getGood_time())) {
                    viewHolder.mTvOpenTime.setVisibility(View.VISIBLE);
                    viewHolder.mTvOpenTime.setText(item.getGood_time());
                } else {
                    viewHolder.mTvOpenTime.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(item.getTel())) {
                    viewHolder.mTvPhone.setVisibility(View.VISIBLE);
                    // A new DialPhoneClickListener is made on each bind, so the button acts on
                    // this row's item and not on one from an earlier use of the holder.
                    viewHolder.mTvPhone.setOnClickListener(new DialPhoneClickListener(viewHolder, item));
                } else {
                    // INVISIBLE keeps the button's space in the row, and an invisible view
                    // receives no taps, so any listener left from an earlier bind is not reached.
                    viewHolder.mTvPhone.setVisibility(View.INVISIBLE);
                }
                // Without a tag list the adapter is removed so that earlier tags disappear.
                // Returning here skips only the tag setup, because every other view has already
                // been set.
                if (item.getTag_list() == null) {
                    viewHolder.mRlvTags.setAdapter(null);
                    return;
                }
                // A fresh adapter ties the strip to this item's list. An empty list shows no tags,
                // and a longer list is cut to its first three by AdapterRegionLables.
                AdapterRegionLables adapterRegionLables = new AdapterRegionLables(viewHolder.mRlvTags.getContext(), item.getTag_list());
                viewHolder.mRlvTags.setAdapter(adapterRegionLables);
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;

        @BindView(R.id.tv_title)
        public TextView mTvTitle;

        @BindView(R.id.tv_info)
        public TextView mTvInfo;

        @BindView(R.id.tv_price)
        public TextView mTvPrice;

        @BindView(R.id.tv_open_time)
        public TextView mTvOpenTime;

        @BindView(R.id.rlv_tags)
        public RecyclerView mRlvTags;

        @BindView(R.id.tv_phone)
        public TextView mTvPhone;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This must follow ButterKnife.bind, because mRlvTags is only assigned by that call.
            // Doing it once per holder avoids resetting the layout manager on every bind.
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            mRlvTags.setLayoutManager(layoutManager);
        }

    }
}
