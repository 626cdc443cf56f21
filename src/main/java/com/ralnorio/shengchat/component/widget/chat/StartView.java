/*
 * A like button shown as text: a like response updates its icon, colour and optional count, then
 * is passed to StarSuccessListener. The click handler is attached in setLikeView, which runs only
 * from the observer's success callback, so this class sets no click handler before a response has
 * been applied. A single observer field carries the responses, and onDetachedFromWindow completes
 * it.
 */
package com.ralnorio.shengchat.component.widget.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.login.LoginActivity;
import com.ralnorio.shengchat.network.modle.bean.BeanLike;
import com.ralnorio.shengchat.network.modle.params.BodyLike;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserverWithoutLoading;
import com.sdk.work.utils.BaseViewUtils;
import com.sdk.work.utils.toast.ToastUtils;

import app.network.NetworkClient;
import app.network.api.FollowApi;

/**
 * 点赞的view
 */
public class StartView extends AppCompatTextView {

    public StartView(Context context) {
        super(context);
    }

    public StartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Sent as the entity type of a like request; an empty value makes a click show a parameter
     * error.
     */
    public String type; // 点赞类型

    public StarSuccessListener starSuccessListener;

    /**
     * When false, the count is hidden and the text is cleared.
     */
    public boolean showCount = false;

    public void setType(String type) {
        this.type = type;
    }

    // 是否显示数量
    public void setShowCount(boolean showCount) {
        this.showCount = showCount;
    }

    public void setOnStarSuccessListener(StarSuccessListener listener) {
        this.starSuccessListener = listener;
    }

    public void onLikeClick(View view) {
        // Users who are not logged in are sent to the login screen, and nothing else happens.
        if (!App.instance.isLoggedIn()) {
            LoginActivity.openLoginV3(getContext());
        } else if (TextUtils.isEmpty(null) || TextUtils.isEmpty(type)) {
            ToastUtils.show("参数有误");
        } else {
            BodyLike bodyLike = new BodyLike();
            bodyLike.setEntity_id(null);
            bodyLike.setEntity_type(type);
            NetworkClient.subscribeOnMain(NetworkClient.createService(FollowApi.class).postLike(bodyLike), observer);
        }
    }

    /**
     * One observer object serves every request and is also completed by onDetachedFromWindow.
     */
    public BaseObserverWithoutLoading<BeanLike> observer = new BaseObserverWithoutLoading<BeanLike>() {
        @Override
        public void onBusinessError(BaseEntry responseEntry) {
            super.onBusinessError(responseEntry);
        }

        @Override
        public void onBusinessSuccess(BeanLike data) {
            // A null body is ignored, so neither the view nor the listener is updated.
            if (data != null) {
                setLikeView(data.isIs_liked(), String.valueOf(data.getLike_count()));

                if (starSuccessListener != null) {
                    starSuccessListener.onSuccess(data);
                }
            }
        }
    };

    /**
     * 点赞数量更新界面显示
     */
    private void setLikeView(boolean isLiked, String count) {
        // 点赞成功后更新图标和文字颜色
        BaseViewUtils.setViewDrawableLeft(StartView.this, isLiked ? R.drawable.icon_like_checked : R.drawable.icon_like_nomal);
        setTextColor(BaseViewUtils.getResourcesColor(isLiked ? R.color.color_FFA41B : R.color.color_999999));
        // The text is blank when the count is missing or counting is off; for example, showCount
        // false with 12 likes shows only the icon.
        if (count == null || !showCount) {
            setText("");
        } else {
            setText(count);
        }
        // Set again on each update; setOnClickListener replaces the earlier listener, so click
        // handlers never stack.
        setOnClickListener(this::onLikeClick);
    }

    @Override
    public void onDetachedFromWindow() {
        // Completes the shared observer whenever the view leaves the window; a later reattach
        // keeps using the same observer object.
        if (observer != null) observer.onComplete();
        super.onDetachedFromWindow();
    }

    public interface StarSuccessListener {
        void onSuccess(BeanLike data);
    }
}
