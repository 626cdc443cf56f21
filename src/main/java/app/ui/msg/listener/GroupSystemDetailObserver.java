/*
 * Fills the group-join notification detail screen from the server response. On success it copies
 * the applicant's age, gender, group name, avatar and display name onto the activity, then draws
 * them through setupDetailInfo. After that it chooses between showing the two action buttons and a
 * final result text, using the notification's status and result.
 */
package app.ui.msg.listener;

import android.text.TextUtils;
import android.view.View;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.msg.GroupSystemDetailsActivity;
import com.ralnorio.shengchat.network.modle.bean.group.BeanNotifyDetailContainer;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.utils.GlideUtils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.common.util.CommonUtils;

public class GroupSystemDetailObserver extends BaseObserver {

    public final GroupSystemDetailsActivity activity;

    public GroupSystemDetailObserver(GroupSystemDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBusinessError(BaseEntry baseEntry) {
        super.onBusinessError(baseEntry);
    }

    @Override
    public void onBusinessSuccess(Object baseEntry) {
        BeanNotifyDetailContainer response = (BeanNotifyDetailContainer) baseEntry;
        super.onBusinessSuccess(response);
        // A null response or notification leaves the screen untouched; the cast above accepts
        // null, so this check is what guards the field reads below.
        if (response == null || response.getNotification() == null) {
            return;
        }
        // These fields are written before setupDetailInfo runs because that method reads them back
        // from the activity rather than from the response.
        activity.userAge = response.getNotification().getUser_age();
        activity.userGender = response.getNotification().getUser_gender();
        activity.groupName = response.getNotification().getGroup_name();
        activity.userAvatar = response.getNotification().getUser_avatar();
        activity.userDisplayName = response.getNotification().getUser_display_name();
        setupDetailInfo(activity);
        // An "end" status with a result other than refuse or agree changes neither the buttons nor
        // the result text; any other status, null included, shows both buttons.
        if (TextUtils.equals("end", response.getNotification().getStatus())) {
            if (TextUtils.equals("refuse", response.getNotification().getResult())) {//拒绝
                activity.mTvRight.setVisibility(View.GONE);
                activity.mTvLeft.setVisibility(View.GONE);
                activity.mTvResult.setText("已拒绝该申请");
            } else if (TextUtils.equals("agree", response.getNotification().getResult())) {//同意
                activity.mTvRight.setVisibility(View.GONE);
                activity.mTvLeft.setVisibility(View.GONE);
                activity.mTvResult.setText("已同意该申请");
            }

        } else {
            //显示按钮
            activity.mTvLeft.setVisibility(View.VISIBLE);
            activity.mTvRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The avatar, nickname and message keep their earlier content when their field is empty, while
     * the info line is always rewritten.
     */
    private void setupDetailInfo(GroupSystemDetailsActivity activity) {
        if (!TextUtils.isEmpty(activity.userAvatar)) {
            GlideUtils.loadImageRadius(activity.mIvIcon, activity.userAvatar, ScreenUtil.dip2px(23));
        }
        if (!TextUtils.isEmpty(activity.userDisplayName)) {
            activity.mTvNickName.setText(activity.userDisplayName);
        }
        StringBuilder userInfoStr = new StringBuilder();
        // "female" gives "女  ", "male" gives "男  ", and anything else adds nothing; a male
        // applicant aged 25 reads "男  25", and no gender with age 0 gives an empty line.
        if (!TextUtils.isEmpty(activity.userGender)) {
            if (TextUtils.equals("female", activity.userGender)) {
                userInfoStr.append("女  ");
            } else if (TextUtils.equals("male", activity.userGender)) {
                userInfoStr.append("男  ");
            } else {
                userInfoStr.append("");
            }
        }
        if (activity.userAge > 0) {
            userInfoStr.append(activity.userAge);
        }
        activity.mTvInfo.setText(userInfoStr);
        // With group name "Hiking" the message is "申请加入 Hiking", passed to
        // CommonUtils.highlightWithColor with the prefix and color c3.
        if (!TextUtils.isEmpty(activity.groupName)) {
            String tip = "申请加入 " + activity.groupName;
            activity.mTvMsg.setText(CommonUtils.highlightWithColor(activity.getResources().getColor(R.color.c3), tip, "申请加入 "));
        }


    }

}
