/*
 * Holds an image path, a nullable Integer follow flag and a primitive show switch for one item;
 * isShow() and setShow() expose the switch, which starts false.
 */
package com.ralnorio.shengchat.network.modle.bean.userv2;

/**
 * 专门针对当前组件中url
 */
public class BeanPersonalDynamic {
    public String imgPath;
    public Integer is_follow;
    public boolean isShow;

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public Integer getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(Integer is_follow) {
        this.is_follow = is_follow;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
