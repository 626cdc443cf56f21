/*
 * Shows user search results in a RecyclerView, one row per BeanSearchUser, and can cap the list at
 * three rows. BaseRvAdapter holds the list in mItems and the context in mContext.
 * onCreateViewHolder inflates item_search_user into a ViewHolder, and ButterKnife binds that
 * holder's views. onBindViewHolder then fills the avatar, the highlighted name and the follow
 * button from the item at that position, and attaches a SearchUserClick to the avatar.
 */
package com.ralnorio.shengchat.component.adapter.search_v3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.follow.FollowFansTextView_searchv3;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchUser;
import com.sdk.work.adapter.BaseRvAdapter;

import app.common.util.CommonUtils;
import app.search.items.SearchUserClick;

import java.util.List;

public class AdapterSearchUser extends BaseRvAdapter<BeanSearchUser> {

  /**
   * When true, getItemCount reports at most three rows, so only a preview of the results is shown.
   */
  public boolean limited;

  public AdapterSearchUser(Context context,boolean isLimit) {
    super(context);
    this.limited = isLimit;
  }

  public AdapterSearchUser(Context context, List<BeanSearchUser> list,boolean isLimit) {
    super(context, list);
    this.limited = isLimit;
  }

  @Override
  public int getItemCount() {
    // Example: with limited set and five items this returns 3, and with two items it returns 2.
    // When limited is false, the count comes from BaseRvAdapter.
    return limited ? (mItems.size() > 3 ? 3 : mItems.size()):super.getItemCount();
  }

  @NonNull
  @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
      int viewType) {
    return new ViewHolder(
        LayoutInflater.from(mContext).inflate(R.layout.item_search_user, parent, false));
  }

  @SuppressLint("SetTextI18n")
  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
    if (holder instanceof ViewHolder) {
      ViewHolder viewHolderList = (ViewHolder) holder;
      // position is always below getItemCount, so in limited mode only the first three items are
      // ever read here.
      BeanSearchUser beanSearchUser = mItems.get(position);
      CommonUtils.loadCircleImage(viewHolderList.itemView.getContext(), beanSearchUser.getAvatar()
          , viewHolderList.user_icon_iv);
      CommonUtils.setEmHighlightBlue(viewHolderList.user_name_tv, beanSearchUser.getDisplayName());
      //是否关注
      viewHolderList.add_concen_tv.setInfoId(beanSearchUser.getId());
      viewHolderList.add_concen_tv.updateFollowState(beanSearchUser.getIsFollower());
      viewHolderList.user_icon_iv.setOnClickListener(
          new SearchUserClick(viewHolderList, beanSearchUser));
    }
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.user_icon_iv)
    public ImageView user_icon_iv;
    @BindView(R.id.user_name_tv)
    public TextView user_name_tv;
    @BindView(R.id.add_concern_tv)
    public FollowFansTextView_searchv3 add_concen_tv;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
