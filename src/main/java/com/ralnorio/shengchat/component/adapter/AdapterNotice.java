/*
 * Turns BeanFacilityNotice items into notice rows. onCreateViewHolder inflates the same layout for
 * every row. onBindViewHolder loads the link into the icon, sets title and digest, and decides the
 * date label by comparing the row's day key with the previous item's day key. The day key is the
 * first ten characters of created_at.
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
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanFacilityNotice;
import com.sdk.work.adapter.BaseRvAdapter;

import app.common.util.CommonUtils;
import app.util.DateUtils;

/**
 * Lists notices and shows a date label only above the first notice of each day, judged by
 * comparing each row with the item just before it in the list.
 */
public class AdapterNotice extends BaseRvAdapter<BeanFacilityNotice> {

    public String lastDate = "";


    public AdapterNotice(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params are resolved.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_notice_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder itemHolder = (ViewHolder) holder;
            // Reads straight from mItems, so the position must still be valid for the list the
            // base adapter holds.
            final BeanFacilityNotice model = mItems.get(position);
            // Day key of the previous item in the list, whatever order rows are bound in.
            String tempDate = position > 0 ? mItems.get(position - 1).getCreated_at().substring(0, 10) : "";
            CommonUtils.loadAvatar(itemHolder.notice_iv, model.getLink());
            itemHolder.notice_title_tv.setText(model.getTitle());
            itemHolder.notice_content_tv.setText(model.getDigest());
            // substring(0, 10) needs created_at to have at least ten characters, for this item and
            // for the previous one, or it throws StringIndexOutOfBoundsException.
            String currDate = model.getCreated_at().substring(0, 10);
            // Example: items 0 and 1 share a day key and item 2 differs. Row 0 shows its label,
            // row 1 hides it, and row 2 shows it again.
            if (!currDate.equals(tempDate)) {
                itemHolder.notice_time_tv.setText(DateUtils.formatDateLabel(model.getCreated_at()));
                // Both outcomes set visibility explicitly because a recycled holder arrives with
                // whatever visibility its previous row left.
                itemHolder.notice_time_tv.setVisibility(View.VISIBLE);
            } else {
                // Position 0 keeps its label here as well, so the first row shows a date label in
                // every case.
                if (position != 0) {
                    itemHolder.notice_time_tv.setVisibility(View.GONE);
                } else {
                    itemHolder.notice_time_tv.setText(DateUtils.formatDateLabel(model.getCreated_at()));
                    itemHolder.notice_time_tv.setVisibility(View.VISIBLE);
                }
            }
            // Recorded last, so lastDate holds the day of the most recently bound row.
            lastDate = mItems.get(position).getCreated_at().substring(0, 10);
        }
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields through
     * AdapterNotice$ViewHolder_ViewBinding, so they are usable as soon as the holder exists.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.notice_time_tv)
        public TextView notice_time_tv;
        @BindView(R.id.notice_iv)
        public ImageView notice_iv;
        @BindView(R.id.notice_title_tv)
        public TextView notice_title_tv;
        @BindView(R.id.notice_content_tv)
        public TextView notice_content_tv;


        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
