/*
 * Read-only list of invite codes as strings; codes is null when absent, not empty.
 */
package com.ralnorio.shengchat.network.modle.bean.group;

import java.util.List;

/**
 * 群邀请码
 */
public class BeanGroupCodes {
    public List<String> codes;

    public List<String> getCodes() {
        return codes;
    }
}
