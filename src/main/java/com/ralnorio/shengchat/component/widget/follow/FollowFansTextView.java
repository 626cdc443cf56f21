/*
 * Shows a follow button whose text, colors, background and horizontal padding follow an integer
 * follow state, and sends a follow-status update for infoId when a logged-in user taps it.
 * updateFollowState restyles the view and also installs the click handler, so taps do nothing
 * until it has been called once. The server's reply comes back through followObserver. It passes
 * the returned state into updateFollowState and then tells the optional listener, so the last
 * state from a caller or the server sets the button's look.
 */
package com.ralnorio.shengchat.component.widget.follow;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.network.modle.bean.BeanFollowStatus;
import com.ralnorio.shengchat.network.modle.params.BodyFollower;
import com.sdk.work.observable.BaseObserverWithoutLoading;
import com.sdk.work.utils.BaseViewUtils;

import app.common.util.CommonUtils;
import app.network.NetworkClient;
import app.network.api.FollowApi;

public class FollowFansTextView extends AppCompatTextView {
    /**
     * Color and drawable for the unfollowed look. They are public so an owner can change them
     * before calling updateFollowState, which reads them through the getters.
     */
    public int unFollowTextColorRes = R.color.color_564041;
    public int unFollowBgRes = R.drawable.bg_follow_cover;
    public int followState;
    public String infoId;
    public OnStatusChangeListener listener;

    public FollowFansTextView(Context context) {
        super(context);
    }

    public FollowFansTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FollowFansTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void updateFollowState(int state) {
        followState = state;
        if (CommonUtils.isOne(state)) {
            setText(R.string.text_followed);
            setTextColor(BaseViewUtils.getResourcesColor(R.color.color_999999));
            setBackgroundResource(R.drawable.bg_follow_each_other);
            // Horizontal padding depends on the label: 20 dp when followed, 14 dp when mutual and
            // 28 dp for the follow prompt. Vertical padding stays at 5 dp.
            setPadding(CommonUtils.dpToPx(20), CommonUtils.dpToPx(5), CommonUtils.dpToPx(20), CommonUtils.dpToPx(5));
        } else if (CommonUtils.isTwo(state)) {
            setText(R.string.text_follow_each_other);
            setTextColor(BaseViewUtils.getResourcesColor(R.color.color_999999));
            setBackgroundResource(R.drawable.bg_follow_each_other);
            setPadding(CommonUtils.dpToPx(14), CommonUtils.dpToPx(5), CommonUtils.dpToPx(14), CommonUtils.dpToPx(5));
        }else if (CommonUtils.isThree(state)) {
            setText(R.string.text_follow_cover);
            setTextColor(BaseViewUtils.getResourcesColor(getUnFollowTextColor()));
            setBackgroundResource(getUnFollowBgRes());
            setPadding(CommonUtils.dpToPx(28), CommonUtils.dpToPx(5), CommonUtils.dpToPx(28), CommonUtils.dpToPx(5));
        } else {
            setText(R.string.text_follow_cover);
            setTextColor(BaseViewUtils.getResourcesColor(getUnFollowTextColor()));
            setBackgroundResource(getUnFollowBgRes());
            setPadding(CommonUtils.dpToPx(28), CommonUtils.dpToPx(5), CommonUtils.dpToPx(28), CommonUtils.dpToPx(5));
        }

        // Each call replaces the listener. The lambda reads infoId at tap time, so a setInfoId
        // made after this call still decides which id is sent. A tap while logged out does
        // nothing.
        setOnClickListener(v -> {
            if (App.instance.isLoggedIn()) {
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

    public int getUnFollowBgRes() {
        return unFollowBgRes;
    }

    public int getUnFollowTextColor() {
        return unFollowTextColorRes;
    }

    public void setOnStatusChangeListener(OnStatusChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Sets 14sp after inflation, replacing any text size given in the layout.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }

    @Override
    public void onDetachedFromWindow() {
        if (followObserver != null) {
            followObserver.onComplete();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Built as a field initializer, so it exists before any constructor body runs, and one
     * instance serves every request from this view. A null body changes nothing.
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
