/*
 * Lets the user edit their display name, starting from the disName extra. Pressing OK with
 * non-empty text sends an updateUserDisplayName request and shows a loading popup; results come
 * back through the ActionView callbacks onSuccess and showError, and both dismiss that popup. On
 * success the new name is stored in UserSessionManager and the screen closes. A text watcher keeps
 * the OK button's look and the clear icon in step with whether the field is empty.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import app.callbacks.UserSessionManager;
import g.q.a.i.presenter.ActionPresenter;
import g.q.a.i.presenter.ActionPresenterSecondaryObserver;
import app.network.NetworkClient;
import app.network.api.UserApi;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanUpdateDisName;
import app.base.SimpleTextWatcher;
import com.sdk.work.utils.toast.ToastUtils;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

public class ChangeNameV2Activity extends BaseRecycleActivity implements ActionPresenter.ActionView {

  @BindView(R.id.tv_title_title)
  public TextView tvTitle;
  @BindView(R.id.tv_search)
  public EditText tv_search;
  @BindView(R.id.iv_clear_search_result)
  public ImageView iv_clear_search_result;
  @BindView(R.id.tv_ok)
  public TextView tv_ok;

  /**
   * Set each time OK sends a request; onSuccess and showError dismiss it, so they rely on OK
   * having been pressed first.
   */
  public LoadingPopupView loadingPopup;

  public static void start(Context context, String disName) {
    Intent intent = new Intent(context, ChangeNameV2Activity.class);
    intent.putExtra("disName", disName);
    context.startActivity(intent);
  }

  @Override
  public Object createPresenter() {
    return new ActionPresenter(this);
  }

  @OnClick({R.id.iv_back,R.id.tv_ok})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_ok:
        // Empty text sends nothing and shows no popup, but whitespace-only text is not empty and
        // is sent.
        if(!TextUtils.isEmpty(tv_search.getText().toString())){
          ActionPresenter presenter = (ActionPresenter) getPresenter();
          BeanUpdateDisName name = new BeanUpdateDisName(tv_search.getText().toString());
          Context context = presenter.getContext();
          // The Context comes from the presenter, and when it is null no request is made.
          if (context != null) {
            NetworkClient.subscribeOnMain(NetworkClient.createService(UserApi.class).updateUserDisplayName(name), new ActionPresenterSecondaryObserver(presenter, context));
          }

          PopupInfo config = new PopupInfo();
          // Both flags are off so the user cannot dismiss the popup while the request runs.
          config.isDismissOnBackPressed = false;
          config.isDismissOnTouchOutside = false;
          config.popupType = PopupType.Center;

          LoadingPopupView popupView = new LoadingPopupView(this,0);
          popupView.setTitle("正在加载中");
          popupView.popupInfo = config;
          popupView.show();

          loadingPopup = popupView;
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_change_name_v2);
    tvTitle.setText("更改昵称");

    String disName = getIntent().getStringExtra("disName");
    // The clear icon is set here because the setText below runs before the watcher is added, so
    // the watcher never sees the initial name.
    if(!TextUtils.isEmpty(disName)){
      iv_clear_search_result.setVisibility(View.VISIBLE);
    } else {
      iv_clear_search_result.setVisibility(View.GONE);
    }
    // Clearing the field triggers the watcher, which hides this icon and greys out the OK button.
    iv_clear_search_result.setOnClickListener(v -> tv_search.setText(""));
    tv_search.setText(disName);

    tv_search.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        if(TextUtils.isEmpty(s.toString())){
          tv_ok.setBackground(getResources().getDrawable(R.drawable.bg_btn_name_fe4));
          tv_ok.setTextColor(Color.parseColor("#ff999999"));
          iv_clear_search_result.setVisibility(View.GONE);
        } else {
          tv_ok.setBackground(getResources().getDrawable(R.drawable.bg_btn_name_5a9));
          tv_ok.setTextColor(getResources().getColor(R.color.white));
          iv_clear_search_result.setVisibility(View.VISIBLE);
        }
      }
    });
  }

  @Override
  public void onSuccess() {
    loadingPopup.dismiss();
    // The saved name is read from the field when the response arrives, which is the text that was
    // sent unless the user edited it in the meantime.
    UserSessionManager.getInstance().setUserName(tv_search.getText().toString());
    finish();
  }

  @Override
  public void showError(int eCode, String errorMessage) {
    loadingPopup.dismiss();
    ToastUtils.show(errorMessage);
  }

}
