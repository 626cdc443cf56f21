/*
 * Lets the user pick what kind of post to publish from a full-screen page with a transparent
 * status bar, and closes it once a publish succeeds. The back icon finishes it. The close after
 * publishing arrives as a sticky EventPublishSuccess, so it still works when the event was posted
 * before this activity subscribed.
 */
package com.ralnorio.shengchat.component.activity.dynamic;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.network.modle.event.EventPublishSuccess;

import com.jaeger.library.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChoosePublishTypeActivity extends BaseRecycleActivity {

  @OnClick({R.id.ll_dynamic,R.id.ll_marker,R.id.iv_back})
  public void onClick(View view) {
    switch (view.getId()){
      case R.id.iv_back:
        finish();
        break;
    }
  }

  @Override
  public boolean usesStatusBar() {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Turned on so the sticky subscriber below receives events.
    eventBusEnabled = true;
    // The status bar is made transparent before the layout is set, and usesStatusBar returns false
    // to match.
    StatusBarUtil.setColor(this,Color.TRANSPARENT);
    StatusBarUtil.setTransparent(this);
    setContentView(R.layout.activity_choose_publish_type);

  }
  @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
  public void onEventpublishSuccess(EventPublishSuccess eventPublishSuccess){
    finish();
    // The sticky copy is removed so the next screen that subscribes does not finish on the same
    // old event.
    EventBus.getDefault().removeStickyEvent(eventPublishSuccess);
  }

  @Override
  public Object createPresenter() {
    return null;
  }
}
