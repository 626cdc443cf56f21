/*
 * Shows a follow button for search results whose label and text color follow an integer follow
 * state, while size, padding and a selector background are applied once after inflation. The
 * followed and mutual states mark the view selected so the selector drawable can change its look;
 * the other states clear that flag. A logged-out user's tap opens the login screen. Otherwise the
 * view posts a follow update for infoId, and followObserver passes the server's state back through
 * updateFollowState before telling the listener.
 */
package com.ralnorio.shengchat.component.widget.follow;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.ralnorio.shengchat.network.modle.bean.BeanFollowStatus;
import com.ralnorio.shengchat.network.modle.params.BodyFollower;
import com.sdk.work.observable.BaseObserverWithoutLoading;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.common.util.CommonUtils;
import app.network.NetworkClient;
import app.network.api.FollowApi;

public class FollowFansTextView_searchv2 extends AppCompatTextView {
    public int followState;
    public String infoId;
    public OnStatusChangeListener listener;

    public FollowFansTextView_searchv2(Context context) {
        super(context);
    }

    public FollowFansTextView_searchv2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FollowFansTextView_searchv2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void updateFollowState(int state) {
        followState = state;
        // The followed and mutual branches share color c3 and the selected flag and differ only in
        // text. isThree shows the follow-back label in c4, and any other value falls to the plain
        // follow label.
        if (CommonUtils.isOne(state)) {
            setText(R.string.text_followed);
            setTextColor(getResources().getColor(R.color.c3));
            setSelected(true);
        } else if (CommonUtils.isTwo(state)) {
            setText(R.string.text_follow_each_other);
            setTextColor(getResources().getColor(R.color.c3));
            setSelected(true);
        } else if (CommonUtils.isThree(state)) {
            setText(R.string.text_follow_back_cover);
            setTextColor(getResources().getColor(R.color.c4));
            setSelected(false);
        } else {
            setText(R.string.text_follow_cover);
            setTextColor(getResources().getColor(R.color.c4));
            setSelected(false);
        }

        // Installed by each updateFollowState call, so taps do nothing before the first call. The
        // lambda reads infoId at tap time.
        setOnClickListener(v -> {
            if (!App.instance.isLoggedIn()) {
                LoginActivityV3.start(getContext());
            } else {
                BodyFollower body = new BodyFollower(infoId);
                NetworkClient.subscribeOnMain(NetworkClient.createService(FollowApi.class).updateFollowStatus(body), followObserver);
            }
        });
    }

    public int getFollowstate() {
        return followState;
    }

    public void setInfoId(String id) {
        infoId = id;
    }

    public void setOnStatusChangeListener(OnStatusChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setGravity(Gravity.CENTER);
        // Fixed 30 dp height, at least 60 dp width, and padding of 12 dp left and right and 6 dp
        // top and bottom. These replace layout values for the same attributes.
        setHeight(ScreenUtil.dip2px(30));
        setMinWidth(ScreenUtil.dip2px(60));
        setPadding(ScreenUtil.dip2px(12), ScreenUtil.dip2px(6), ScreenUtil.dip2px(12), ScreenUtil.dip2px(6));
        // The look this selector picks depends on the selected flag set in updateFollowState.
        setBackgroundResource(R.drawable.selector_54657e_cad3df_radius_14);
    }

    @Override
    public void onDetachedFromWindow() {
        if (followObserver != null) {
            followObserver.onComplete();
        }
        super.onDetachedFromWindow();
    }

    /**
     * On a non-null body, the returned state restyles the view and reattaches the click handler
     * before the listener hears of it. A null body changes nothing.
     */
    public BaseObserverWithoutLoading<BeanFollowStatus> followObserver = new BaseObserverWithoutLoading<BeanFollowStatus>() {
        @Override
        public void onBusinessSuccess(BeanFollowStatus beanFollowStatus) {
            if (beanFollowStatus != null) {
                updateFollowState(beanFollowStatus.getIs_follow());
                if (null != listener) {
                    listener.onStatusChanged(beanFollowStatus.getIs_follow(), infoId);
                }
            }
        }
    };

    public interface OnStatusChangeListener {
        void onStatusChanged(int follow, String infoId);
    }
}
