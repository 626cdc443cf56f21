/*
 * Lets the user paste a link, parses it into a preview, and returns the parsed details to the
 * calling activity as a result. Parsing starts when the soft keyboard hides with non-empty text: a
 * loading popup shows, and LinkLoader loads the link in the WebView and calls back with page data.
 * That callback posts onto the UI thread, stores the data in eventData and shows the preview or
 * resets it. Save only returns a result while eventData is set, and showLinkDescription and
 * resetLinkView keep the help text and the preview area in step.
 */
package com.ralnorio.shengchat.component.activity.broadcast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.network.modle.bean.BeanWebEventMessage;
import com.sdk.work.utils.GlideUtils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.base.KeyboardChangeListener;
import app.listener.broadcast.BroadcastLinkTextWatcher;
import app.share.webview.LinkLoader;
import app.ui.transfer.TransferDetailPresenter;

import app.helper.ActivityHelper;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

/**
 * 添加广播的链接输入
 */
public class BroadcastLinkActivity extends BaseRecycleActivity implements TransferDetailPresenter.TransferDetailView {

    @BindView(R.id.tv_save)
    public TextView mTvSave;
    @BindView(R.id.et)
    public EditText mEt;
    @BindView(R.id.iv_clear_text)
    public ImageView mIvClearText;
    @BindView(R.id.webview)
    public WebView mWebview;
    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.iv_platform)
    public ImageView mIvPlatform;
    @BindView(R.id.tv_link_title)
    public TextView mTvLinkTitle;
    @BindView(R.id.rl_link_content)
    public RelativeLayout mRlLinkContent;
    @BindView(R.id.tv_link_des)
    public TextView mTvLinkDes;

    /**
     * Built lazily on the first parse and reused afterwards, so repeated parses show the same
     * popup.
     */
    public LoadingPopupView loadingPopup;
    /**
     * Fires on keyboard show and hide; it must be removed in onDestroy.
     */
    public KeyboardChangeListener keyboardListener;
    /**
     * The parsed data of the current link; null means there is no valid preview and save does
     * nothing.
     */
    public BeanWebEventMessage.BeanEventData eventData;

    /**
     * The context must be an Activity, or the cast throws; results come back to it under request
     * code 10001.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BroadcastLinkActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((Activity) context).startActivityForResult(intent, 10001);
    }

    /**
     * Only updates the help text when the app config and its other_link entry both exist;
     * otherwise the view is left as it is.
     */
    public final void showLinkDescription(boolean showFlag) {
        if (null != App.instance.getAppConfig()) {
            if (null != App.instance.getAppConfig().getOther_link()) {

                if (null != App.instance.getAppConfig().getOther_link().getText()) {
                    mTvLinkDes.setText(App.instance.getAppConfig().getOther_link().getText());
                }
                // The text appears only when the config flag equals 1 and the caller asks for it;
                // for example, is_open 1 with showFlag false hides it, which is how a shown
                // preview hides the help.
                if (App.instance.getAppConfig().getOther_link().getIs_open() == 1 && showFlag) {
                    mTvLinkDes.setVisibility(View.VISIBLE);
                } else {
                    mTvLinkDes.setVisibility(View.GONE);
                }
            }
        }
    }

    //==============================================================================重载

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A press outside the focused text box hides the keyboard and clears focus, which is the
        // usual way the keyboard-hidden callback gets fired to start parsing.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view instanceof EditText) {
                Rect outRect = new Rect();
                view.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    app.common.util.CommonUtils.hideKeyboard(this, view);
                    view.clearFocus();
                }
            }
        }

        // The event is still passed on, so the tapped view receives the press as usual.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public Object createPresenter() {
        return new TransferDetailPresenter(this);
    }

    /**
     * Clears the preview, drops eventData and shows the help text again.
     */
    public final void resetLinkView() {
        mIvPlatform.setImageBitmap(null);
        mTvLinkTitle.setText("");
        mRlLinkContent.setVisibility(View.GONE);
        eventData = null;
        showLinkDescription(true);
    }

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.iv_clear_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // With no parsed data, save is ignored and the activity stays open.
                if (eventData != null) {
                    Intent intent = new Intent();
                    // The caller reads these extra keys after RESULT_OK, so renaming one breaks
                    // the receiving side.
                    intent.putExtra("intent_link_title", eventData.getTitle());
                    intent.putExtra("intent_link_url", eventData.getLink());
                    intent.putExtra("intent_link_platform", eventData.getPlatform());
                    intent.putExtra("intent_link_icon", eventData.getIcon());
                    intent.putExtra("intent_link_cover", eventData.getCover());
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            case R.id.iv_clear_text:
                // Clearing the text does not reset the preview or eventData; only a failed parse
                // does that.
                mEt.setText("");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_broadcast_link);

        mEt.addTextChangedListener(new BroadcastLinkTextWatcher(this));
        showLinkDescription(true);
        keyboardListener = new KeyboardChangeListener(this);
        // Parsing runs when the keyboard hides, not on each text change.
        keyboardListener.keyboardCallback = (isShow, keyboardHeight) -> {
            if (!isShow) {
                String link = ActivityHelper.getText(mEt);
                // An empty box skips parsing entirely, leaving any earlier preview in place.
                if (!TextUtils.isEmpty(link)){
                    if (loadingPopup == null) {
                        PopupInfo popupConfig = new PopupInfo();
                        // The popup cannot be dismissed by back or an outside tap while parsing
                        // runs; only the parse callback closes it.
                        popupConfig.isDismissOnBackPressed = false;
                        popupConfig.isDismissOnTouchOutside = false;
                        popupConfig.popupType = PopupType.Center;
                        loadingPopup = new LoadingPopupView(BroadcastLinkActivity.this, R.layout.pop_layout_loading);
                        loadingPopup.setTitle("正在解析");
                        loadingPopup.popupInfo = popupConfig;
                    }
                    loadingPopup.show();
                    new LinkLoader().loadLink(mWebview, link, data -> {
                        // a link without title and cover counts as invalid
                        BeanWebEventMessage.BeanEventData linkData = data != null
                                && (!TextUtils.isEmpty(data.getTitle()) || !TextUtils.isEmpty(data.getCover())) ? data : null;
                        // View.post queues the UI work on the main thread, since all the view
                        // changes below must run there.
                        mTvSave.post(() -> {
                            if (loadingPopup != null) {
                                loadingPopup.dismiss();
                            }

                            // Assigned before branching, so a failed parse also clears any
                            // previously stored link.
                            eventData = linkData;

                            // Example: data with empty title and cover becomes null here, so the
                            // preview resets, a toast shows and save is disabled.
                            if (null == linkData) {
                                resetLinkView();
                                ToastUtil.toastLongMessage("该链接为无效链接");
                                mTvSave.setEnabled(false);
                            } else {
                                mRlLinkContent.setVisibility(View.VISIBLE);

                                if (!TextUtils.isEmpty(linkData.getIcon())) {
                                    GlideUtils.loadImageRadius(mIvPlatform, linkData.getIcon(), ScreenUtil.dip2px(18));
                                }

                                // A link with a cover but no title gets a fixed default title,
                                // which is also written into eventData and returned on save.
                                if (TextUtils.isEmpty(linkData.getTitle())) {
                                    linkData.setTitle("精彩视频，欢迎观看～");
                                }
                                mTvLinkTitle.setText(linkData.getTitle());
                                mTvSave.setEnabled(true);

                                // With a preview shown, the help text is hidden even when the
                                // config would allow it.
                                showLinkDescription(false);
                            }
                        });
                    });
                }
            }
        };

    }

    @Override
    public void onDestroy() {
        // Removing the keyboard listener stops callbacks from reaching views of a destroyed
        // activity.
        if (keyboardListener != null) {
            keyboardListener.removeListener();
        }
        super.onDestroy();
    }
}
