/*
 * Shows post search results using the same row layout as the time-based post list. Only the text
 * body and the choose icon are bound. Each row's content goes through a highlighting helper, and
 * its choose icon is marked when the item id equals selectedId. Taps on the icon go to
 * SearchDynamicClickListener, which gets the holder and, through it, this adapter with its
 * selectedId and selectListener.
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
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchDynamics;
import com.sdk.work.adapter.BaseRvAdapter;

import app.common.util.CommonUtils;
import app.adapter.click.SearchDynamicClickListener;

public class AdapterDynamicByTimeDSearch extends BaseRvAdapter<BeanSearchDynamics> {
    public String selectedId = "";
    /**
     * Instance field, unlike the static listener in the avatar adapter; it is null until a caller
     * assigns it.
     */
    public OnDynamicSelectListener selectListener;

    public interface OnDynamicSelectListener{
        void onSelected(BeanSearchDynamics content);
    }


    public AdapterDynamicByTimeDSearch(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the time-based row layout; views other than the text body and choose icon keep
        // their inflated defaults.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_dynamic_by_time_d, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder vh = (ViewHolder) holder;
            final BeanSearchDynamics item = mItems.get(position);
            // Content binding is delegated to the holder so the highlighting stays in one place.
            vh.bindContent(item);

            // Marks the icon only for the matching id, and resets it otherwise because holders are
            // reused.
            if (selectedId.equals(item.getId())) {
                vh.ivChoose.setSelected(true);
            } else {
                vh.ivChoose.setSelected(false);
            }
            vh.ivChoose.setOnClickListener(new SearchDynamicClickListener(vh, item));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets the click listener, which only receives the holder, reach this adapter's selectedId
         * and selectListener.
         */
        public final AdapterDynamicByTimeDSearch adapter = AdapterDynamicByTimeDSearch.this;
        @BindView(R.id.tv_text_content)
        public TextView tvContent;
        @BindView(R.id.iv_choose)
        public ImageView ivChoose;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindContent(BeanSearchDynamics beanSearchDynamics) {
            String content = beanSearchDynamics.getContent();
            // Hands the raw content string to CommonUtils.setEmHighlightBlue instead of calling
            // setText, so the displayed text is produced by that helper.
            CommonUtils.setEmHighlightBlue(tvContent,content);
        }
    }
}
