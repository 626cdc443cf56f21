/*
 * Holds a user profile as public fields, each with one direct getter and setter and no validation.
 * Age and three flags are ints that read 0 when unset, while the other fields, including the
 * dynamic, fan and follow counts, are Strings that stay null until set.
 */
package com.ralnorio.shengchat.network.modle.bean.user;

/**
 * 用户信息
 */
public class BeanUserInfo {
    public int age;
    public String bio;
    /**
     * Birthday is free text, separate from the int age; nothing in this class keeps the two
     * consistent.
     */
    public String birthday;
    public String display_name;
    /**
     * The counts are text, so displaying them needs no conversion, but adding to or comparing them
     * does: as strings, "100" sorts before "20", and a null count must be handled before parsing.
     */
    public String dynamic_number;
    public String fans_number;
    public String follow_number;
    public String gender;
    public String id;
    /**
     * These three flags are ints, not booleans; no setter checks the range, so any int can be
     * stored, and 0 is also what an unset flag reads.
     */
    public int is_describe;
    public int is_follow;
    public int is_mobile;
    public String mobile;
    public String path;
    public String remark;
    public String time;
    public String user_type;

    public int getAge() {
        return age;
    }

    public String getBio() {
        return bio;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getDynamic_number() {
        return dynamic_number;
    }

    public String getFans_number() {
        return fans_number;
    }

    public String getFollow_number() {
        return follow_number;
    }

    public String getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public int getIs_describe() {
        return is_describe;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public int getIs_mobile() {
        return is_mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPath() {
        return path;
    }

    public String getRemark() {
        return remark;
    }

    public String getTime() {
        return time;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public void setDynamic_number(String dynamic_number) {
        this.dynamic_number = dynamic_number;
    }

    public void setFans_number(String fans_number) {
        this.fans_number = fans_number;
    }

    public void setFollow_number(String follow_number) {
        this.follow_number = follow_number;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_describe(int is_describe) {
        this.is_describe = is_describe;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public void setIs_mobile(int is_mobile) {
        this.is_mobile = is_mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
}
