/*
 * Shows a list of fan or followed-user rows in a RecyclerView. onCreateViewHolder inflates the row
 * layout into a CardHold, whose constructor binds its view fields, and onBindViewHolder passes the
 * user data of the BeanFansInfoItem at that position into CardHold.bindData. The byUserId flag
 * picks which id a row uses for the follow widget and the profile link, and hasMore decides
 * whether the last row shows the no-more footer. The items list is held by reference, so callers
 * that change it must notify the adapter for rows to refresh.
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.user.UserInfoPageActivity;
import com.ralnorio.shengchat.component.widget.follow.FollowFansTextView;
import com.ralnorio.shengchat.component.widget.image.HeadIconImageView;
import com.ralnorio.shengchat.network.modle.bean.fans.BeanFansInfoItem;

import java.util.List;

public class FansAdapter extends RecyclerView.Adapter {

    /**
     * Read only when the last row is bound, so after setting it to false the caller must rebind
     * that row for the footer to appear.
     */
    public boolean hasMore = true;
    public Context context;
    public List<BeanFansInfoItem> items;
    /**
     * True makes rows use the item's user_id, false its follower_id, for both the follow state and
     * profile navigation.
     */
    public boolean byUserId;

    public FansAdapter(Context context, List<BeanFansInfoItem> items, boolean byUserId) {
        this.context = context;
        this.items = items;
        this.byUserId=byUserId;
    }

    @Override
    public int getItemCount() {
        // items is not checked for null here, so the list must be set before the adapter is
        // attached.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardHold cardHold = (CardHold) holder;
        BeanFansInfoItem beanLikeList = items.get(position);
        // A null item, or one without a user, leaves the holder's views as they were.
        if (beanLikeList != null && beanLikeList.getUser() != null) {
            if(byUserId){
                cardHold.bindData(beanLikeList.getUser().getAvatar(), beanLikeList.getUser().getDisplay_name(), beanLikeList.getUser().getBio(), beanLikeList.getIs_follow(),beanLikeList.getUser_id());
            }else{
                cardHold.bindData(beanLikeList.getUser().getAvatar(), beanLikeList.getUser().getDisplay_name(), beanLikeList.getUser().getBio(), beanLikeList.getIs_follow(),beanLikeList.getFollower_id());
            }

            // Only the last row hides its divider and may show the footer; other rows reset both,
            // which matters because holders are recycled. With 5 items, position 4 hides the
            // divider and shows the footer when hasMore is false.
            if (position == items.size() - 1) {
                cardHold.mViewDevider.setVisibility(View.INVISIBLE);
                if (!hasMore) {
                    cardHold.mNoMoreTextView.setVisibility(View.VISIBLE);
                } else {
                    cardHold.mNoMoreTextView.setVisibility(View.GONE);
                }
            } else {
                cardHold.mViewDevider.setVisibility(View.VISIBLE);
                cardHold.mNoMoreTextView.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself, using the parent
        // only for layout params.
        return new CardHold(LayoutInflater.from(context).inflate(R.layout.layout_item_fans, parent, false));
    }

    public class CardHold extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        public HeadIconImageView mIvIcon;
        @BindView(R.id.tv_user_name)
        public TextView mTvUserName;
        @BindView(R.id.tv_msg)
        public TextView mTvMsg;
        @BindView(R.id.ll_info)
        public LinearLayout mLlInfo;
        @BindView(R.id.tv_like_info)
        public FollowFansTextView mTvLikeInfo;
        @BindView(R.id.view_devider)
        public View mViewDevider;
        @BindView(R.id.tv_no_more_text)
        public View mNoMoreTextView;

        public CardHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Avatar and name are only set when non-empty, while the bio line is hidden when empty;
         * user_id feeds both the follow widget and the avatar click target.
         */
        public void bindData(String icon, String username, String msg, int is_follow, String user_id) {

            if (!TextUtils.isEmpty(icon)) {
                mIvIcon.loadHeadUrl(icon);
            }

            if (!TextUtils.isEmpty(username)) {
                mTvUserName.setText(username);
            }

            if (!TextUtils.isEmpty(msg)) {
                mTvMsg.setText(msg);
                mTvMsg.setVisibility(View.VISIBLE);
            } else {
                mTvMsg.setVisibility(View.GONE);
            }

            //是否关注过他
            mTvLikeInfo.setInfoId(user_id);
            mTvLikeInfo.updateFollowState(is_follow);

            // A new listener replaces the old one on each bind, so a recycled row opens the
            // profile of the user it currently shows.
            mIvIcon.setOnClickListener((View v)->{
                UserInfoPageActivity.start(context, user_id);
            });
        }
    }
}
