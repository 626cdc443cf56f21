/*
 * Shows user search results as rows in a RecyclerView, capped at maxCount rows however long the
 * list is. onCreateViewHolder inflates layout_item_search_result_contacts into a SearchKeyHold,
 * whose fields ButterKnife fills. onBindViewHolder writes the avatar, name, gender-age badge,
 * distance, follow state, remark and id, then sets a row click listener carrying the adapter,
 * holder, bean and position. OnItemClickListener gives callers a typed callback shape.
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.chat.ChatSexAgeInfoView;
import com.ralnorio.shengchat.component.widget.chat.ChatTopInfoView;
import com.ralnorio.shengchat.component.widget.follow.FollowFansTextView;
import com.ralnorio.shengchat.component.widget.image.HeadIconImageView;
import com.ralnorio.shengchat.network.modle.bean.SearchUserInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.adapter.click.SearchContactItemClickListener;
import app.common.util.CommonUtils;

import java.util.List;

public class SearchResultContactsAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Held by reference; only its first maxCount elements ever become rows.
     */
    public List<SearchUserInfo.ResultsBean.UserBean> userList;
    public SearchResultContactsAdapter.OnItemClickListener<SearchUserInfo.ResultsBean.UserBean> itemClickListener;
    // Only the first few matches are shown
    public int maxCount = 3;

    public SearchResultContactsAdapter(Context context, List<SearchUserInfo.ResultsBean.UserBean> userList) {
        this.context = context;
        this.userList = userList;
    }

    @Override
    public int getItemCount() {
        // With 7 results and maxCount 3 this returns 3, so positions 0 to 2 bind; with 2 results
        // it returns 2.
        return Math.min(userList.size(), maxCount);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchKeyHold searchKeyHold = (SearchKeyHold) holder;
        SearchUserInfo.ResultsBean.UserBean userBean = userList.get(position);
        if(userBean != null){
            if(!TextUtils.isEmpty(userBean.getAvatar())){
                searchKeyHold.mIvIcon.loadHeadUrl(userBean.getAvatar());
            }
            String userChatName = "";
            String distance = "";
            // Distance is read only when the display name is non-null; otherwise name and distance
            // both stay empty.
            if(userBean.getDisplay_name() != null){
                userChatName = userBean.getDisplay_name();
                distance = userBean.getDistance();
            }

            ChatTopInfoView chatTopInfo = searchKeyHold.mChatTopInfo;
            int genderCode = CommonUtils.genderToCode(userBean.getGender());
            int age = userBean.getAge();
            if(!TextUtils.isEmpty(userChatName)){
                chatTopInfo.userNameView.setText(userChatName);
            } else{
                chatTopInfo.userNameView.setText("");
            }
            ChatSexAgeInfoView sexAgeView = chatTopInfo.sexAgeView;
            sexAgeView.gender = genderCode;
            sexAgeView.applyStyle();
            if(age < 0){
                sexAgeView.setText("");
            } else{
                sexAgeView.setText(String.valueOf(age));
            }
            // The badge shows only when both the gender code and the age are non-negative; a code
            // of 0 with age 25 shows "25", while age -1 blanks the text and hides the badge.
            if(genderCode >= 0 && age >= 0){
                sexAgeView.setVisibility(View.VISIBLE);
            } else{
                sexAgeView.setVisibility(View.GONE);
            }
            // A null distance becomes empty text.
            chatTopInfo.distanceView.setText(distance != null ? distance : "");
            TextView infoView = chatTopInfo.reportView;
            // Only the right padding changes, to 60dp in pixels; the view is then made INVISIBLE,
            // so it still takes up its padded space in the layout.
            infoView.setPadding(infoView.getPaddingLeft(), chatTopInfo.reportView.getPaddingTop(), ScreenUtil.dip2px(60.0F),
                    chatTopInfo.reportView.getPaddingBottom());
            chatTopInfo.reportView.setVisibility(View.INVISIBLE);
            // Id and follow flag are set on every bind so a recycled row takes this user's follow
            // state.
            searchKeyHold.mTvLikeInfo.setInfoId(userBean.getId());
            searchKeyHold.mTvLikeInfo.updateFollowState(userBean.getIs_follower());
            // 设置昵称
            if(!TextUtils.isEmpty(userBean.getRemark())){
                // The remark line carries a fixed label prefix and is GONE when the remark is
                // empty, so it takes no space.
                searchKeyHold.mTvNickName.setText("昵称：" + userBean.getRemark());
                searchKeyHold.mTvNickName.setVisibility(View.VISIBLE);
            } else{
                searchKeyHold.mTvNickName.setVisibility(View.GONE);
            }
            // The id line is written with a fixed label prefix followed by the user's id.
            searchKeyHold.mTvChatName.setText("嗨聊号：".concat(userBean.getId()));
        }

        // Set outside the null check, so the listener can receive a null bean for a null element.
        searchKeyHold.itemView.setOnClickListener(new SearchContactItemClickListener(this, searchKeyHold, userBean, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_item_search_result_contacts, parent, false);
        return new SearchKeyHold(itemView);
    }

    public static class SearchKeyHold extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        public HeadIconImageView mIvIcon;
        @BindView(R.id.chat_top_info)
        public ChatTopInfoView mChatTopInfo;
        @BindView(R.id.tv_nick_name)
        public TextView mTvNickName;
        @BindView(R.id.tv_chat_name)
        public TextView mTvChatName;
        @BindView(R.id.tv_like_info)
        public FollowFansTextView mTvLikeInfo;


        /**
         * ButterKnife.bind finds SearchResultContactsAdapter$SearchKeyHold_ViewBinding by class
         * name and fills the annotated fields.
         */
        public SearchKeyHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Typed click callback receiving the holder, bean and adapter position; itemClickListener
     * holds one of this type.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(RecyclerView.ViewHolder holder, T bean, int position);
    }
}
