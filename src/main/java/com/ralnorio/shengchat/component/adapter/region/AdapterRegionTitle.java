/*
 * Shows a single title line for results of several kinds. A row's item may be a notice, a nearby
 * facility, a home search item or a group chat. Its title or name is passed through
 * setEmHighlightOrange, and search items also get the system chat-room icon on the left. Any other
 * item type leaves the inflated row untouched.
 */
package com.ralnorio.shengchat.component.adapter.region;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeFacilitySearch;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanFacilityNearby;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanFacilityNotice;
import com.sdk.work.adapter.BaseRvAdapter;
import com.sdk.work.utils.BaseViewUtils;

import app.common.util.CommonUtils;

import java.util.List;

/**
 * The list is typed Object so all four result kinds can share one adapter and one row layout.
 */
public class AdapterRegionTitle<T> extends BaseRvAdapter<Object> {

    public AdapterRegionTitle(Context context, List items) {
        super(context, items);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_region_title, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            Object obj = mItems.get(position);
            // The checks run in this order, and the first matching type wins. The holder is cast
            // inside each branch only after the item's type is known.
            if (obj instanceof BeanFacilityNotice) {
                ViewHolder viewHolder = (ViewHolder) holder;
                BeanFacilityNotice noticeInfo = (BeanFacilityNotice) obj;
                if (!TextUtils.isEmpty(noticeInfo.getTitle())) {
                    // A null or empty title skips this call, so nothing is written to mTvTitle for
                    // that row.
                    CommonUtils.setEmHighlightOrange(viewHolder.mTvTitle, noticeInfo.getTitle());
                }
            } else if (obj instanceof BeanFacilityNearby) {
                ViewHolder viewHolder = (ViewHolder) holder;
                BeanFacilityNearby facilityNearby = (BeanFacilityNearby) obj;
                if (!TextUtils.isEmpty(facilityNearby.getName())) {
                    CommonUtils.setEmHighlightOrange(viewHolder.mTvTitle, facilityNearby.getName());
                }
            } else if (obj instanceof BeanHomeFacilitySearch.BeanSearchItem) {
                ViewHolder viewHolder = (ViewHolder) holder;
                BeanHomeFacilitySearch.BeanSearchItem item = (BeanHomeFacilitySearch.BeanSearchItem) obj;
                if (!TextUtils.isEmpty(item.getName())) {
                    CommonUtils.setEmHighlightOrange(viewHolder.mTvTitle, item.getName());
                }
                // The icon is set for every search item, whether or not its name is empty.
                BaseViewUtils.setViewDrawableLeft(viewHolder.mTvTitle, R.drawable.icon_chat_room_system);
            } else if (obj instanceof BeanHomeGroupChat) {
                ViewHolder viewHolder = (ViewHolder) holder;
                BeanHomeGroupChat item = (BeanHomeGroupChat) obj;
                if (!TextUtils.isEmpty(item.getName())) {
                    CommonUtils.setEmHighlightOrange(viewHolder.mTvTitle, item.getName());
                }
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView mTvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds AdapterRegionTitle$ViewHolder_ViewBinding by name and runs
            // it, which fills mTvTitle before any bind uses it.
            ButterKnife.bind(this, itemView);
        }
    }
}
