/*
 * Shows a group membership button that reflects an integer group status. A tap joins the group
 * directly, opens the group's info screen, or sends a join application, as chosen by type.
 * updateGroupStatus restyles the view, sets whether it is enabled and reinstalls the click
 * handler. Callers, the two network observers and sticky EventGroupStatusChange events whose group
 * id matches infoId all feed it. The view is registered on the event bus while attached; on detach
 * it completes both observers and unregisters.
 */
package com.ralnorio.shengchat.component.widget.follow;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.chat.ChatTencentActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoCheckActivity;
import com.ralnorio.shengchat.component.activity.login.LoginActivity;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupAddUsers;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupJoinedStatus;
import com.ralnorio.shengchat.network.modle.event.EventGroupStatusChange;
import com.ralnorio.shengchat.network.modle.params.BodyGroupJoin;
import com.sdk.work.observable.BaseObserverWithoutLoading;
import com.sdk.work.utils.BaseViewUtils;
import com.sdk.work.utils.EventHelper;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import app.common.util.CommonUtils;
import app.network.NetworkClient;
import app.network.api.GroupApi;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupStatusViewV2 extends AppCompatTextView {
    /**
     * Color and drawable for the joinable look, read through the getters in the fallback branch.
     * They are public so an owner can change them before updateGroupStatus.
     */
    public int unFollowTextColorRes = R.color.color_FFFFFF;
    public int unFollowBgRes = R.drawable.bg_follow_cover;
    /**
     * The last status passed to updateGroupStatus. The click handler reads it at tap time.
     */
    public int groupStatus;
    public String infoId;
    /**
     * Only stored and returned by setName and getName; nothing here reads it.
     */
    public String name;
    //0:直接加群 2:查看群资料 其他:申请加群
    public int type;

    public GroupStatusViewV2(Context context) {
        super(context);
    }

    public GroupStatusViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupStatusViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void updateGroupStatus(int status) {
        groupStatus = status;
        // Every update starts by disabling the view, and only the joinable branch enables it
        // again, so the joined and verifying looks take no user taps. A status accepted by neither
        // equalsOne nor isZero lands in the last branch and becomes tappable with the wider 24 dp
        // padding.
        setEnabled(false);
        if (CommonUtils.equalsOne(status)) {
            setText(R.string.text_joined);
            setTextColor(BaseViewUtils.getResourcesColor(R.color.color_ADB9CA));
            setBackgroundResource(R.drawable.bg_follow_each_other);
            setPadding(CommonUtils.dpToPx(17), CommonUtils.dpToPx(5), CommonUtils.dpToPx(17), CommonUtils.dpToPx(5));
        } else if (CommonUtils.isZero(status)) {
            setText(R.string.text_verifying);
            setTextColor(BaseViewUtils.getResourcesColor(R.color.color_text_FF9948));
            setBackgroundResource(R.drawable.bg_group_status_verifying);
            setPadding(CommonUtils.dpToPx(17), CommonUtils.dpToPx(5), CommonUtils.dpToPx(17), CommonUtils.dpToPx(5));
        } else {
            setEnabled(true);
            setText(R.string.text_join);
            setTextColor(BaseViewUtils.getResourcesColor(getUnFollowTextColor()));
            setBackgroundResource(getUnFollowBgRes());
            setPadding(CommonUtils.dpToPx(24), CommonUtils.dpToPx(5), CommonUtils.dpToPx(24), CommonUtils.dpToPx(5));
        }

        // The handler reads groupStatus, type and infoId at tap time, not when it is installed.
        setOnClickListener(v -> {
            if (!App.instance.isLoggedIn()) {
                LoginActivity.openLoginV3(getContext());
            } else {
                Log.e("http", "type:" + type + "--status:" + groupStatus);
                // Repeats the disabled rule inside the handler. A performClick call on a joined or
                // verifying view still sends nothing, because performClick does not check whether
                // the view is enabled.
                if (CommonUtils.isZero(groupStatus) || CommonUtils.equalsOne(groupStatus)) {
                    return;
                }
                // Type 0 posts a direct join for infoId, and type 2 only opens the info screen
                // without a request. Any other type, 1 included, sends an add-users request marked
                // "apply" for infoId.
                if (type == 0) {
                    BodyGroupJoin join = new BodyGroupJoin();
                    join.setGroup_id(infoId);
                    NetworkClient.subscribeOnMain(NetworkClient.createService(GroupApi.class).joinChatRoom(join), joinObserver);
                } else if (type == 2) {
                    GroupInfoCheckActivity.start(getContext(), infoId);
                } else {
                    BeanGroupAddUsers users = new BeanGroupAddUsers();
                    users.setType("apply");
                    NetworkClient.subscribeOnMain(NetworkClient.createService(GroupApi.class).addGroupUsers(infoId, users), applyObserver);
                }
            }
        });
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public int getUnFollowBgRes() {
        return unFollowBgRes;
    }

    public int getUnFollowTextColor() {
        return unFollowTextColorRes;
    }

    public void setInfoId(String id) {
        infoId = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregister in onDetachedFromWindow.
        EventHelper.registerEvent(this);
    }

    @Override
    public void onDetachedFromWindow() {
        // Both observers are completed before the bus unregister and the superclass detach.
        if (applyObserver != null) {
            applyObserver.onComplete();
        }
        if (joinObserver != null) {
            joinObserver.onComplete();
        }
        EventHelper.unregisterEvent(this);
        super.onDetachedFromWindow();
    }

    /**
     * As a sticky subscriber, the view gets the latest posted EventGroupStatusChange as soon as it
     * registers in onAttachedToWindow. A status change posted while the view was detached still
     * shows once it is attached again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventJoinStatusChangeSuccess(EventGroupStatusChange event) {
        // Only events for this view's group apply, and TextUtils.equals also counts two null ids
        // as equal. Removing the sticky event keeps it from being delivered again at a later
        // registration, to this view or to any other subscriber.
        if (null != event && TextUtils.equals(infoId, event.getGroup_id())) {
            EventHelper.removeStickyEvent(event);
            updateGroupStatus(event.getGroup_status());
        }
    }

    /**
     * Serves the apply path. The returned group_user_status restyles the view. If that status
     * satisfies equalsOne, the user goes straight into the group chat, built as ChatInfo type 2
     * with infoId as its id.
     */
    public BaseObserverWithoutLoading<BeanGroupJoinedStatus> applyObserver = new BaseObserverWithoutLoading<BeanGroupJoinedStatus>() {
        @Override
        public void onBusinessSuccess(BeanGroupJoinedStatus status) {
            if (status != null) {
                updateGroupStatus(status.getGroup_user_status());
                if (CommonUtils.equalsOne(status.getGroup_user_status())) {
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(2);
                    chatInfo.setId(infoId);
                    ChatTencentActivity.start(getContext(), chatInfo);
                }
            }
        }
    };

    /**
     * Serves the direct join. The response body is ignored and status 1 is applied whatever it
     * holds. No chat is opened here.
     */
    public BaseObserverWithoutLoading<Object> joinObserver = new BaseObserverWithoutLoading<Object>() {
        @Override
        public void onBusinessSuccess(Object o) {
            super.onBusinessSuccess(o);
            updateGroupStatus(1);
        }
    };
}
