/*
 * Adds is_confirmed as a String and is_private as an int to the empty BodyGroupSetting base. The
 * same flag names are ints in BodyGroupAdminSetting, so values cannot move between the two classes
 * without conversion.
 */
package com.ralnorio.shengchat.network.modle.params;

public class BodyGroupSettingConfirmed extends BodyGroupSetting{

    public String is_confirmed;
    public int is_private;

    public String getIs_confirmed() {
        return is_confirmed;
    }

    public int getIs_private() {
        return is_private;
    }

    public void setIs_confirmed(String is_confirmed) {
        this.is_confirmed = is_confirmed;
    }

    public void setIs_private(int is_private) {
        this.is_private = is_private;
    }
}
