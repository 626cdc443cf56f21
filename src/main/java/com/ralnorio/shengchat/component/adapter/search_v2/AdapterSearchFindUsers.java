/*
 * Lists user search results, with an optional title row that carries a "more" link and an optional
 * divider footer. The row count and view types are worked out from showTitleMore, showFooter and
 * the item count. onBindViewHolder converts positions to list indexes, and ViewHolder.bindData
 * fills in the avatar, name and follow state. Changing either flag moves positions, so the list
 * must be refreshed afterwards for RecyclerView to see the change.
 */
package com.ralnorio.shengchat.component.adapter.search_v2;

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
import com.ralnorio.shengchat.component.activity.search_v2.SearchOtherTypeActivity;
import com.ralnorio.shengchat.component.widget.follow.FollowFansTextView_searchv2;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchFindUser;
import com.sdk.work.adapter.BaseRvAdapter;
import com.sdk.work.listener.NoDoubleClickListener;
import com.sdk.work.utils.GlideUtils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.common.util.CommonUtils;
import app.search.clicks.SearchFindUserClick;
import app.search.clicks.BindingViewHolder;

import java.util.List;

public class AdapterSearchFindUsers extends BaseRvAdapter<BeanSearchFindUser> {
    /**
     * Puts a title row at position 0 and moves each user down one place.
     */
    public boolean showTitleMore = false;
    /**
     * Adds a divider row after the last user.
     */
    public boolean showFooter = false;
    public String keyword = "";

    public AdapterSearchFindUsers(Context context, List<BeanSearchFindUser> items) {
        super(context, items);
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows at all, even with both flags set.
        if (mItems == null || mItems.isEmpty()) {
            return 0;
        } else {
            // For 2 users with only the title shown, there are 3 rows: the title at 0 and users at
            // 1 and 2.
            return mItems.size() + (showTitleMore ? 1 : 0) + (showFooter ? 1 : 0);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer position is one past the last user. When showFooter is false, getItemCount
        // stops before that position, so the footer branch is not reached.
        if (position == 0 && showTitleMore) {
            // title row with "more" link
            return 1;
        } else if (position == mItems.size() + (showTitleMore ? 1 : 0)) {
            // divider footer
            return 3;
        } else {
            // content row
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1 and 3 get the title and divider layouts; any other value gets the user row
        // layout.
        if (viewType == 1) {
            return new TitleMoreHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_content_title_more, parent, false));
        } else if (viewType == 3) {
            return new BindingViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_content_divider_v2, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_find_user_v2, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder mHodler = (ViewHolder) holder;
            // With the title shown, position 1 reads user 0.
            int newPos = showTitleMore ? position - 1 : position;
            BeanSearchFindUser data = mItems.get(newPos);

            mHodler.bindData(data);

            // Hides the divider under the last user. For 2 users that is position 2 with the
            // title, and position 1 without it.
            boolean isLastItem = showTitleMore ? (position == mItems.size()) : (position == mItems.size() - 1);
            if (isLastItem) {
                mHodler.mViewBottom.setVisibility(View.GONE);
            } else {
                mHodler.mViewBottom.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof TitleMoreHolder) {
            TitleMoreHolder mViewHolder = (TitleMoreHolder) holder;
            // Tapping "more" selects the matching tab only when the adapter is hosted by
            // SearchOtherTypeActivity.
            mViewHolder.setTitleAndMore("用户", new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (mContext instanceof SearchOtherTypeActivity) {
                        ((SearchOtherTypeActivity) mContext).selectTab("用户");
                    }
                }
            });
        }
    }

    /**
     * Holds one user row. ButterKnife.bind in the constructor fills the view fields before
     * bindData uses them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head_photo)
        public ImageView mIvHeadPhoto;
        @BindView(R.id.tv_nick_name)
        public TextView mTvNickName;
        @BindView(R.id.tv_user_follow_status)
        public FollowFansTextView_searchv2 mTvUserFollowStatus;
        @BindView(R.id.view_bottom)
        public View mViewBottom;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(BeanSearchFindUser data) {
            if (data == null) {
                return;
            }

            // The avatar and name are written only when present. Otherwise the row keeps whatever
            // it last showed.
            if (!TextUtils.isEmpty(data.getAvatar())) {
                GlideUtils.loadImageRadius(mIvHeadPhoto, data.getAvatar(), ScreenUtil.dip2px(3));
            }

            if (!TextUtils.isEmpty(data.getDisplay_name())) {
                CommonUtils.setEmHighlightOrange(mTvNickName, data.getDisplay_name());
            }

            // The id is passed only when it is non-empty, but the follow state is updated on every
            // bind from getIs_follower.
            if (!TextUtils.isEmpty(data.getId())) {
                mTvUserFollowStatus.setInfoId(data.getId());
            }
            mTvUserFollowStatus.updateFollowState(data.getIs_follower());

            // A new click handler is attached on each bind. It takes this holder and the bound
            // user.
            itemView.setOnClickListener(new SearchFindUserClick(this, data));
        }
    }
}
