/*
 * Edits the user's bio. The screen opens prefilled with the current bio, and tapping next sends
 * the text as a BodyBio through AccountApi.updateBio, with the result going to a
 * SimpleActionObserver for the SimpleActionPresenter. onActionSuccess closes the screen.
 */
package com.ralnorio.shengchat.component.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.presenter.profile.SimpleActionObserver;
import app.presenter.profile.SimpleActionPresenter;
import app.network.NetworkClient;
import app.network.api.AccountApi;
import app.login.ChangeBioWatcher;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.network.modle.params.BodyBio;

public class ChangeBioActivity extends BaseRecycleActivity implements SimpleActionPresenter.SimpleActionView {
    /**
     * Starts the screen directly rather than for a result, so the caller gets no return value.
     */
    public static void start(Context context, String bio) {
        Intent intent = new Intent(context, ChangeBioActivity.class);
        intent.putExtra("intent_info", bio);
        context.startActivity(intent);
    }

    @Override
    public boolean usesStatusBar() {
        return false;
    }

    @BindView(R.id.et_bio)
    public EditText mEtBio;
    @BindView(R.id.tv_next)
    public TextView mTvNext;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    public String initialBio;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.jaeger.library.StatusBarUtil.setTranslucent(this, 0);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_change_bio);

        initialBio = getIntent().getStringExtra("intent_info");
        tvTitle.setText("个性签名");
        // The watcher is attached before setText, so prefilling fires it; the setEnabled(false)
        // that follows then overrides whatever the watcher set.
        mEtBio.addTextChangedListener(new ChangeBioWatcher(this));
        // With a null or empty bio the field starts empty and next keeps its layout state.
        if (initialBio != null && !initialBio.isEmpty()) {
            mEtBio.setText(initialBio);
            // Puts the cursor after the prefilled text.
            mEtBio.setSelection(initialBio.length());
            mTvNext.setEnabled(false);
        }
    }

    @Override
    public Object createPresenter() {
        return new SimpleActionPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_next:
                SimpleActionPresenter presenter = (SimpleActionPresenter) getPresenter();
                // The text is sent as typed, so an empty field sends an empty bio.
                String bio = mEtBio.getText().toString();
                BodyBio body = new BodyBio(bio);
                // createService builds the AccountApi client, and subscribeOnMain subscribes the
                // observer to the updateBio call.
                NetworkClient.subscribeOnMain(NetworkClient.createService(AccountApi.class).updateBio(body),
                        new SimpleActionObserver(presenter));
                break;
        }
    }

    @Override
    public void onActionSuccess() {
        finish();
    }

    @Override
    public void onActionError(int code, String message) {

    }

}
