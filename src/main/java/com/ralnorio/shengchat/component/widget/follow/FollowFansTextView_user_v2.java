/*
 * Shows a follow button on a user page. Its size and selector background are fixed after
 * inflation, and only server replies set its label and selected flag. It has no updateFollowState:
 * followObserver writes followState, restyles the text and installs the click handler. Until the
 * first reply arrives, the view has no click handler and keeps the text the layout gave it.
 * onFollowClick is public, so a caller can start that first request; after that, each tap calls
 * onFollowClick through the same observer.
 */
package com.ralnorio.shengchat.component.widget.follow;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.login.LoginActivity;
import com.ralnorio.shengchat.network.modle.bean.BeanFollowStatus;
import com.ralnorio.shengchat.network.modle.params.BodyFollower;
import com.sdk.work.observable.BaseObserverWithoutLoading;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.common.util.CommonUtils;
import app.network.NetworkClient;
import app.network.api.FollowApi;

public class FollowFansTextView_user_v2 extends AppCompatTextView {
    public int followState;
    public String infoId;
    public OnStatusChangeListener listener;

    public FollowFansTextView_user_v2(Context context) {
        super(context);
    }

    public FollowFansTextView_user_v2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FollowFansTextView_user_v2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
        // Fixed 75 dp by 28 dp, centered 14sp text. The selector background draws differently
        // depending on the selected flag set from replies.
        setWidth(ScreenUtil.dip2px(75));
        setHeight(ScreenUtil.dip2px(28));
        setBackgroundResource(R.drawable.selector_follow_user);
    }

    @Override
    public void onDetachedFromWindow() {
        if (followObserver != null) {
            followObserver.onComplete();
        }
        super.onDetachedFromWindow();
    }

    public BaseObserverWithoutLoading<BeanFollowStatus> followObserver = new BaseObserverWithoutLoading<BeanFollowStatus>() {
        @Override
        public void onBusinessSuccess(BeanFollowStatus beanFollowStatus) {
            if (beanFollowStatus != null) {
                // followState is written before the branch so getFollowstate returns the server's
                // value. No separate restyle method keeps it.
                followState=beanFollowStatus.getIs_follow();
                // Every branch sets white text, so only the label and the selected flag change
                // between states. Followed and mutual set the flag; follow-back and any other
                // value clear it.
                if (CommonUtils.isOne(followState)) {
                    setText(R.string.text_followed);
                    setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    setSelected(true);
                } else if (CommonUtils.isTwo(followState)) {
                    setText(R.string.text_follow_each_other);
                    setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    setSelected(true);
                } else if (CommonUtils.isThree(followState)) {
                    setText(R.string.text_follow_back_cover);
                    setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    setSelected(false);
                } else {
                    setText(R.string.text_follow_cover);
                    setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    setSelected(false);
                }

                // the click handler is attached only once a status response has arrived
                setOnClickListener(v -> onFollowClick(v));
                // Runs after the view is restyled, with the raw returned state and the current
                // infoId. A null body skips restyling, the handler and this call.
                if (null != listener) {
                    listener.onStatusChanged(beanFollowStatus.getIs_follow(), infoId);
                }
            }
        }
    };

    /**
     * Serves both taps and the first request. A logged-out user is sent to login and no request
     * goes out. Otherwise the request uses infoId as it stands at call time.
     */
    public void onFollowClick(View view) {
        if (!App.instance.isLoggedIn()) {
            LoginActivity.openLoginV3(getContext());
        } else {
            BodyFollower body = new BodyFollower(infoId);
            NetworkClient.subscribeOnMain(NetworkClient.createService(FollowApi.class).updateFollowStatus(body), followObserver);
        }
    }

    public interface OnStatusChangeListener {
        void onStatusChanged(int follow, String infoId);
    }
}
