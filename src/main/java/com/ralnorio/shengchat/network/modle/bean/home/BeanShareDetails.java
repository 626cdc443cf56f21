package com.ralnorio.shengchat.network.modle.bean.home;

import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupShareInfo;

/**
 * What a scanned share code points at: the share (type, info, url).
 */
public class BeanShareDetails {

    public BeanGroupShareInfo.BeanGroupShare share;

    public BeanGroupShareInfo.BeanGroupShare getShare() {
        return share;
    }
}
