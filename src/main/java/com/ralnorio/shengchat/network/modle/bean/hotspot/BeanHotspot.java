package com.ralnorio.shengchat.network.modle.bean.hotspot;

/**
 * A hotspot of the hotspot list.
 */
public class BeanHotspot {
}
