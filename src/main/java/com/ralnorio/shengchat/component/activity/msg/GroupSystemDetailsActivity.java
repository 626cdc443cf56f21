/*
 * Shows one group-join notification and lets the user accept or refuse it. launch packs the
 * notification id, user fields and group name into intent extras, and onCreate reads them back
 * under the same keys. onCreate then gives the back, left and right views listener objects that
 * each receive this activity, and requests the notification detail with a
 * GroupSystemDetailObserver. updateStatus sends a new status for a given id and closes the screen
 * once the server reports success.
 */
package com.ralnorio.shengchat.component.activity.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.network.modle.params.BodyBotificationUpdate;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.NotificationApi;
import app.ui.msg.listener.GroupSystemAgreeListener;
import app.ui.msg.listener.GroupSystemDetailCloseListener;
import app.ui.msg.listener.GroupSystemDetailObserver;
import app.ui.msg.listener.GroupSystemRefuseListener;

public class GroupSystemDetailsActivity extends BaseRecycleActivity {
    /**
     * These six fields are set only from intent extras in onCreate; they stay null, or 0 for
     * userAge, when there is no intent or an extra is absent.
     */
    public String notifyId;
    public String userAvatar;
    public String userDisplayName;
    public int userAge;
    public String userGender;
    public String groupName;
    @BindView(R.id.iv_icon)
    public ImageView mIvIcon;
    @BindView(R.id.tv_nick_name)
    public TextView mTvNickName;
    @BindView(R.id.tv_info)
    public TextView mTvInfo;
    @BindView(R.id.tv_msg)
    public TextView mTvMsg;
    @BindView(R.id.tv_left)
    public TextView mTvLeft;
    @BindView(R.id.tv_right)
    public TextView mTvRight;
    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.tv_title_title)
    public TextView mTvTitleTitle;
    @BindView(R.id.rl_base_tittle)
    public RelativeLayout mRlBaseTittle;
    @BindView(R.id.tv_result)
    public TextView mTvResult;

    @Override
    public Object createPresenter() {
        return new BasePresenter(this);
    }

    /**
     * Each extra key here must match the key read in onCreate; renaming only one side leaves that
     * field null, or 0 for the age.
     */
    public static void launch(Context context, String notifyId,String avatar,String name,int age,String gender,String groupName) {

        Intent intent = new Intent(context, GroupSystemDetailsActivity.class);
        intent.putExtra("INTENT_notifyId", notifyId);
        intent.putExtra("INTENT_user_avatar", avatar);
        intent.putExtra("INTENT_user_display_name", name);
        intent.putExtra("INTENT_user_age", age);
        intent.putExtra("INTENT_user_gender", gender);
        intent.putExtra("INTENT_groupName", groupName);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViceStatusBar();
        setContentView(R.layout.activity_group_system_details);
        Intent intent = getIntent();
        if (intent != null) {
            notifyId = intent.getStringExtra("INTENT_notifyId");
            userAvatar = intent.getStringExtra("INTENT_user_avatar");
            userDisplayName = intent.getStringExtra("INTENT_user_display_name");
            // A missing age extra falls back to 0 rather than failing.
            userAge = intent.getIntExtra("INTENT_user_age",0);
            userGender = intent.getStringExtra("INTENT_user_gender");
            groupName = intent.getStringExtra("INTENT_groupName");
        }

        mTvTitleTitle.setText("加群通知");
        // Each listener is constructed with this activity, so it can reach the activity's public
        // fields and updateStatus.
        mIvBack.setOnClickListener(new GroupSystemDetailCloseListener(this));
        mTvLeft.setOnClickListener(new GroupSystemRefuseListener(this));
        mTvRight.setOnClickListener(new GroupSystemAgreeListener(this));

        // The detail request uses whatever notifyId was read, so with no intent or no id extra,
        // null is passed to getNotificationDetail.
        NetworkClient.subscribeOnMain(NetworkClient.createService(NotificationApi.class)
                .getNotificationDetail(notifyId), new GroupSystemDetailObserver(this));
    }

    /**
     * Posts a BodyBotificationUpdate carrying only the status to updateNotification for the given
     * id. Only onBusinessSuccess finishes the activity, so after a business error the screen stays
     * open.
     */
    public void updateStatus(String id,String status){

        BodyBotificationUpdate body = new BodyBotificationUpdate();
        body.setStatus(status);
        NetworkClient.subscribeOnMain(NetworkClient.createService(NotificationApi.class)
                .updateNotification(id,body), new BaseObserver<Object>() {
                    @Override
                    public void onBusinessError(BaseEntry<Object> t) {
                        super.onBusinessError(t);
                    }

                    @Override
                    public void onBusinessSuccess(Object o) {
                        super.onBusinessSuccess(o);
                        GroupSystemDetailsActivity.this.finish();
                    }
                });
    }
}
