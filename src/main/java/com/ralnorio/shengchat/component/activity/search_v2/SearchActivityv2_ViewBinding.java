/*
 * Connects SearchActivityv2's @BindView fields to views inside a given root view. The constructor
 * looks up each id and stores the typed view on the activity. unbind releases the activity and
 * nulls the fields it lists. Each binding object is meant to be unbound once, because a second
 * unbind call throws.
 */
package com.ralnorio.shengchat.component.activity.search_v2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class SearchActivityv2_ViewBinding implements Unbinder {
  public SearchActivityv2 target;

  /**
   * target is kept so that unbind can reach the same activity later. source is the root view
   * searched for every id below.
   */
  public SearchActivityv2_ViewBinding(SearchActivityv2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id, or if the view is not of
    // the given class. The quoted field name is used only in that error message.
    target.mTvMoreTopic = Utils.findRequiredViewAsType(source, R.id.tv_more_topic, "field 'mTvMoreTopic'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvClearSearchResult = Utils.findRequiredViewAsType(source, R.id.iv_clear_search_result, "field 'mIvClearSearchResult'", ImageView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mLlEditHeader = Utils.findRequiredViewAsType(source, R.id.ll_edit_header, "field 'mLlEditHeader'", LinearLayout.class);
    target.mRlvTopicRecommend = Utils.findRequiredViewAsType(source, R.id.rlv_topic_recommend, "field 'mRlvTopicRecommend'", RecyclerView.class);
    target.mRlvSearchLables = Utils.findRequiredViewAsType(source, R.id.rlv_search_lables, "field 'mRlvSearchLables'", RecyclerView.class);
    target.mLlSearchContentDefault = Utils.findRequiredViewAsType(source, R.id.ll_search_content_default, "field 'mLlSearchContentDefault'", LinearLayout.class);
    target.mRlvFriendList = Utils.findRequiredViewAsType(source, R.id.rlv_friend_list, "field 'mRlvFriendList'", RecyclerView.class);
    target.mRlvChatRoomList = Utils.findRequiredViewAsType(source, R.id.rlv_chat_room_list, "field 'mRlvChatRoomList'", RecyclerView.class);
    target.mRlvChatHistoryList = Utils.findRequiredViewAsType(source, R.id.rlv_chat_history_list, "field 'mRlvChatHistoryList'", RecyclerView.class);
    target.mLlSeaarchOtherType = Utils.findRequiredViewAsType(source, R.id.ll_seaarch_other_type, "field 'mLlSeaarchOtherType'", LinearLayout.class);
    target.mLlSearchResultList = Utils.findRequiredViewAsType(source, R.id.ll_search_result_list, "field 'mLlSearchResultList'", NestedScrollView.class);
    target.mTvSearchOtherKey = Utils.findRequiredViewAsType(source, R.id.tv_search_other_key, "field 'mTvSearchOtherKey'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchActivityv2 target = this.target;
    // this.target is cleared before any field is touched. A repeated unbind therefore finds null
    // and throws IllegalStateException rather than changing the activity a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMoreTopic = null;
    target.mEtSearch = null;
    target.mIvClearSearchResult = null;
    target.mTvCancel = null;
    target.mLlEditHeader = null;
    target.mRlvTopicRecommend = null;
    target.mRlvSearchLables = null;
    target.mRlvFriendList = null;
    target.mRlvChatRoomList = null;
    target.mRlvChatHistoryList = null;
    target.mLlSeaarchOtherType = null;
  }
}
