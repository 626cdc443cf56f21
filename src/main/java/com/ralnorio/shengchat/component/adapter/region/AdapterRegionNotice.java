/*
 * Binds notice rows from a mixed Object list. Each BeanFacilityNotice gets a date header when
 * needed, a cover image sized to the screen width, a highlighted title, an optional digest, and a
 * click that opens the notice's detail screen. Whether the header shows depends only on this item
 * and the item just before it in mItems. It therefore comes out the same whatever order rows are
 * bound in, including when scrolling upward. Rows whose item is not a BeanFacilityNotice are left
 * as inflated.
 */
package com.ralnorio.shengchat.component.adapter.region;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.site.NoticeDetailActivity;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanFacilityNotice;
import com.sdk.work.adapter.BaseRvAdapter;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.common.util.CommonUtils;
import app.util.DateUtils;
import app.util.RoundedCornersTransformation;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

/**
 * Notice rows with a date header that is shown only when a notice falls on a different day than
 * the notice just before it in the list.
 */
public class AdapterRegionNotice<T> extends BaseRvAdapter<Object> {
    /**
     * Written on each notice bind. The header decision reads the previous list item directly and
     * does not use this field.
     */
    public String lastDate;
    public String emptyText = "";
    /** Search-box text, kept by RegionNoticeSearchWatcher. */
    public String searchKey = "";

    public AdapterRegionNotice(Context context, List items) {
        super(context, items);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_region_notice, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            Object obj = mItems.get(position);
            if (obj instanceof BeanFacilityNotice) {
                ViewHolder viewHolder = (ViewHolder) holder;
                BeanFacilityNotice noticeInfo = (BeanFacilityNotice) obj;
                //更新 时间日期
                boolean isShowDate = true;
                // A previous item that is not a notice gives a null prevDate and is treated like
                // having no previous item.
                Object prev = position > 0 ? mItems.get(position - 1) : null;
                String prevDate = prev instanceof BeanFacilityNotice ? ((BeanFacilityNotice) prev).getCreated_at() : null;
                // With no previous notice, as for the first item, the header is always shown.
                if (!TextUtils.isEmpty(prevDate)) {
                    // Both created_at strings are parsed and compared by calendar day. A morning
                    // and an evening notice on the same day share one header, while notices on
                    // consecutive days each get their own.
                    isShowDate = !DateUtils.isSameDay(DateUtils.parseDateTime(noticeInfo.getCreated_at()),
                            DateUtils.parseDateTime(prevDate));
                }
                if (isShowDate) {
                    viewHolder.mTvDate.setVisibility(View.VISIBLE);
                    // The label comes from formatDateLabel applied to this notice's own
                    // created_at.
                    viewHolder.mTvDate.setText(DateUtils.formatDateLabel(noticeInfo.getCreated_at()));
                } else {
                    viewHolder.mTvDate.setVisibility(View.GONE);
                }
                ViewGroup.LayoutParams layoutParams = viewHolder.mIvPhoto.getLayoutParams();
                // The width is the screen width less 24dp, and the height keeps a 351:140 ratio.
                // On a 1080px screen where dip2px(24) is 72, the width is 1008 and the height is
                // 1008 * 140 / 351 = 402 after integer division.
                layoutParams.width = ScreenUtil.getScreenWidth(viewHolder.mIvPhoto.getContext()) - ScreenUtil.dip2px(24);
                layoutParams.height = layoutParams.width * 140 / 351;
                viewHolder.mIvPhoto.setLayoutParams(layoutParams);
                if (!TextUtils.isEmpty(noticeInfo.getCover())) {
                    String cover = noticeInfo.getCover();
                    ImageView mIvPhoto = viewHolder.mIvPhoto;
                    // The radius is 13dp in pixels; the four flags passed to setSquareCorners
                    // choose which corners stay square.
                    RoundedCornersTransformation transformation = new RoundedCornersTransformation(mIvPhoto.getContext(),
                            CommonUtils.dpToPx(13));
                    transformation.setSquareCorners(true, true, false, false);
                    //加载封面图
                    RequestBuilder request = com.bumptech.glide.Glide.with(mIvPhoto).asDrawable();
                    request.load(cover);
                    ((RequestBuilder) request.transform(transformation)).into(mIvPhoto);
                } else {
                    // Clearing Glide's request for this view stops a load that started for an
                    // earlier notice from landing in a recycled holder that now has no cover.
                    com.bumptech.glide.Glide.with(viewHolder.mIvPhoto).clear(viewHolder.mIvPhoto);
                    viewHolder.mIvPhoto.setImageDrawable(null);
                }
                if (!TextUtils.isEmpty(noticeInfo.getTitle())) {
                    CommonUtils.setEmHighlightOrange(viewHolder.mTvTitle, noticeInfo.getTitle());
                } else {
                    viewHolder.mTvTitle.setText("");
                }
                if (!TextUtils.isEmpty(noticeInfo.getDigest())) {
                    viewHolder.mTvDes.setText(noticeInfo.getDigest());
                    viewHolder.mTvDes.setVisibility(View.VISIBLE);
                } else {
                    // GONE removes the digest's space for notices without one; its old text is not
                    // reset because the view is hidden.
                    viewHolder.mTvDes.setVisibility(View.GONE);
                }
                // The lambda captures this bind's noticeInfo, so a recycled holder opens the
                // notice it currently shows.
                viewHolder.llRoot.setOnClickListener((v)->{
                    viewHolder.onItemClick(noticeInfo,v);
                });
                // Kept as the created_at of the notice bound last.
                lastDate = noticeInfo.getCreated_at();
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        public TextView mTvDate;

        @BindView(R.id.iv_photo)
        public ImageView mIvPhoto;

        @BindView(R.id.tv_title)
        public TextView mTvTitle;

        @BindView(R.id.tv_des)
        public TextView mTvDes;

        @BindView(R.id.ll_root)
        public View llRoot;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onItemClick(BeanFacilityNotice info,View view){
            // Uses llRoot's Context to start the detail screen, passing the notice's id and link.
            NoticeDetailActivity.start(llRoot.getContext(),info.getId(),info.getLink());
        }

    }
}
