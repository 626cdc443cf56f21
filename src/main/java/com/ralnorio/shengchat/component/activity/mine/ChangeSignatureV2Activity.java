/*
 * Lets the user edit the signature shown on their profile. start passes the current text as the
 * "disName" extra, and onCreate puts it in the edit box. A text watcher then keeps the OK button's
 * look and the clear icon in step with whether the box is empty. Tapping OK sends the text as a
 * BeanUpdateBio through UserApi.updateUserBio, with an ActionPresenterObserver built on this
 * screen's ActionPresenter. onSuccess and showError are the ActionView callbacks for the outcome.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.content.Context;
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

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanUpdateBio;
import com.sdk.work.utils.toast.ToastUtils;

import app.base.SimpleTextWatcher;
import app.callbacks.UserSessionManager;
import app.network.NetworkClient;
import app.network.api.UserApi;
import g.q.a.i.presenter.ActionPresenter;
import g.q.a.i.presenter.ActionPresenterObserver;
import app.helper.ActivityHelper;

public class ChangeSignatureV2Activity extends BaseRecycleActivity implements ActionPresenter.ActionView {


    @BindView(R.id.tv_title_title)
    public TextView tvTitle;
    @BindView(R.id.tv_search)
    public EditText tv_search;
    @BindView(R.id.tv_ok)
    public TextView tv_ok;
    @BindView(R.id.iv_clear_search_result)
    public ImageView iv_clear_search_result;
    /**
     * The text goes in under the "disName" key, and onCreate reads it back under the same key; a
     * null or empty value leaves the box blank.
     */
    public static void start(Context context,String name) {
    ActivityHelper.startActivity(context, ChangeSignatureV2Activity.class,"disName",name);
}
    @Override
    public Object createPresenter() {
        return new ActionPresenter(this);
    }

    @OnClick({R.id.tv_ok, R.id.iv_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ok:
                // When ActivityHelper.isEmpty reports the box as empty, the tap does nothing and
                // shows no message.
                if(!ActivityHelper.isEmpty(tv_search)){
                    ActionPresenter presenter = (ActionPresenter) getPresenter();
                    BeanUpdateBio bio = new BeanUpdateBio(tv_search.getText().toString());
                    // The request is only made when the presenter has a Context; without one the
                    // tap is silently dropped.
                    Context context = presenter.getContext();
                    if (context != null) {
                        // The observer is tied to the presenter, which is how the result gets back
                        // to this activity.
                        NetworkClient.subscribeOnMain(NetworkClient.createService(UserApi.class).updateUserBio(bio), new ActionPresenterObserver(presenter, context));
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_sign_v2);
        tvTitle.setText("个性签名");
        String name = getIntent().getStringExtra("disName");
        // The clear icon starts out visible only when there is initial text to clear.
        if(!TextUtils.isEmpty(name)){
            iv_clear_search_result.setVisibility(View.VISIBLE);
        } else {
            iv_clear_search_result.setVisibility(View.GONE);
        }
        // Emptying the box here fires the watcher below, which also greys the OK button and hides
        // the icon again.
        iv_clear_search_result.setOnClickListener(v -> {
            tv_search.setText("");
        });
        tv_search.setHint("快来介绍一下自己吧～");
        tv_search.setText(TextUtils.isEmpty(name)?"":name);
        // The watcher is added after the initial setText, so the first fill does not restyle
        // tv_ok, and its starting look comes from the layout.
        tv_search.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // An empty box gets the grey background and #ff999999 text, and the icon is
                // hidden. Any text gets the other background and white text, and the icon is
                // shown.
                if (TextUtils.isEmpty(editable.toString())) {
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


    /**
     * Runs once the update succeeds. The cached profile is reloaded from the server before the
     * screen closes.
     */
    @Override
    public void onSuccess() {
        UserSessionManager.getInstance().refreshUser();
        finish();
    }

    @Override
    public void showError(int errCode, String errMsg) {
        ToastUtils.show(errMsg);
    }
}
