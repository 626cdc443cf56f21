/*
 * Holds one display_name string, set by the constructor and exposed only as a public field.
 */
package com.ralnorio.shengchat.network.modle.params;

public class BodyNickName {

    /**
     * display_name
     */
    public String display_name;

    public BodyNickName(String display_name) {
        this.display_name = display_name;
    }
}
