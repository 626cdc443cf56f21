/*
 * Event that carries one post id; the same event serves both select and unselect, so receivers
 * toggle that id.
 */
package com.ralnorio.shengchat.network.modle.event;

/**
 * 我的动态多选模式下选中/取消选中一条动态
 */
public class EventChooseDynamic {
    public String id;

    public EventChooseDynamic(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
