package com.ralnorio.shengchat.network.modle.bean.transfer;

/**
 * An outside link of a broadcast: title, address, source name and icon.
 */
public class BeanTransferStationOtherLink {

    public String title;
    public String link;
    public String source;
    public String source_icon;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getSource() {
        return source;
    }

    public String getSource_icon() {
        return source_icon;
    }
}
