/*
 * Screen for editing a group name. onCreate reads the current name and id from the launching
 * intent, prefills the text field and shows the clear icon when a name exists. It then hands text
 * changes and the done tap to ChangeGroupNameTextWatcher and ChangeGroupNameClickListener, both of
 * which receive this activity and can read its public fields. Back finishes the screen; the clear
 * icon empties the field and hides itself.
 */
package com.ralnorio.shengchat.component.activity.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;

import app.chat.listener.ChangeGroupNameClickListener;
import app.client.core.component.activity.chat.ChangeGroupNameTextWatcher;

public class ChangeGroupNameActivity extends BaseRecycleActivity {

  @BindView(R.id.iv_clear)
  public ImageView ivClear;

  @BindView(R.id.tv_done)
  public TextView mtvDone;

  @BindView(R.id.et_name)
  public EditText etName;

  public String groupName;
  public String groupId;

  @Override
  public Object createPresenter() {
    // This screen works without a presenter.
    return null;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    com.jaeger.library.StatusBarUtil.setTranslucent(this, 0);
    com.jaeger.library.StatusBarUtil.setLightMode(this);
    setContentView(R.layout.activity_change_group_name);
    if (getIntent() != null) {
      groupName = getIntent().getStringExtra("key_group_name");
      groupId = getIntent().getStringExtra("key_group_id");
    }
    // The prefill happens before the watcher is added below, so setting the initial text does not
    // reach ChangeGroupNameTextWatcher.
    if (!groupName.isEmpty()) {
      etName.setText(groupName);
      ivClear.setVisibility(View.VISIBLE);
    }

    etName.addTextChangedListener(new ChangeGroupNameTextWatcher(this));
    mtvDone.setOnClickListener(new ChangeGroupNameClickListener(this));
  }

  @Override
  public boolean usesStatusBar() {
    return false;
  }

  @OnClick({R.id.iv_back, R.id.iv_clear})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.iv_clear:
        etName.setText("");
        ivClear.setVisibility(View.INVISIBLE);
        break;
    }
  }
}
