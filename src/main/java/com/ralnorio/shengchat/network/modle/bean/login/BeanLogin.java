/*
 * Carries the login answer and the registration details between screens as a Parcelable.
 * writeToParcel and the Parcel constructor handle the same nine fields in the same order, which
 * keeps the copy intact. Only display_name has a setter, so the other details stay as the object
 * was built or unparceled.
 */
package com.ralnorio.shengchat.network.modle.bean.login;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 登录结果：token、用户Id、状态（U000005 表示首次登录需完善资料），
 * 以及注册流程中逐页带着走的资料（昵称、性别、生日、头像）
 */
public class BeanLogin implements Parcelable {

    public String access_token;
    public String id;
    public String status;
    /**
     * 是否已绑定手机号（微信登录时为 false 需要先绑定）
     */
    public boolean mobile_added;
    public String oauth_token;
    public String display_name;
    public String gender;
    public String birthday;
    public String avatar_url;

    /**
     * Needed to build an instance directly, since declaring the Parcel constructor removes the
     * implicit one.
     */
    public BeanLogin() {
    }

    protected BeanLogin(Parcel in) {
        access_token = in.readString();
        id = in.readString();
        status = in.readString();
        // The boolean is read back from a byte: any nonzero value is true, matching the 1 or 0
        // that writeToParcel stores.
        mobile_added = in.readByte() != 0;
        oauth_token = in.readString();
        display_name = in.readString();
        gender = in.readString();
        birthday = in.readString();
        avatar_url = in.readString();
    }

    /**
     * Android uses this creator to rebuild the object from a Parcel and to make typed arrays of
     * it.
     */
    public static final Creator<BeanLogin> CREATOR = new Creator<BeanLogin>() {
        @Override
        public BeanLogin createFromParcel(Parcel in) {
            return new BeanLogin(in);
        }

        @Override
        public BeanLogin[] newArray(int size) {
            return new BeanLogin[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor; swapping two strings here would put
        // each value into the other field on the receiving side.
        dest.writeString(access_token);
        dest.writeString(id);
        dest.writeString(status);
        dest.writeByte((byte) (mobile_added ? 1 : 0));
        dest.writeString(oauth_token);
        dest.writeString(display_name);
        dest.writeString(gender);
        dest.writeString(birthday);
        dest.writeString(avatar_url);
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public boolean isMobile_added() {
        return mobile_added;
    }

    public String getOauth_token() {
        return oauth_token;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAvatar_url() {
        return avatar_url;
    }
}
