/*
 * Shows chat room search results, optionally under a title row that links to the group tab and
 * above a footer divider. getItemCount, getItemViewType, isLastPosition and onBindViewHolder share
 * one position scheme: with hasTitle every item sits one row lower, and the footer takes the row
 * right after the last item. getItemViewType gives type 1 for the title, 4 for the footer, 3 for
 * items of type "system" and 2 for the rest; onCreateViewHolder builds the matching holder and
 * onBindViewHolder fills it by holder class. The public flags are read on every call, so set them
 * before the list is shown or refreshed.
 */
package com.ralnorio.shengchat.component.adapter.search_v2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.search_v2.SearchOtherTypeActivity;
import com.ralnorio.shengchat.component.widget.follow.GroupStatusViewV2;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchFindChatRoom;
import com.sdk.work.adapter.BaseRvAdapter;
import com.sdk.work.listener.NoDoubleClickListener;
import com.sdk.work.utils.GlideUtils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.common.util.CommonUtils;
import app.search.clicks.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AdapterSearchFindChatRoom extends BaseRvAdapter<BeanSearchFindChatRoom> {
    /**
     * When true, row 0 is the title row and item i is shown at position i + 1.
     */
    public boolean hasTitle = false;
    /**
     * When true, one divider row follows the last item; it adds nothing when the list is empty.
     */
    public boolean hasFooter = false;
    public String keyword = "";
    /**
     * Chooses how regular rows show the topic line: the topic title in the layout's colour, or the
     * getNomalTitle text in grey at 15sp.
     */
    public boolean useFullTitle = true;
    /**
     * When true, the join control is hidden on both regular and location rows.
     */
    public boolean hideJoinButton;

    /**
     * Tells whether a position holds the last item, so that row's divider can be hidden. With 3
     * items and a title the last item is at position 3; without a title it is at 2. The footer row
     * comes after it and never counts as last.
     */
    public final boolean isLastPosition(int position) {
        if (hasTitle) {
            return position == mItems.size() ? true : false;
        } else {
            return position == mItems.size() - 1 ? true : false;
        }
    }

    @Override
    public int getItemCount() {
        // An empty or null list shows nothing at all, not even the title or the footer.
        if (mItems == null || mItems.isEmpty()) {
            return 0;
        } else {
            // For example, 3 items with both title and footer give 5 rows.
            return mItems.size() + (hasTitle ? 1 : 0) + (hasFooter ? 1 : 0);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && hasTitle) {
            return 1;
        }

        // This index is one past the last item, so with 3 items and a title the footer is at
        // position 4. Without hasFooter, getItemCount never reaches it.
        if (position == mItems.size() + (hasTitle ? 1 : 0)) {
            return 4;
        }

        // Reaching here means the position is an item row; subtracting one undoes the title
        // offset.
        BeanSearchFindChatRoom info = mItems.get(hasTitle ? position - 1 : position);
        // Only the exact type string "system" selects the location layout; a null item falls
        // through to type 2.
        if (info != null && TextUtils.equals("system", info.getType())) {
            return 3;
        }

        return 2;
    }

    public AdapterSearchFindChatRoom(Context context, List<BeanSearchFindChatRoom> items) {
        super(context, items);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            // Same index mapping as getItemViewType, so position 1 with a title reads item 0.
            final BeanSearchFindChatRoom info = mItems.get(hasTitle ? position - 1 : position);
            if (info != null) {
                // With null tags the label list is emptied. An empty avatar or name is cleared
                // too, so a recycled holder keeps no earlier values.
                if (info.getTags() != null) {
                    viewHolder.labelsAdapter.clearOldToAddNew(info.getTags());
                } else {
                    viewHolder.labelsAdapter.clearOldToAddNew(new ArrayList<>());
                }
                if (!TextUtils.isEmpty(info.getChat_avatar())) {
                    // The 4dp corner radius is converted to pixels for the current screen before
                    // loading.
                    GlideUtils.loadImageRadius(viewHolder.mIvHeadPhoto, info.getChat_avatar(), ScreenUtil.dip2px(4.0F));
                } else {
                    viewHolder.mIvHeadPhoto.setImageDrawable(null);
                }
                if (!TextUtils.isEmpty(info.getName())) {

                    CommonUtils.setEmHighlightOrange(viewHolder.mTvRoomName, info.getName());
                } else {
                    viewHolder.mTvRoomName.setText("");
                }
                // The title is made visible on every bind, whichever branch fills it below.
                viewHolder.mTvTitle.setVisibility(View.VISIBLE);
                // useFullTitle is read on each bind, so every regular row follows the flag's
                // current value.
                if (useFullTitle) {
                    if (info.getTopic() != null && !TextUtils.isEmpty(info.getTopic().getTitle())) {
                        viewHolder.mTvTitle.setText(info.getTopic().getTitle());
                        viewHolder.mTvTitle.setTextColor(viewHolder.defaultTitleColors);
                        viewHolder.mTvTitle.setTypeface(CommonUtils.getBoldTypeface());
                    } else {
                        // The grey colour is set only in this branch. The branch above restores the
                        // layout's colour.
                        viewHolder.mTvTitle.setTextColor(viewHolder.mTvTitle.getResources().getColor(R.color.color_adb9ca));
                        viewHolder.mTvTitle.setText(R.string.str_group_master_no_intro);
                        viewHolder.mTvTitle.setTypeface(CommonUtils.getRegularTypeface());
                    }
                } else {
                    // Plain mode reads getNomalTitle and always ends grey at 15sp, whether or not
                    // a topic exists.
                    if (info.getTopic() != null && !TextUtils.isEmpty(info.getTopic().getNomalTitle())) {
                        viewHolder.mTvTitle.setText(info.getTopic().getNomalTitle());
                        viewHolder.mTvTitle.setTypeface(CommonUtils.getBoldTypeface());

                    } else {
                        viewHolder.mTvTitle.setText(R.string.str_group_master_no_intro);
                        viewHolder.mTvTitle.setTypeface(CommonUtils.getRegularTypeface());

                    }
                    // Size and grey colour apply to the topic text and to the fallback text alike.
                    viewHolder.mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    viewHolder.mTvTitle.setTextColor(viewHolder.mTvTitle.getResources().getColor(R.color.color_adb9ca));
                }
                // Id, name, type and status are set on each bind so the recycled join control
                // matches the current room; is_private 1 gives type 2, any other value type 1.
                viewHolder.mTvJoin.setInfoId(info.getId());
                viewHolder.mTvJoin.setName(info.getName());
                viewHolder.mTvJoin.setType(info.getIs_private() == 1 ? 2 : 1);
                viewHolder.mTvJoin.updateGroupStatus(info.getGroup_user_status());

                // The listener captures this bind's info, so it is replaced on every bind to
                // follow recycling.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewHolder.onRoomClick(info, v);
                    }
                });

                // Forwarding the touches lets a tap on the tag list reach the row, whose click
                // listener was just set.
                viewHolder.mRlvLable.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return viewHolder.onLabelTouch(v, event);
                    }
                });
            }
            //排版最下面一个item分割线是否显示
            if (isLastPosition(position)) {
                // Reached even when info is null; isLastPosition takes the raw adapter position,
                // title row included.
                viewHolder.mViewBottom.setVisibility(View.GONE);
            } else {
                viewHolder.mViewBottom.setVisibility(View.VISIBLE);
            }
            //是否隐藏加入按钮
            viewHolder.mTvJoin.setVisibility(hideJoinButton ? View.GONE : View.VISIBLE);

        } else if (holder instanceof LocationViewHolder) {
            final LocationViewHolder locationHolder = (LocationViewHolder) holder;
            // The item here is non-null, since only a non-null item of type "system" gets view
            // type 3 and so this holder.
            final BeanSearchFindChatRoom info = mItems.get(hasTitle ? position - 1 : position);
            if (!TextUtils.isEmpty(info.getName())) {
                CommonUtils.setEmHighlightOrange(locationHolder.mTvRoomName, info.getName());
            }
            if (!TextUtils.isEmpty(info.getNotice())) {
                locationHolder.mTvNotice.setText(info.getNotice());
            } else {
                // Without a notice, a fixed placeholder text is shown.
                locationHolder.mTvNotice.setText("暂无公告");
            }
            locationHolder.mTvJoin.setInfoId(info.getId());
            locationHolder.mTvJoin.setName(info.getName());
            // Location rows always use join type 0, unlike the 1 or 2 of regular rows.
            locationHolder.mTvJoin.setType(0);
            locationHolder.mTvJoin.updateGroupStatus(info.getGroup_user_status());
            locationHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    locationHolder.onRoomClick(info, v);
                }
            });
            //排版最下面一个item分割线是否显示
            if (isLastPosition(position)) {
                locationHolder.mViewBottom.setVisibility(View.GONE);
            } else {
                locationHolder.mViewBottom.setVisibility(View.VISIBLE);
            }
            //是否隐藏加入按钮
            locationHolder.mTvJoin.setVisibility(hideJoinButton ? View.GONE : View.VISIBLE);

        } else if (holder instanceof TitleMoreHolder) {
            TitleMoreHolder titleMoreHolder = (TitleMoreHolder) holder;
            // The more link switches tabs only when the host is SearchOtherTypeActivity, choosing
            // the tab by the same label as the title; in any other context the tap does nothing.
            titleMoreHolder.setTitleAndMore("群聊", new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (mContext instanceof SearchOtherTypeActivity) {
                        ((SearchOtherTypeActivity) mContext).selectTab("群聊");
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types must match getItemViewType: 1 is the title, 4 the footer divider, 3 a location
        // row, and anything else a regular row.
        if (viewType == 1) {
            return new TitleMoreHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_content_title_more, parent, false));

        } else if (viewType == 4) {
            return new BindingViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_content_divider_v2, parent, false));
        } else if (viewType == 3) {
            return new LocationViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_find_chat_room_location_v2, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_find_chat_room_v2, parent, false));
    }

    /**
     * Same as the two-argument constructor, but also sets useFullTitle, which otherwise defaults
     * to true.
     */
    public AdapterSearchFindChatRoom(Context context, boolean useFullTitle, List<BeanSearchFindChatRoom> items) {
        super(context, items);
        this.useFullTitle = useFullTitle;
    }

    /**
     * Holder for rows whose item type is "system"; ButterKnife.bind fills its fields through the
     * matching _ViewBinding class.
     */
    public static class LocationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_chat_icon)
        public ImageView mIvChatIcon;
        @BindView(R.id.tv_room_name)
        public TextView mTvRoomName;
        @BindView(R.id.tv_join)
        public GroupStatusViewV2 mTvJoin;
        @BindView(R.id.tv_notice_title)
        public TextView mTvNoticeTitle;
        @BindView(R.id.tv_notice)
        public TextView mTvNotice;
        @BindView(R.id.view_bottom)
        public View mViewBottom;

        public LocationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A joined room opens through buildJoinedGroupChat. Every other status goes to
         * buildGroupChat with the status and the privacy flag, with no further filtering, unlike
         * the regular holder.
         */
        public void onRoomClick(BeanSearchFindChatRoom info, View v) {
            if (CommonUtils.equalsOne(mTvJoin.getGroupStatus())) {
                CommonUtils.buildJoinedGroupChat(itemView.getContext(), info.getType(), info.getId(), info.getName());
            }else {
                CommonUtils.buildGroupChat(itemView.getContext(), info.getType(), info.getId(), info.getName(), mTvJoin.getGroupStatus(), info.getIs_private());
            }
        }
    }

    /**
     * Holder for regular room rows; it owns a tag adapter that is reused across binds and keeps
     * the layout's original title colours.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head_photo)
        public ImageView mIvHeadPhoto;
        @BindView(R.id.tv_room_name)
        public TextView mTvRoomName;
        @BindView(R.id.rlv_lable)
        public RecyclerView mRlvLable;
        @BindView(R.id.tv_join)
        public GroupStatusViewV2 mTvJoin;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.view_bottom)
        public View mViewBottom;
        public AdapterSearchChatRoomsLables labelsAdapter;
        /**
         * Captured before any bind changes the colour, so onBindViewHolder can restore it.
         */
        private final ColorStateList defaultTitleColors;

        // Touches on the label list are passed on to the whole item
        public boolean onLabelTouch(View v, MotionEvent event) {
            return itemView.onTouchEvent(event);
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must follow ButterKnife.bind, which sets mTvTitle.
            defaultTitleColors = mTvTitle.getTextColors();
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(itemView.getContext());
            // Flexbox constants: wrap 1 is FlexWrap.WRAP and justify 0 is
            // JustifyContent.FLEX_START, so tags are aligned to the start and wrap onto new lines.
            flexboxLayoutManager.setFlexWrap(1);
            flexboxLayoutManager.setJustifyContent(0);
            mRlvLable.setLayoutManager(flexboxLayoutManager);
            // Starts empty; onBindViewHolder fills it with each room's tags.
            labelsAdapter = new AdapterSearchChatRoomsLables(itemView.getContext(), new ArrayList<>());
            mRlvLable.setAdapter(labelsAdapter);
            // Passing false keeps layout passes enabled for the tag list.
            mRlvLable.suppressLayout(false);
        }

        public void onRoomClick(BeanSearchFindChatRoom info, View v) {
            if (CommonUtils.equalsOne(mTvJoin.getGroupStatus())) {
                CommonUtils.buildJoinedGroupChat(itemView.getContext(), info.getType(), info.getId(), info.getName());
            } else {
                // Only a status of -2 (isBan) or one that CommonUtils.isZero accepts opens the
                // group via buildGroupChat; a tap with any other status that is not joined does
                // nothing.
                boolean isBan = mTvJoin.getGroupStatus() == -2;
                if (isBan || CommonUtils.isZero(mTvJoin.getGroupStatus())) {
                    CommonUtils.buildGroupChat(itemView.getContext(), info.getType(), info.getId(), info.getName(), mTvJoin.getGroupStatus(), info.getIs_private());
                }
            }
        }
    }
}
