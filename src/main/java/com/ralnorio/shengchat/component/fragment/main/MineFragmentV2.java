/*
 * Shows the signed-in user's profile screen and routes taps on it to other screens. The screen
 * shows name, id, bio, fan, follow and like counts, verification badges and the avatar, plus red
 * dots for unread notices. On each resume while logged in, it asks the MinePresenter created by
 * loadData for the profile and separately requests notice counts. The results return through
 * showMine and showNoticeCount. showMine also writes the user id, mobile, avatar and name into
 * UserSessionManager and PrefHelper. It keeps mobile, userId and isBindWechat in fields that later
 * clicks read.
 */
package com.ralnorio.shengchat.component.fragment.main;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.activity.login.LoginActivity;
import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.ralnorio.shengchat.component.activity.mine.AboutV2Activity;
import com.ralnorio.shengchat.component.activity.mine.AuditListActivity;
import com.ralnorio.shengchat.component.activity.mine.DraftListActivity;
import com.ralnorio.shengchat.component.activity.mine.DynamicMsgActivity;
import com.ralnorio.shengchat.component.activity.mine.FansFollowV2Activity;
import com.ralnorio.shengchat.component.activity.mine.FeedBackActivity;
import com.ralnorio.shengchat.component.activity.mine.PerInfoActivity;
import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import com.ralnorio.shengchat.component.activity.mine.SettingV2Activity;
import com.ralnorio.shengchat.component.activity.scan.ScanActivity;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanNoticeCount;
import com.ralnorio.shengchat.network.modle.bean.userv2.BeanMine;
import com.sdk.work.utils.cache.PrefHelper;
import com.sdk.work.utils.toast.ToastUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.base.fragment.BaseListDataFragment;
import app.callbacks.UserSessionManager;
import app.common.util.CommonUtils;
import app.network.NetworkClient;
import app.network.api.UserApi;
import g.q.a.i.presenter.MineNoticeCountObserver;
import g.q.a.i.presenter.MinePresenter;
import com.tbruyelle.rxpermissions3.RxPermissions;

public class MineFragmentV2 extends BaseListDataFragment implements MinePresenter.MineView {
    @BindView(R.id.mine_icon_iv)
    public ImageView mineIconIv;
    @BindView(R.id.tv_disname)
    public TextView tv_disname;
    @BindView(R.id.tv_mine_id)
    public TextView tv_mine_id;
    @BindView(R.id.tv_mine_bio)
    public TextView tv_mine_bio;
    @BindView(R.id.tv_mine_fans)
    public TextView tv_mine_fans;
    @BindView(R.id.tv_mine_follow)
    public TextView tv_mine_follow;
    @BindView(R.id.tv_mine_like)
    public TextView tv_mine_like;
    @BindView(R.id.iv_usertype)
    public ImageView iv_usertype;
    @BindView(R.id.tv_user_type)
    public TextView tv_user_type;
    @BindView(R.id.redview_fans)
    public View redview_fans;
    @BindView(R.id.redview_like)
    public View redview_like;
    @BindView(R.id.redview_msg)
    public View redview_msg;
    @BindView(R.id.iv_usernametype)
    public ImageView iv_usernametype;
    /**
     * Mobile number from the last showMine, passed on to the settings screen; null until a profile
     * has loaded.
     */
    public String mobile;
    /**
     * Id copied by the copy button; the empty string until showMine has stored one.
     */
    public String userId = "";
    /**
     * Wechat binding flag from the last profile, passed on to the settings screen; 0 until a
     * profile has loaded.
     */
    public int isBindWechat = 0;

    /**
     * loadUserInfo casts getData() to MinePresenter, so the object handed back there must be of
     * that type.
     */
    @Override
    public Object loadData() {
        return new MinePresenter(this);
    }

    @OnClick(value = {R.id.rl_auth, R.id.rl_users, R.id.rl_feedback, R.id.rl_settings_message, R.id.rl_draftlist,
            R.id.scan_iv, R.id.mine_icon_iv, R.id.setting_iv, R.id.layout_personal, R.id.layout_fans,
            R.id.layout_follow, R.id.iv_copy, R.id.iv_userinfo, R.id.rl_audit, R.id.rl_start_personal})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.rl_audit:
                AuditListActivity.start(getContext());
                break;
            case R.id.iv_userinfo:
                PerInfoActivity.start(getContext());
                break;
            case R.id.iv_copy:
                // The clipboard receives userId as plain text, which is still empty if showMine
                // has not run yet.
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", userId));
                ToastUtil.toastShortMessage("复制成功");
                break;
            case R.id.layout_follow:
                FansFollowV2Activity.start(getContext(), "follow");
                break;
            case R.id.layout_fans:
                FansFollowV2Activity.start(getContext(), "fans");
                break;
            case R.id.layout_personal:
            // The header layout and the avatar share one path. Signed-out users go to login, and
            // signed-in users go to their own personal page by the app's login uid.
            case R.id.mine_icon_iv:
                if (!App.instance.isLoggedIn()) {
                    LoginActivity.openLoginV3(getContext());
                } else {
                    PersonalPageActivity.start(getContext(), App.instance.getLoginUid());
                }
                break;
            case R.id.setting_iv:
                // The settings screen gets the flag and mobile saved by the last showMine, so
                // before the first profile load it receives 0 and null.
                SettingV2Activity.start(getContext(), isBindWechat, mobile);
                break;
            case R.id.rl_settings_message:
                DynamicMsgActivity.start(getContext());
                break;
            case R.id.rl_draftlist:
                DraftListActivity.start(getContext());
                break;
            case R.id.scan_iv: {
                Context context = getContext();
                // The camera permission is requested first. The scanner opens only when it is
                // granted, and a denial shows a toast instead. The cast requires the fragment's
                // context to be a FragmentActivity.
                new RxPermissions((FragmentActivity) context).request(Manifest.permission.CAMERA).subscribe(aBoolean -> {
                    if (aBoolean) {
                        ScanActivity.launch(context);
                    } else {
                        ToastUtils.show("获取相机权限失败");
                    }
                });
                break;
            }
            case R.id.rl_users:
                AboutV2Activity.start(getContext());
                break;
            case R.id.rl_feedback:
                FeedBackActivity.start(getContext());
                break;

        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_minev2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opening this fragment while signed out starts the login screen at once, but creation of
        // the fragment still continues.
        if (!App.instance.isLoggedIn()) {
            LoginActivityV3.start(getContext());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadUserInfo();
    }

