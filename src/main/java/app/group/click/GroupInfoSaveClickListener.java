/*
 * Save button on the group info settings screen. It compares the edited name and introduction with
 * the originals and blanks any that are unchanged. It then sends the group manager an update
 * carrying only the non-empty fields, and ImOperationObserver reports the result to the screen's
 * presenter.
 */
package app.group.click;

import android.text.TextUtils;
import android.view.View;

import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoSettingActivity;
import com.sdk.work.listener.NoDoubleClickListener;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.group.view.ImOperationObserver;
import app.group.view.ImOperationPresenter;

public class GroupInfoSaveClickListener extends NoDoubleClickListener {

    public final GroupInfoSettingActivity activity;

    public GroupInfoSaveClickListener(GroupInfoSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        String name = activity.mEtGroupName.getText().toString();
        String profile = activity.mEtGroupProfiles.getText().toString();
        // An unchanged value becomes empty so it is left out. For example, a name kept as "A"
        // becomes "", while a name changed to "B" stays "B". A field the user cleared is also
        // empty, so it is skipped as well.
        name = TextUtils.equals(activity.groupName,name) ? "" : name;
        profile = TextUtils.equals(activity.groupProfile,profile) ? "" : profile;
        // A non-empty portraitUrl counts as a change on its own, so the save goes ahead even when
        // neither text field was edited.
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(profile) && TextUtils.isEmpty(activity.portraitUrl)){
            ToastUtil.toastLongMessage("请修改信息后再提交～");
            return;
        }
        // The screen's presenter must be an ImOperationPresenter, or this cast throws.
        ImOperationPresenter presenter = (ImOperationPresenter) activity.getPresenter();
        String groupId = activity.groupId;
        String portraitUrl = activity.portraitUrl;
        // only changed values are sent
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupID(groupId);
        if (!TextUtils.isEmpty(name)){
            info.setGroupName(name);
        }
        if (!TextUtils.isEmpty(profile)){
            info.setIntroduction(profile);
        }
        if (!TextUtils.isEmpty(portraitUrl)){
            info.setFaceUrl(portraitUrl);
        }
        V2TIMManager.getGroupManager().setGroupInfo(info, new ImOperationObserver(presenter));
    }
}
