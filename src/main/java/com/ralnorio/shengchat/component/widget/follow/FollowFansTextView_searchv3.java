/*
 * Shows a compact follow button whose background, literal label, text color and width come from a
 * switch on the raw state values 0 to 3, not from the CommonUtils checks. onFinishInflate sets a
 * default look that is 80 dp wide and 30 dp high with the state-0 background, and
 * updateFollowState later overrides the width for each state. A logged-out user's tap leads to
 * login. Otherwise the view sends a follow update for infoId, whose reply returns through
 * followObserver into updateFollowState and then to the listener.
 */
package com.ralnorio.shengchat.component.widget.follow;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.login.LoginActivity;
import com.ralnorio.shengchat.network.modle.bean.BeanFollowStatus;
import com.ralnorio.shengchat.network.modle.params.BodyFollower;
import com.sdk.work.observable.BaseObserverWithoutLoading;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.network.NetworkClient;
import app.network.api.FollowApi;

public class FollowFansTextView_searchv3 extends AppCompatTextView {
    public int followState;
    public String infoId;
    public OnStatusChangeListener listener;

    public FollowFansTextView_searchv3(Context context) {
        super(context);
    }

    public FollowFansTextView_searchv3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FollowFansTextView_searchv3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void updateFollowState(int state) {
        followState = state;
        // States 0 and 3 use the blue outline with a 65 dp width, and 1 and 2 use the gray outline
        // with 80 dp. Any other value matches no case: text, colors, background and width keep
        // their old values, while followState and the click handler are still updated.
        switch (state){
            case 0:
                setBackground(getResources().getDrawable(R.drawable.shape_5a97f7_radius4));
                setText("+ 关注");
                setTextColor(getResources().getColor(R.color.color_5A97F7));
                setWidth(ScreenUtil.dip2px(65));
                break;
            case 1:
                setBackground(getResources().getDrawable(R.drawable.shape_cccccc_radius4));
                setText("已关注");
                setTextColor(getResources().getColor(R.color.color_333333));
                setWidth(ScreenUtil.dip2px(80));
                break;
            case 2:
                setBackground(getResources().getDrawable(R.drawable.shape_cccccc_radius4));
                setText("互相关注");
                setTextColor(getResources().getColor(R.color.color_333333));
                setWidth(ScreenUtil.dip2px(80));
                break;
            case 3:
                setBackground(getResources().getDrawable(R.drawable.shape_5a97f7_radius4));
                setText("回关");
                setTextColor(getResources().getColor(R.color.color_5A97F7));
                setWidth(ScreenUtil.dip2px(65));
                break;
        }

        // Set again on each update. The lambda reads infoId at tap time, so the id has to be set
        // before the user taps, though not before this call.
        setOnClickListener(v -> {
            if (!App.instance.isLoggedIn()) {
                LoginActivity.openLoginV3(getContext());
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
        // These defaults apply after inflation. The 80 dp width set here is later replaced by the
        // 65 or 80 dp from the matching case.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        setGravity(Gravity.CENTER);
        setHeight(ScreenUtil.dip2px(30));
        setWidth(ScreenUtil.dip2px(80));
        setPadding(ScreenUtil.dip2px(12), ScreenUtil.dip2px(3), ScreenUtil.dip2px(12), ScreenUtil.dip2px(3));
        setBackgroundResource(R.drawable.shape_5a97f7_radius4);
    }

    @Override
    public void onDetachedFromWindow() {
        if (followObserver != null) {
            followObserver.onComplete();
        }
        super.onDetachedFromWindow();
    }

    /**
     * A non-null body updates the state and look through the switch and then calls the listener
     * with the returned state and infoId. A null body changes nothing.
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
