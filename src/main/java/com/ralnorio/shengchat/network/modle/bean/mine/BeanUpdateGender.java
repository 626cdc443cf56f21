/*
 * Request body holding the gender code; the value is not range-checked here.
 */
package com.ralnorio.shengchat.network.modle.bean.mine;

/**
 * 更新性别的请求体：0 保密，1 男，2 女
 */
public class BeanUpdateGender {
    public int gender;

    public BeanUpdateGender(int gender) {
        this.gender = gender;
    }
}
