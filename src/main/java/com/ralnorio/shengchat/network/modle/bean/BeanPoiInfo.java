/*
 * Pairs a map search PoiInfo with a flag telling whether it is a usual address; the flag defaults
 * to false.
 */
package com.ralnorio.shengchat.network.modle.bean;

import com.baidu.mapapi.search.core.PoiInfo;

public class BeanPoiInfo {
    //是否是常用的地址
    public boolean isUsual;
    public PoiInfo poiInfo;

    public PoiInfo getPoiInfo() {
        return poiInfo;
    }

    public boolean isUsual() {
        return isUsual;
    }

    public void setPoiInfo(PoiInfo poiInfo) {
        this.poiInfo = poiInfo;
    }

    public void setUsual(boolean usual) {
        isUsual = usual;
    }
}
