/*
 * Screen for editing a member's remark name, started through newIntent with the current name and
 * the member id. onCreate attaches ChangeMemberMarkerTextWatcher and then prefills the field,
 * placing the cursor after the text. The done tap goes to ChangeRemarkClickListener, which
 * receives this activity. Its BlackListPresenter reports back through the BlackListView callbacks.
 * onBlackRemoved ends the screen, returning the trimmed field text under key_member_name with
 * RESULT_OK.
 */
package com.ralnorio.shengchat.component.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.network.modle.bean.im.BeanBlackInfo;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendDetailInfo;

import app.chat.listener.ChangeRemarkClickListener;
import app.client.core.component.activity.chat.ChangeMemberMarkerTextWatcher;
import app.social.presenter.BlackListPresenter;

public class ChangeMemberMarkerActivity extends BaseRecycleActivity
    implements BlackListPresenter.BlackListView {

  @BindView(R.id.et_name)
  public EditText etName;

  @BindView(R.id.tv_done)
  public TextView mtvDone;

  @BindView(R.id.iv_clear)
  public ImageView mIvClear;

  public String memberName;
  public String memberId;
  public LoadingPopupView loadingPopup;

  /**
   * The extras use the same keys onCreate reads; memberName must be non-null, since onCreate calls
   * isEmpty on it.
   */
  public static Intent newIntent(Context context, String memberName, String memberId) {
    Intent intent = new Intent(context, ChangeMemberMarkerActivity.class);
    intent.putExtra("key_member_name", memberName);
    intent.putExtra("key_member_id", memberId);
    return intent;
  }

  @Override
  public Object createPresenter() {
    return new BlackListPresenter(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_change_member_marker);

    if (getIntent() != null) {
      memberId = getIntent().getStringExtra("key_member_id");
      memberName = getIntent().getStringExtra("key_member_name");
    }

    // The watcher is added before the prefill here, so setText(memberName) below does reach
    // ChangeMemberMarkerTextWatcher.
    etName.addTextChangedListener(new ChangeMemberMarkerTextWatcher(this));

    if (!memberName.isEmpty()) {
      etName.setText(memberName);
      // Moves the cursor to the end of the prefilled text, for example to index 4 for a
      // four-character name.
      etName.setSelection(memberName.length());
    }

    mtvDone.setOnClickListener(new ChangeRemarkClickListener(this));

    // Clearing only empties the field; with the watcher already attached, this also produces a
    // text change event.
    mIvClear.setOnClickListener(v -> {
      etName.setText("");
    });
  }

  @OnClick({R.id.iv_back})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
    }
  }

  /**
   * Not used by this screen.
   */
  @Override
  public void onBlackInfoLoaded(BeanBlackInfo blackInfo) {

  }

  @Override
  public void onBlackStatusLoaded(boolean isBlock) {

  }

  @Override
  public void onBlackRemoved(String userID) {
    // loadingPopup is dismissed here without a null check, so it must have been assigned before
    // this callback runs.
    loadingPopup.dismiss();
    Intent intent = new Intent();
    intent.putExtra("key_member_name", etName.getText().toString().trim());
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  public void onBlackRemoveFailed() {
    // On failure the screen stays open; the popup is dismissed only if one was created.
    if (null != loadingPopup) {
      loadingPopup.dismiss();
    }
  }

  @Override
  public void onFriendDetailLoaded(BeanFriendDetailInfo detailInfo) {

  }
}
