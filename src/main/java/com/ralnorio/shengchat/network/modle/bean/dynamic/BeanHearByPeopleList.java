/*
 * Holds one nearby user's row as text fields read only through getters; age is kept as a String,
 * unlike the int age of a post, so a caller that needs a number must parse it itself.
 */
package com.ralnorio.shengchat.network.modle.bean.dynamic;

/**
 * A user nearby: path is the avatar, time the last-seen text ("在线" when online).
 */
public class BeanHearByPeopleList {

    public String id;
    public String display_name;
    public String path;
    public String gender;
    public String age;
    public String bio;
    public String time;

    public String getId() {
        return id;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getPath() {
        return path;
    }

    public String getGender() {
        return gender;
    }

    public String getAge() {
        return age;
    }

    public String getBio() {
        return bio;
    }

    public String getTime() {
        return time;
    }
}
