/*
 * Read-only pairing of one group letter with the users filed under it; neither field has a setter.
 */
package com.ralnorio.shengchat.network.modle.bean.fans;

import java.util.List;

/**
 * 粉丝 / 关注按首字母分组：key 为分组字母，list 为该组的用户
 */
public class BeanFansAndFollowWrap {
    public String key;
    public List<BeanFansAndFollow> list;

    public String getKey() {
        return key;
    }

    public List<BeanFansAndFollow> getList() {
        return list;
    }
}
