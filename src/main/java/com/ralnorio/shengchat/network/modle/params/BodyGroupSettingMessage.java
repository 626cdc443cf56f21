/*
 * Carries only is_message, held as a String, on top of the BodyGroupSetting base; it stays null
 * until setIs_message is called.
 */
package com.ralnorio.shengchat.network.modle.params;

public class BodyGroupSettingMessage extends BodyGroupSetting{

    public String is_message;

    public String getIs_message() {
        return is_message;
    }

    public void setIs_message(String is_message) {
        this.is_message = is_message;
    }
}
