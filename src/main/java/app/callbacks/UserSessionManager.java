/*
 * Keeps the logged-in user's profile in preferences and mirrors it into a database record.
 * saveUser writes the profile fields, or removes them on null, and refreshUser fetches the profile
 * from the server and saves it. Each setter updates one preference, then rebuilds the record from
 * preferences with buildUserInfo.
 */
package app.callbacks;

import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.network.modle.bean.userv2.BeanMine;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.utils.cache.PrefHelper;

import app.common.util.CommonUtils;
import app.data.model.DatabaseManager;
import app.data.model.UserRecord;
import app.network.NetworkClient;
import app.network.api.UserApi;

public class UserSessionManager {

    /**
     * Creates the singleton on first call; the second check inside the class lock stops two racing
     * threads from both creating one.
     */
    public static UserSessionManager getInstance() {
        if (UserSessionManager.instance == null) {
            synchronized (UserSessionManager.class) {
                if (instance == null) {
                    instance = new UserSessionManager();
                }
            }
        }
        return instance;
    }

    public void saveUser(BeanMine beanMine) {
        //存入缓存
        if (beanMine != null) {
            // The userId field is set only in memory here, while getUserId reads preferences.
            // buildUserInfo reads back from preferences, so the database save must come after
            // these puts.
            userId = beanMine.getId();
            PrefHelper.putString("pref_login_user_id", beanMine.getId());
            PrefHelper.putString("pref_login_user_name", beanMine.getDisplayName());
            PrefHelper.putString("pref_login_user_avatar", beanMine.getAvatarUrl());
            //年龄
            PrefHelper.putInt("pref_login_user_age", beanMine.getAge());
            //是否隐藏年龄
            PrefHelper.putBoolean("pref_login_user_hide_age", beanMine.getHideAge());
            //是否隐藏距离
            PrefHelper.putBoolean("pref_login_user_hide_dis", beanMine.getHideDistance());
            //保存性别
            PrefHelper.putInt("pref_login_user_gender", CommonUtils.genderToCode(beanMine.getGender()));
            //保存用户信息
            DatabaseManager.getInstance().saveUser(buildUserInfo());
        } else {
            //空，则清空缓存。
            PrefHelper.remove("pref_login_user_id");
            // Only these six keys are cleared; the gender preference and the database record stay
            // as they were.
            PrefHelper.remove("pref_login_user_name");
            PrefHelper.remove("pref_login_user_avatar");
            PrefHelper.remove("pref_login_user_age");
            PrefHelper.remove("pref_login_user_hide_age");
            PrefHelper.remove("pref_login_user_hide_dis");
        }
    }

    public String getUserId() {
        // A logged-out user gets an empty string; a logged-in user falls back to App's login uid
        // when no id was saved, e.g. before the first saveUser.
        if (App.instance.isLoggedIn()) {
            return PrefHelper.getString("pref_login_user_id", App.instance.getLoginUid());
        }
        return "";
    }

    public String getMobile() {
        return PrefHelper.getString("pref_login_mobile", "");
    }

    public String getUserName() {
        return PrefHelper.getString("pref_login_user_name");
    }

    public static UserSessionManager instance;
    public String userId;

    public void refreshUser() {
        // Logged-out sessions make no request.
        if (!App.instance.isLoggedIn()) {
            return;
        }
        UserApi api = NetworkClient.createService(UserApi.class);
        NetworkClient.subscribeOnMain(api.getUserInfo(), new BaseObserver() {
            @Override
            public void onBusinessSuccess(Object obj) {
                BeanMine data = (BeanMine) obj;
                super.onBusinessSuccess(data);
                // A null profile is ignored rather than passed to saveUser, which would clear the
                // cached fields.
                if (data != null) {
                    saveUser(data);
                }
            }

            // Errors are dropped, leaving the cached profile unchanged.
            @Override
            public void onBusinessError(BaseEntry entry) {
            }
        });
    }

    public void setUserName(String name) {
        PrefHelper.putString("pref_login_user_name", name);
        // The whole record is rebuilt, so every other field comes from whatever saveUser last
        // stored.
        DatabaseManager.getInstance().saveUser(buildUserInfo());
    }

    public final UserRecord buildUserInfo() {
        UserRecord record = new UserRecord();
        // Comes from getUserId, so a logged-out state gives an empty id.
        record.userId = getUserId();
        record.displayName = getUserName();
        record.avatar = PrefHelper.getString("pref_login_user_avatar");
        // Missing flags default to false.
        record.hideDistance = PrefHelper.getBoolean("pref_login_user_hide_dis", false);
        record.hideAge = PrefHelper.getBoolean("pref_login_user_hide_age", false);
        return record;
    }

    public void setAvatarUrl(String url) {
        PrefHelper.putString("pref_login_user_avatar", url);
        DatabaseManager.getInstance().saveUser(buildUserInfo());
    }
}
