package com.ralnorio.shengchat.network.modle.event;

/**
 * 首页地图选中了一个 POI（选中的 POI 存在 App 上），position 为选中的位置
 */
public class EventOnMainMapPoiClick {
    public int position;

    public EventOnMainMapPoiClick(int position) {
        this.position = position;
    }
}
