/*
 * Carries one birthday string, fixed by the constructor and readable as a public field.
 */
package com.ralnorio.shengchat.network.modle.params;

public class BodyBirthday {

    public String birthday;

    public BodyBirthday(String birthday) {
        this.birthday = birthday;
    }
}
