/*
 * Shows one year's posts as rows with a day and month header, a body and a selection toggle. The
 * header is shown only where the date differs from the previous row, so consecutive posts on the
 * same day appear under one date. The forms code picks the body: text only, or a media block with
 * a thumbnail, with a play icon for the video codes. The choose icon is marked when the item id
 * equals selectedId, which the parent year adapter copies in before loading items. Taps go to
 * BroadcastDynamicSelectClickListener with the holder and item.
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListImage;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListVideo;
import com.sdk.work.adapter.BaseRvAdapter;

import app.common.util.CommonUtils;
import app.adapter.click.BroadcastDynamicSelectClickListener;

public class AdapterDynamicByTimeD extends BaseRvAdapter<BeanDynamicList> {
    /**
     * Compared with each item id on bind; changing it needs a rebind for the marks to update.
     */
    public String selectedId = "";

    public AdapterDynamicByTimeD(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_dynamic_by_time_d, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder vh = (ViewHolder) holder;
            final BeanDynamicList item = mItems.get(position);
            // The first row always shows its date, since there is no earlier row to compare with.
            if (position == 0) {
                vh.llTime.setVisibility(View.VISIBLE);
                vh.tvDay.setText(item.getDay());
                vh.tvMonth.setText(item.getMonth());
            } else {
                // Both month and day must match the previous row to hide the header. For example,
                // items dated 3/5, 3/5, 3/7 give visible, invisible, visible. The year is not
                // compared.
                if (mItems.get(position - 1).getMonth().equals(item.getMonth()) && mItems.get(position - 1).getDay().equals(item.getDay())) {
                    // INVISIBLE rather than GONE keeps the header's space, so row bodies stay
                    // aligned under one date.
                    vh.llTime.setVisibility(View.INVISIBLE);
                } else {
                    vh.llTime.setVisibility(View.VISIBLE);
                    vh.tvDay.setText(item.getDay());
                    vh.tvMonth.setText(item.getMonth());
                }
            }
            // Compared with equals, so a null forms value throws on the next line.
            final String forms = item.getForms();
            if (forms.equals("F001")) {//文本
                vh.tvTextContent.setVisibility(View.VISIBLE);
                vh.tvTextContent.setText(item.getContent());
                vh.rlMedia.setVisibility(View.GONE);
            } else if (forms.equals("F002")) {//视频
                vh.tvTextContent.setVisibility(View.GONE);
                vh.rlMedia.setVisibility(View.VISIBLE);
                // F002 and F004 both take their thumbnail from the first video entry and show the
                // play icon; they expect at least one entry, or get(0) throws.
                vh.ivPlay.setVisibility(View.VISIBLE);
                CommonUtils.loadCenterCropImage(vh.ivThumb, item.getVideo().get(0).getPath());
                vh.tvMediaContent.setText(item.getContent());
            } else if (forms.equals("F003")) {//图片
                vh.tvTextContent.setVisibility(View.GONE);
                vh.rlMedia.setVisibility(View.VISIBLE);
                // F003 and F005 use the first image entry, and hide the play icon with INVISIBLE
                // so the layout does not shift.
                vh.ivPlay.setVisibility(View.INVISIBLE);
                CommonUtils.loadCenterCropImage(vh.ivThumb, item.getImage().get(0).getPath());
                vh.tvMediaContent.setText(item.getContent());
            } else if (forms.equals("F004")) {
                vh.tvTextContent.setVisibility(View.GONE);
                vh.rlMedia.setVisibility(View.VISIBLE);
                vh.ivPlay.setVisibility(View.VISIBLE);
                CommonUtils.loadCenterCropImage(vh.ivThumb, item.getVideo().get(0).getPath());
                vh.tvMediaContent.setText(item.getContent());
            } else if (forms.equals("F005")) {
                vh.tvTextContent.setVisibility(View.GONE);
                vh.rlMedia.setVisibility(View.VISIBLE);
                vh.ivPlay.setVisibility(View.INVISIBLE);
                CommonUtils.loadCenterCropImage(vh.ivThumb, item.getImage().get(0).getPath());
                vh.tvMediaContent.setText(item.getContent());
            }

            // setSelected lets the icon's drawable state show the checked look; the else branch
            // resets recycled rows.
            if (selectedId.equals(item.getId())) {
                vh.ivChoose.setSelected(true);
            } else {
                vh.ivChoose.setSelected(false);
            }
            // A fresh listener is attached per bind, capturing this row's holder and item.
            vh.ivChoose.setOnClickListener(new BroadcastDynamicSelectClickListener(vh, item));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_choose)
        public ImageView ivChoose;
        @BindView(R.id.tv_day)
        public TextView tvDay;
        @BindView(R.id.tv_month)
        public TextView tvMonth;
        @BindView(R.id.tv_text_content)
        public TextView tvTextContent;
        @BindView(R.id.iv_thumb)
        public ImageView ivThumb;
        @BindView(R.id.iv_play)
        public ImageView ivPlay;
        @BindView(R.id.tv_media_content)
        public TextView tvMediaContent;
        @BindView(R.id.ll_time)
        public View llTime;
        @BindView(R.id.rl_media)
        public View rlMedia;
        @BindView(R.id.fl_dynamic)
        public View flDynamic;
        @BindView(R.id.item_root)
        public View itemRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
