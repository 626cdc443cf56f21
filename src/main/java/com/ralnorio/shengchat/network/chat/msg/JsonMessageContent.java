/*
 * Holds a message's content type and a ContentBean body; the body extends BeanGroupShareInfo and
 * adds a text field.
 */
package com.ralnorio.shengchat.network.chat.msg;

import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupShareInfo;

public class JsonMessageContent {

    public String type;
    public ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Always installs a fresh ContentBean, dropping any earlier body; a null text leaves the new
     * bean's text null.
     */
    public void setContent(String text) {
        ContentBean content = new ContentBean();
        if (text != null) {
            content.setText(text);
        }
        this.content = content;
    }

    public static class ContentBean extends BeanGroupShareInfo {

        public String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
