/*
 * Binds a TopicGroupRoomFragment to its inflated layout. The constructor finds the bottom tab
 * strip and the pager by id, failing if either is missing or of the wrong type, and loads the tab
 * titles from a string array resource. unbind hands the view references back exactly once.
 */
package com.ralnorio.shengchat.component.fragment.topic;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.ViewPagerNoSlideTopic;

import butterknife.internal.Utils;

/**
 * 话题群聊页面
 */
public class TopicGroupRoomFragment_ViewBinding implements Unbinder {
  public TopicGroupRoomFragment target;

  public TopicGroupRoomFragment_ViewBinding(TopicGroupRoomFragment target, View source) {
    this.target = target;

    target.mTabLayoutResultBottom = Utils.findRequiredViewAsType(source, R.id.tab_layout_result_bottom, "field 'mTabLayoutResultBottom'", SlidingTabLayout.class);
    target.mVpResultBottom = Utils.findRequiredViewAsType(source, R.id.vp_result_bottom, "field 'mVpResultBottom'", ViewPagerNoSlideTopic.class);

    Context context = source.getContext();

    // The titles are plain strings rather than views, so unbind leaves mTitleTexts in place and
    // only nulls the two view fields.
    target.mTitleTexts = context.getResources().getStringArray(R.array.arr_topic_chat_room_title);
  }

  @Override
  public void unbind() {
    TopicGroupRoomFragment target = this.target;
    // A second unbind call throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayoutResultBottom = null;
    target.mVpResultBottom = null;
  }
}
