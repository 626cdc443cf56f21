package com.ralnorio.shengchat.network.modle.params;

/**
 * Body of a link lookup: the link to read title and cover from.
 */
public class BodyQueryLink {

    public String link;

    public void setLink(String link) {
        this.link = link;
    }
}
