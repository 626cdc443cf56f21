/*
 * Holds one post id, set once by the constructor.
 */
package com.ralnorio.shengchat.network.modle.event;

/**
 * 在动态详情里举报或不感兴趣，id 为对应的动态 id
 */
public class EventReportOrNoInterestedFromDetail {
    public String id;

    public EventReportOrNoInterestedFromDetail(String id) {
        this.id = id;
    }
}
