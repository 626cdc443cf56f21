package com.sdk.work.helper;

/**
 * 业务码帮助类
 */

public class BusinessCode {
    /**
     * 错误的码----数据错误
     */
    public static final int CODE_DATA_ERROR = -10000;
    public static final String MSG_DATA_ERROR = "数据出错";
    /**
     * 成功的码
     */
    public static final int CODE_SUCCESS = 200;

    /**
     * 未登录的码
     */
    public static final int CODE_UN_LOGIN = 12100;

    /**
     * 是否需要清除 token（未登录的码）
     *
     * @param errorCode 错误码
     * @return 是否需要
     */
    public static boolean isNeedClearToken(int errorCode) {
        // Only code 12100 asks for the token to be cleared; every other code keeps it.
        return errorCode == CODE_UN_LOGIN;
    }
}
