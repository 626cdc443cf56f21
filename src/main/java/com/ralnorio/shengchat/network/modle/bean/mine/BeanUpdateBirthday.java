/*
 * Request body with the birthday string; nothing here checks its format.
 */
package com.ralnorio.shengchat.network.modle.bean.mine;

/**
 * 更新生日的请求体（yyyy-MM-dd）
 */
public class BeanUpdateBirthday {
    public String birthday;

    public BeanUpdateBirthday(String birthday) {
        this.birthday = birthday;
    }
}
