/*
 * Holds one int named for unread items in a channel. It is 0 by default until the setter or public
 * field changes it.
 */
package com.ralnorio.shengchat.network.modle.event;

public class EventJsonMessageReceive {

    public int channel_num_unread;

    public int getChannel_num_unread() {
        return channel_num_unread;
    }

    public void setChannel_num_unread(int channel_num_unread) {
        this.channel_num_unread = channel_num_unread;
    }
}
