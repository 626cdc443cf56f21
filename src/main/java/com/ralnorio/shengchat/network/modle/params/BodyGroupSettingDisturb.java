/*
 * Carries only is_disturb, held as a String, on top of the BodyGroupSetting base; it stays null
 * until setIs_disturb is called.
 */
package com.ralnorio.shengchat.network.modle.params;

public class BodyGroupSettingDisturb extends BodyGroupSetting {

    public String is_disturb;

    public String getIs_disturb() {
        return is_disturb;
    }

    public void setIs_disturb(String is_disturb) {
        this.is_disturb = is_disturb;
    }
}