    /**
     * Does nothing when signed out. Otherwise it starts the profile load and the notice-count
     * request independently, so either result may arrive first.
     */
    public void loadUserInfo() {
        if (App.instance.isLoggedIn()) {
            ((MinePresenter) getData()).loadMine();
            MinePresenter presenter = (MinePresenter) getData();
            Context context = presenter.getContext();
            // Notice counts are only requested while the presenter still has a context
            if (context != null) {
                NetworkClient.subscribeOnMain(NetworkClient.createService(UserApi.class).getNoticeCount(),
                        new MineNoticeCountObserver(presenter, context));
            }
        }
    }

    @Override
    public void showError(int errorCode, String msg) {

    }

    @Override
    public void showMine(BeanMine mine) {
        // A null profile leaves every view and every stored value as it was.
        if (mine == null)
            return;
        mobile = mine.getMobile();
        // The assignment inside the call sets the session's userId and stores the same id under
        // pref_login_user_id in one step.
        PrefHelper.putString("pref_login_user_id",UserSessionManager.getInstance().userId = mine.getId());
        UserSessionManager.getInstance().setAvatarUrl(mine.getAvatarUrl());
        UserSessionManager.getInstance().setUserName(mine.getDisplayName());
        PrefHelper.putString("pref_login_mobile", mine.getMobile());
        isBindWechat = mine.getIsBindWechat();
        userId = mine.getId();
        tv_disname.setText(mine.getDisplayName());
        tv_mine_id.setText(mine.getId());
        // An empty or null bio shows a placeholder prompt instead.
        tv_mine_bio.setText(TextUtils.isEmpty(mine.getBio()) ? "快来介绍自己吧" : mine.getBio());
        tv_mine_fans.setText(mine.getFansNumber().toString());
        tv_mine_follow.setText(mine.getFollowNumber().toString());
        tv_mine_like.setText(mine.getLikeNumber().toString());
        // Only the user type enterprise counts as verified. Every other type gets the unverified
        // icon and label.
        if (mine.getUserType().equals("enterprise")) {
            iv_usertype.setImageDrawable(getResources().getDrawable(R.drawable.icon_personal_auth));
            tv_user_type.setText("已认证");
        } else {
            iv_usertype.setImageDrawable(getResources().getDrawable(R.drawable.icon_personal_unauth));
            tv_user_type.setText("未认证");
        }
        // The badge beside the name is hidden for type user and shown for every other type, with
        // the verified icon only for enterprise. Example: enterprise shows it verified; a type
        // that is neither user nor enterprise shows it unverified.
        if (!mine.getUserType().equals("user")) {
            if (mine.getUserType().equals("enterprise")) {
                iv_usernametype.setImageDrawable(getResources().getDrawable(R.drawable.icon_personal_auth));
            } else {
                iv_usernametype.setImageDrawable(getResources().getDrawable(R.drawable.icon_personal_unauth));
            }
            iv_usernametype.setVisibility(View.VISIBLE);
        } else {
            iv_usernametype.setVisibility(View.GONE);
        }
        // When isChecked is 0 and the avatarFalg preference is true, the avatar loads from the
        // local path under imgPath. When isChecked is 0 and the flag is false, it loads from the
        // checking avatar URL. Any other value loads the normal avatar URL and resets avatarFalg
        // to false, so the local path stops being preferred.
        if (mine.getIsChecked() == 0) {
            boolean flag = PrefHelper.getBoolean("avatarFalg", false);
            if (flag) {
                CommonUtils.loadCircleImage(getContext(), PrefHelper.getString("imgPath"), mineIconIv);
            } else {
                CommonUtils.loadCircleImage(getContext(), mine.getCheckAvatarUrl(), mineIconIv);
            }
        } else {
            PrefHelper.putBoolean("avatarFalg",false);
            CommonUtils.loadCircleImage(getContext(), mine.getAvatarUrl(), mineIconIv);
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void showNoticeCount(BeanNoticeCount count) {
        // The cast requires this fragment to be hosted by MainActivity.
        MainActivity activity = (MainActivity)getActivity();
        // The fans dot follows only the follower count, while the message dot follows the system,
        // like and comment counts.
        if (count.getFollower() > 0) {
            redview_fans.setVisibility(View.VISIBLE);
        } else {
            redview_fans.setVisibility(View.GONE);
        }
        if (count.getSystem() > 0 || count.getLike() > 0 || count.getComment() > 0) {
            redview_msg.setVisibility(View.VISIBLE);
        } else {
            redview_msg.setVisibility(View.GONE);
        }
        // The activity gets 1 when any of the four counts is positive, else 0, so it receives a
        // flag rather than a total. Example: follower 3 with all others 0 shows the fans dot,
        // hides the message dot and passes 1.
        if (count.getSystem() > 0 || count.getLike() > 0 || count.getFollower() > 0 || count.getComment() > 0) {
            activity.updateMineSubNum(1);
        } else {
            activity.updateMineSubNum(0);
        }
    }

}
